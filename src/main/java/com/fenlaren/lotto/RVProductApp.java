/*
 * Sets up the app's services when the process starts. It initializes Firebase, Parse and MoEngage,
 * enables Parse automatic users, and saves the user and installation in the background. It then
 * tells MoEngage whether this is an existing user. The "newInstall" key in the "MoTest"
 * preferences decides that flag: it is absent on first launch and written right after the check,
 * so later launches count as existing. Finally it registers itself to receive push tokens, which
 * it only logs.
 */
package com.fenlaren.lotto;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.moe.pushlibrary.MoEHelper;
import com.moengage.core.MoEngage;
import com.moengage.push.PushManager;
import com.parse.Parse;
import com.parse.ParseInstallation;
import com.parse.ParseUser;

public class RVProductApp extends Application implements PushManager.OnTokenReceivedListener {

    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @Override
    public void onCreate() {
        super.onCreate();

        FirebaseApp.initializeApp(this);

        Parse.initialize(this);

        String accountID = "YOUR_MOENGAGE_APP_ID";
        String senderID = "YOUR_GCM_SENDER_ID";

        MoEngage moEngage = new MoEngage.Builder(this, accountID)
                .setNotificationSmallIcon(R.mipmap.ic_launcher)
                .setNotificationLargeIcon(R.mipmap.ic_launcher)
                .setSenderId(senderID)
                .build();
        MoEngage.initialise(moEngage);


        // Initializing parse
        ParseUser.enableAutomaticUser();
        // Automatic users must be enabled first so that getCurrentUser returns an anonymous user
        // to save.
        ParseUser.getCurrentUser().saveInBackground();

        ParseInstallation.getCurrentInstallation().saveInBackground();

        SharedPreferences app_preferences = getApplicationContext().getSharedPreferences(
                "MoTest", Context.MODE_PRIVATE);
        // The check must come before the key is written below, or every launch would look like an
        // existing user.
        if (app_preferences.contains("newInstall")) {
            MoEHelper.getInstance(getApplicationContext()).setExistingUser(true);
        } else {
            MoEHelper.getInstance(getApplicationContext()).setExistingUser(false);
        }
        prefs = app_preferences;
        editor = prefs.edit();
        // apply() stores the marker asynchronously; only its presence matters, not the true value.
        editor.putBoolean("newInstall", true).apply();


        PushManager.getInstance().setTokenObserver(this);

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed here, before onCreate, so classes in secondary dex files can load
        // when the app starts.
        MultiDex.install(this);
    }


    @Override
    public void onTokenReceived(String token) {
        // The token is only written to the debug log and is not stored or sent anywhere.
        Log.d("Token ", token);

    }

}
