package com.fenlaren.lotto.Helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.fenlaren.lotto.Adapters.Adapter_Locale_Choose;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * Shared helpers for preferences, text, numbers, dates and the network state.
 */
public class Utils {

    /**
     * Stores in the same preferences file as the location picker.
     */
    public static boolean setPreference(Context ctx, String prefName, String value) {
        return Adapter_Locale_Choose.setPreference(ctx, prefName, value);
    }

    public static boolean isStringNull(String text) {
        return text == null || text.trim().isEmpty();
    }

    /**
     * 1500000 gives "1.5 Million", 2000000000 gives "2 Billion"; below a million the number keeps
     * its thousands separators.
     */
    public static String truncateNumber(double number) {
        DecimalFormat shortFormat = new DecimalFormat("#.##");
        if (number >= 1e9) {
            return shortFormat.format(number / 1e9) + " Billion";
        }
        if (number >= 1e6) {
            return shortFormat.format(number / 1e6) + " Million";
        }
        return new DecimalFormat("#,###").format(number);
    }

    public static ArrayList<String> getListFromString(String text) {
        ArrayList<String> items = new ArrayList<>();
        for (String item : text.split(",")) {
            items.add(item.trim());
        }
        return items;
    }

    public static boolean isConnectingToInternet(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Text that does not parse with the from pattern comes back unchanged.
     */
    public static String convertDateFormat(String text, String from, String to) {
        Date date = convertStringToDate(text, from);
        return date == null ? text : new SimpleDateFormat(to).format(date);
    }

    /**
     * Null when the text does not parse with the pattern.
     */
    public static Date convertStringToDate(String text, String pattern) {
        try {
            return new SimpleDateFormat(pattern).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }
}
