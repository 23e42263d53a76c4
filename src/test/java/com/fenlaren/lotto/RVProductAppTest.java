/*
 * Checks RVProductApp's start-up. The Parse user and installation must exist, and MoEHelper must
 * mark the first start as a new user and a second onCreate as an existing one. Both Parse objects
 * must also get object IDs once saved.
 */
package com.fenlaren.lotto;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.moe.pushlibrary.MoEHelper;
import com.parse.ParseInstallation;
import com.parse.ParseUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RVProductAppTest {

    @Test
    public void startInitializesParseFromTheManifestAndMarksTheSecondStartAnExistingUser() {
        // Robolectric has already run onCreate once by the time the test body starts.
        RVProductApp app = (RVProductApp) RuntimeEnvironment.getApplication();
        // Both throw unless Parse.initialize found the manifest's settings.
        assertNotNull(ParseUser.getCurrentUser());
        assertNotNull(ParseInstallation.getCurrentInstallation());
        assertFalse(MoEHelper.getInstance(app).isExistingUser());

        // A second call stands for a second start of the app.
        app.onCreate();
        assertTrue(MoEHelper.getInstance(app).isExistingUser());
    }

    @Test
    public void startSavesTheAnonymousUserAndTheInstallationOnParseServer() throws InterruptedException {
        // Waits up to the 30 seconds Idle allows for both saves to come back, so the server must
        // be reachable.
        Idle.until(() -> ParseUser.getCurrentUser().getObjectId() != null
                && ParseInstallation.getCurrentInstallation().getObjectId() != null);
    }
}
