/*
 * Runs the location screen twice against the Parse "States" data within one test. First, with
 * Constant.Is_CHECKED_LOCATION off, a tap stores the choice, sets the flag and starts MainActivity
 * as a new task. Then the screen is opened again and the chosen state must be ticked. Preferences
 * persist between the two opens inside the test.
 */
package com.fenlaren.lotto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.fenlaren.lotto.Adapters.Adapter_Locale;
import com.fenlaren.lotto.Adapters.Adapter_Locale_Choose;
import com.fenlaren.lotto.Helper.Constant;
import com.fenlaren.lotto.Idle;
import com.fenlaren.lotto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Activity_Select_LocationTest {

    /**
     * Waits for the Parse query callback, the only place the adapter is set.
     */
    private static Activity_Select_Location open() throws InterruptedException {
        Activity_Select_Location activity = Robolectric.buildActivity(Activity_Select_Location.class).setup().get();
        Idle.until(() -> activity.getListAdapter() != null);
        return activity;
    }

    @Test
    public void listsTheStatesFromParseAndTicksTheTappedOneAfterwards() throws InterruptedException {
        Constant.Is_CHECKED_LOCATION = false;
        Activity_Select_Location activity = open();
        ListAdapter states = activity.getListAdapter();
        assertTrue(states instanceof Adapter_Locale);
        // Expects exactly two states; sorted by name, New York comes second.
        assertEquals(2, states.getCount());
        View newYork = states.getView(1, null, activity.getListView());
        assertEquals("New York", ((TextView) newYork.findViewById(R.id.tvLocation)).getText().toString());

        newYork.performClick();
        SharedPreferences prefs = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        assertEquals("com.rv.lotteryresults.newyork", prefs.getString(Constant.location, null));
        // Besides the full key, the tap stores the display name under "locationName".
        assertEquals("New York", prefs.getString("locationName", null));
        assertTrue(Constant.Is_CHECKED_LOCATION);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Exactly these two flags, so MainActivity replaces the whole task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags());

        // The flag is now on, so this open uses Adapter_Locale_Choose and compares each row
        // against the key just stored.
        Activity_Select_Location again = open();
        ListAdapter choices = again.getListAdapter();
        assertTrue(choices instanceof Adapter_Locale_Choose);
        assertEquals(View.GONE, choices.getView(0, null, again.getListView()).findViewById(R.id.ivSelected).getVisibility());
        assertEquals(View.VISIBLE, choices.getView(1, null, again.getListView()).findViewById(R.id.ivSelected).getVisibility());
    }
}
