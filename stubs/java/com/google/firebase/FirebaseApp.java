package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase, which no reachable registry serves: initializeApp only keeps the app.
 */
public class FirebaseApp {
    private static FirebaseApp instance;
    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    public static FirebaseApp initializeApp(Context context) {
        instance = new FirebaseApp(context);
        return instance;
    }
}
