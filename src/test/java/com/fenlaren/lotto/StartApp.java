/*
 * Starts MainActivity with fresh preferences, so it goes straight to the location screen. Each
 * next screen is then built from the intent the last one started, and its rows are printed. show
 * waits for the list adapter, which the screens set only in their network callbacks, and texts
 * walks each row's views to collect the visible text.
 */
package com.fenlaren.lotto;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ListActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.fenlaren.lotto.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: starts the app as a user would and prints what each screen shows. With -Dstate=NAME
 * it taps that state on the location screen. Run with: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Activity screen = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With no stored location, MainActivity starts Activity_Select_Location and finishes, so
        // this intent leads to the location screen.
        Intent next = shadowOf(screen).getNextStartedActivity();
        ListActivity locations = show(next);
        String state = System.getProperty("state");
        if (state == null) {
            return;
        }
        for (int i = 0; i < locations.getListAdapter().getCount(); i++) {
            View row = locations.getListAdapter().getView(i, null, locations.getListView());
            // The match is exact on the shown name, so -Dstate needs the same case and spaces,
            // such as "New York".
            if (state.equals(((TextView) row.findViewById(R.id.tvLocation)).getText().toString())) {
                row.performClick();
                // The tap starts MainActivity, which now finds the stored location and loads its
                // results.
                show(shadowOf(locations).getNextStartedActivity());
                return;
            }
        }
        System.out.println("No state named " + state);
    }

    private static ListActivity show(Intent intent) throws Exception {
        // The intent is handed on so the new screen sees its extras; asSubclass throws for a
        // screen that is not a ListActivity.
        ListActivity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                .asSubclass(ListActivity.class), intent).setup().get();
        // Fails with "timed out" after 30 seconds if the screen never sets an adapter, for example
        // when its request fails and only a toast appears.
        Idle.until(() -> screen.getListAdapter() != null);
        System.out.println("== " + screen.getClass().getSimpleName());
        ListAdapter rows = screen.getListAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            StringBuilder line = new StringBuilder();
            texts(rows.getView(i, null, screen.getListView()), line);
            System.out.println(line.toString().trim());
        }
        return screen;
    }

    private static void texts(View view, StringBuilder line) {
        // Skips gone and invisible views together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            // TextView subclasses count too; two spaces separate the pieces, and the trailing ones
            // are trimmed when the line is printed.
            line.append(((TextView) view).getText()).append("  ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), line);
            }
        }
    }
}
