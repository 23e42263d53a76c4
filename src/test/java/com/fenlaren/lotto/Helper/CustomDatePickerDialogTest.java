/*
 * Checks CustomDatePickerDialog in two ways. Picking a date must write it into the given TextView
 * as day, full month name and year, and must call the OnDateSelect listener. changeDateFormatTable
 * must turn that text into year, month and day digits.
 */
package com.fenlaren.lotto.Helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class CustomDatePickerDialogTest {

    @Test
    public void pickingADateShowsItAsDayMonthNameYearAndCallsBack() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView field = new TextView(activity);
        field.setText("Select a date");
        final AtomicBoolean called = new AtomicBoolean();

        CustomDatePickerDialog.createDialogDateField(activity, field, new OnDateSelect() {
            @Override
            public void OnDateSelect() {
                called.set(true);
            }
        });
        // The helper shows the dialog itself, so the test picks up the last one shown.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based in DatePickerDialog, so 2 is March.
        dialog.updateDate(2026, 2, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs whatever the button click posted to the main looper before asserting.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("5 March 2026", field.getText().toString());
        assertTrue(called.get());
    }

    @Test
    public void changeDateFormatTableTurnsTheFieldIntoYearMonthDay() {
        assertEquals("20260305", CustomDatePickerDialog.changeDateFormatTable("5 March 2026"));
        // Text that is not such a date comes back unchanged.
        assertEquals("Select a date", CustomDatePickerDialog.changeDateFormatTable("Select a date"));
    }
}
