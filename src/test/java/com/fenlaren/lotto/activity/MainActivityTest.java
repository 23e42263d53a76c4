/*
 * Exercises MainActivity against the live feed with New York stored. It checks the game rows, the
 * stats and past-results taps both online and offline, the redirect when no location is stored,
 * and the change-location menu. open stores the location before building the activity and waits
 * for the results callback; row inflates a fresh view each time.
 */
package com.fenlaren.lotto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fenlaren.lotto.Helper.Constant;
import com.fenlaren.lotto.Helper.Utils;
import com.fenlaren.lotto.Idle;
import com.fenlaren.lotto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity open() throws InterruptedException {
        // Must run before buildActivity, because MainActivity reads the location only in onCreate;
        // setPreference writes the same preferences file the activity reads.
        Utils.setPreference(RuntimeEnvironment.getApplication(), Constant.location, "com.rv.lotteryresults.newyork");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Idle.until(() -> activity.getListAdapter() != null);
        return activity;
    }

    private static View row(MainActivity activity, int position) {
        return activity.getListAdapter().getView(position, null, activity.getListView());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void listsEachGameOfTheStoredStateWithItsBallsOrItsJackpot() throws InterruptedException {
        MainActivity activity = open();
        // The feed's games for this state give two rows.
        assertEquals(2, activity.getListAdapter().getCount());

        View drawn = row(activity, 0);
        assertEquals("Take 5", text(drawn, R.id.tvLotteryGameName));
        ViewGroup balls = drawn.findViewById(R.id.roundBallLayout);
        // A drawn game shows one ball view per number, and the last ball is 37.
        assertEquals(5, balls.getChildCount());
        assertEquals("37", text(balls.getChildAt(4), R.id.number));

        View undrawn = row(activity, 1);
        assertEquals("Lotto", text(undrawn, R.id.tvLotteryGameName));
        // A game without a draw shows its jackpot instead, written in truncateNumber's form for
        // 1500000 with a dollar sign.
        assertEquals("$1.5 Million", text(undrawn, R.id.tvJackpot));
    }

    @Test
    public void statsAndPastResultsTapsOpenTheirScreensForTheGameButOfflinePastResultsNot() throws InterruptedException {
        MainActivity activity = open();
        row(activity, 0).findViewById(R.id.stats).performClick();
        // getNextStartedActivity consumes the intent, so each call sees only what was started
        // since the previous call.
        Intent stats = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Stats_Lotto.class.getName(), stats.getComponent().getClassName());
        assertEquals("NY5", stats.getStringExtra("game_id"));
        // Stats asks for the last 15 draws and names main as the caller, so its back reopens
        // MainActivity.
        assertEquals("15", stats.getStringExtra("draws_amount"));
        assertEquals("main", stats.getStringExtra("from"));

        row(activity, 0).findViewById(R.id.pastResults).performClick();
        Intent past = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity_Lotto_Results_Old.class.getName(), past.getComponent().getClassName());
        assertEquals("NY5", past.getStringExtra("game_id"));
        // Opening past results finishes MainActivity, which is why that screen's back starts
        // MainActivity again.
        assertTrue(activity.isFinishing());

        // With no active network, Utils.isConnectingToInternet returns false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        row(activity, 0).findViewById(R.id.pastResults).performClick();
        // Offline, the past-results tap starts nothing, while the stats tap still opens its
        // screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
        row(activity, 0).findViewById(R.id.stats).performClick();
        assertEquals(Activity_Stats_Lotto.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAStoredLocationOpensTheLocationScreenAndFinishes() {
        // Robolectric starts each test with empty preferences, so no location is stored.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Activity_Select_Location.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void changeLocationOpensTheLocationScreenAndFinishes() throws InterruptedException {
        MainActivity activity = open();
        // Clicks the only menu item, the change-location entry.
        shadowOf(activity).clickMenuItem(0);
        assertEquals(Activity_Select_Location.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
