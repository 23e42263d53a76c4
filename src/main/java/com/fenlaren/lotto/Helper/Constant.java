/*
 * Shared constants for ad unit identifiers, plus mutable static fields such as Username and
 * Is_CHECKED_LOCATION that any class can read and overwrite as global state.
 */
package com.fenlaren.lotto.Helper;

public class Constant {

    public static final String adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";
    public static final String adBannerUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/YYYYYYYYYY";
    public static String Username = "";
    public static boolean Is_CHECKED_LOCATION = false;
    public static String locatio_base_url="com.rv.lotteryresults.";
    public static String location_dynamic= "location_dynamic";
    public static String location= "location";
}
