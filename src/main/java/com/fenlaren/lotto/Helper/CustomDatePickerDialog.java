/*
 * Shows a date picker tied to a TextView: it preselects the date the view already shows, writes
 * the chosen date back as day, full month name and year, and then notifies an OnDateSelect
 * listener. changeDateFormatTable converts that same displayed text into a compact yyyyMMdd
 * string.
 */
package com.fenlaren.lotto.Helper;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class CustomDatePickerDialog {
    public static void createDialogDateField(Context mContext, final TextView mTvDate, final OnDateSelect onDateSelect) {
        Calendar c = Calendar.getInstance();
        String strdate = mTvDate.getText().toString();
        // The placeholder text is skipped. Any other text that fails to parse as dd MMMM yyyy is
        // logged, and the picker opens on today.
        if (!strdate.equals("Select a date")) {
            try {
                SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
                Date date = sdf.parse(strdate);
                c.setTime(date);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH);
        int day = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog dpd = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // The date is first written as d-MM-yyyy, read back through
                // Utils.convertStringToDate to get the default-locale month name, then rewritten.
                // For day 5 and monthOfYear 2, the final text is "5 ", the third month's name, and
                // the year, with the day left unpadded.
                DecimalFormat mFormat = new DecimalFormat("00");
                mTvDate.setText((String.valueOf(dayOfMonth) + "-" + mFormat.format((monthOfYear + 1)) + "-" + String.valueOf(year)));

                Format formatter = new SimpleDateFormat("MMMM");
                String s = formatter.format(Utils.convertStringToDate(mTvDate.getText().toString(), "dd-MM-yyyy"));

                mTvDate.setText((String.valueOf(dayOfMonth) + " " + s + " " + String.valueOf(year)));
                mTvDate.setClickable(true);

                onDateSelect.OnDateSelect();
            }
        }, year, month, day);

        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);

        dpd.setTitle("");
        dpd.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface arg0) {
                mTvDate.setClickable(true);
            }
        });
        dpd.show();
    }

    /**
     * Returns strDate reformatted from dd MMMM yyyy to yyyyMMdd, or returns it unchanged when
     * parsing fails. Day 05 of the third month becomes the year digits followed by 0305.
     */
    public static String changeDateFormatTable(String strDate) {
        try {
            SimpleDateFormat stf = new SimpleDateFormat("dd MMMM yyyy");
            SimpleDateFormat ftf = new SimpleDateFormat("yyyyMMdd");

            Date date = stf.parse(strDate);
            strDate = ftf.format(date);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return strDate;
    }
}
