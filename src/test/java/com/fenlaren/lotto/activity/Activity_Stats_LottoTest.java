/*
 * Opens Activity_Stats_Lotto for NY5 with a limit of 15 draws and from=main. It checks the top row
 * and that counts never rise down the list, then that back reopens MainActivity.
 */
package com.fenlaren.lotto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import com.fenlaren.lotto.Idle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class Activity_Stats_LottoTest {

    private static int count(ListAdapter rows, int position) {
        // Splitting "7: 9 of 15 draws" on colons and spaces gives "7", "9", "of" and so on, so
        // index 1 is the count.
        return Integer.parseInt(rows.getItem(position).toString().split("[: ]+")[1]);
    }

    @Test
    public void countsEachNumberOverTheLastDrawsMostFrequentFirstAndBackOpensMain() throws InterruptedException {
        // Without the from extra, back would finish without starting MainActivity.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Activity_Stats_Lotto.class)
                .putExtra("game_id", "NY5").putExtra("draws_amount", "15").putExtra("from", "main");
        Activity_Stats_Lotto activity = Robolectric.buildActivity(Activity_Stats_Lotto.class, intent).setup().get();
        Idle.until(() -> activity.getListAdapter() != null);

        ListAdapter rows = activity.getListAdapter();
        // 7 came up in 9 of the newest 15 draws, and in the 16th too.
        assertEquals("7: 9 of 15 draws", rows.getItem(0));
        // Each count must be no greater than the one above it.
        for (int i = 1; i < rows.getCount(); i++) {
            assertTrue(count(rows, i) <= count(rows, i - 1));
        }

        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
