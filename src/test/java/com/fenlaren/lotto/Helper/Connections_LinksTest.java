/*
 * Checks that Connections_Links.SendHttpPostRequest does nothing while no network is active, the
 * state in which Utils.isConnectingToInternet returns false.
 */
package com.fenlaren.lotto.Helper;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicBoolean;

@RunWith(RobolectricTestRunner.class)
public class Connections_LinksTest {

    @Test
    public void offlineSendsNothingAndNeverCallsBack() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        final AtomicBoolean called = new AtomicBoolean();

        // Sent, this request to a closed port would fail at once and call back.
        Connections_Links.SendHttpPostRequest(context, "http://localhost:9/", new OnRequestComplete() {
            @Override
            public void onRequestComplete(Exception e, String result) {
                called.set(true);
            }
        });
        // About a second of main looper turns gives any request, or its posted callback, time to
        // run before the assertion.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // The flag still unset means no callback arrived, neither a result nor an error.
        assertFalse(called.get());
    }
}
