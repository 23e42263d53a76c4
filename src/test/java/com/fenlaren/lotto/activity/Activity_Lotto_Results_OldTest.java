/*
 * Opens Activity_Lotto_Results_Old for game NY5 against the live feed and waits for the list. It
 * checks the newest row's balls, numbers and formatted date, then checks that back starts
 * MainActivity.
 */
package com.fenlaren.lotto.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlaren.lotto.Idle;
import com.fenlaren.lotto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Activity_Lotto_Results_OldTest {

    @Test
    public void listsEachDrawWithItsBallsNumbersAndDayAndBackOpensMain() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Lotto_Results_Old.class).putExtra("game_id", "NY5");
        Activity_Lotto_Results_Old activity = Robolectric.buildActivity(Activity_Lotto_Results_Old.class, intent).setup().get();
        Idle.until(() -> activity.getListAdapter() != null);
        // Depends on the feed returning 16 past draws for this game.
        assertEquals(16, activity.getListAdapter().getCount());

        View newest = activity.getListAdapter().getView(0, null, activity.getListView());
        assertEquals(5, ((ViewGroup) newest.findViewById(R.id.roundBallLayout)).getChildCount());
        // The row's text shows the numbers separated by two spaces; the date line that follows
        // shows the weekday and month/day.
        assertEquals("4  8  14  22  37", ((TextView) newest.findViewById(R.id.tvLotteryResults)).getText().toString());
        assertEquals("Wednesday, 12/16", ((TextView) newest.findViewById(R.id.dateDraw)).getText().toString());

        activity.onBackPressed();
        // Here back starts MainActivity unconditionally, unlike the stats screen, which needs
        // from=main.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
