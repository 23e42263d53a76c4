/*
 * Holds URL constants and a helper that fetches a URL as a string with Ion, then reports the
 * outcome through an OnRequestComplete callback. Requests are made only when Utils reports a
 * network connection.
 */
package com.fenlaren.lotto.Helper;

import android.content.Context;
import android.util.Log;

import com.koushikdutta.async.future.FutureCallback;
import com.koushikdutta.ion.Ion;

public class Connections_Links
{
    private static final String USE_EM = "";
    private static final String PCODE_INFO = "";

    public static final String RESULT_BY_QUICK_PICKS = "";
    public static final String RESULT_PICK_SMART = "";
    public static final String LISTING_JSON = "";
    public static final String LISTING_XML = "";
    public static final String GRAPH_BREAKDOWN = "";
    public static final String DID_I_WIN = "";

    public static void SendHttpPostRequest(Context context, final String url, final OnRequestComplete onRequestComplete) {
        // When Utils reports no connection, nothing is sent and onRequestComplete is never called,
        // so callers must not wait on it.
        if (Utils.isConnectingToInternet(context)) {
            Log.v("url", url);
            Ion.with(context).load(url).asString().setCallback(new FutureCallback<String>() {
                @Override
                public void onCompleted(Exception e, String result) {
                    // Exceptions thrown from inside the caller's callback are caught and printed
                    // here, so they do not propagate out of Ion's completion callback.
                    try {
                        Log.v("Res", " Result : " + result);
                        onRequestComplete.onRequestComplete(e, result);
                    } catch (Exception ee) {
                        ee.printStackTrace();
                    }
                }
            });
        }
    }
}
