/*
 * Checks Adapter_Locale_Choose with two locations, New York unchecked and Florida checked, on a
 * bare Robolectric activity. One test reads the tick icon's visibility under both values of the
 * static Constant.Is_CHECKED_LOCATION flag. The other taps a row, then checks the stored
 * preferences, the started MainActivity intent and that the activity finishes. The flag is global,
 * so a test must set it before relying on it.
 */
package com.fenlaren.lotto.Adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.FrameLayout;

import com.fenlaren.lotto.Helper.Constant;
import com.fenlaren.lotto.R;
import com.fenlaren.lotto.activity.MainActivity;
import com.fenlaren.lotto.models.LottoSelectModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class Adapter_Locale_ChooseTest {

    /**
     * JUnit makes a new instance per test, so each test gets its own activity and adapter.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Adapter_Locale_Choose adapter = new Adapter_Locale_Choose(activity, R.layout.row_select_location,
            new ArrayList<>(Arrays.asList(new LottoSelectModel("New York", "newyork", false),
                    new LottoSelectModel("Florida", "florida", true))));

    private int tick(int position) {
        // A fresh row is inflated each time into a throwaway parent, so no view is recycled
        // between calls.
        return adapter.getView(position, null, new FrameLayout(activity)).findViewById(R.id.ivSelected).getVisibility();
    }

    @Test
    public void onlyTheCheckedItemIsTickedAndOnlyOnceALocationIsChosen() {
        Constant.Is_CHECKED_LOCATION = false;
        // With the flag off, even the checked Florida row shows no tick.
        assertEquals(View.GONE, tick(1));

        Constant.Is_CHECKED_LOCATION = true;
        assertEquals(View.GONE, tick(0));
        assertEquals(View.VISIBLE, tick(1));
    }

    @Test
    public void tapStoresTheLocationAndOpensMainActivity() {
        // Clicks the location text of the New York row, not the row itself.
        adapter.getView(0, null, new FrameLayout(activity)).findViewById(R.id.tvLocation).performClick();

        SharedPreferences prefs = activity.getSharedPreferences("preferenceName", Context.MODE_PRIVATE);
        // The full key goes under Constant.location and the bare key under
        // Constant.location_dynamic.
        assertEquals("com.rv.lotteryresults.newyork", prefs.getString(Constant.location, null));
        assertEquals("newyork", prefs.getString(Constant.location_dynamic, null));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("newyork", next.getStringExtra("location_name"));
        assertTrue(activity.isFinishing());
    }
}
