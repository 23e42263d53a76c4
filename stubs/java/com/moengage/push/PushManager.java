package com.moengage.push;

/**
 * Stand-in for MoEngage's push manager, a push service that can't run here: it keeps the token
 * observer; no token ever arrives.
 */
public class PushManager {
    private static final PushManager instance = new PushManager();
    private OnTokenReceivedListener tokenObserver;

    public interface OnTokenReceivedListener {
        void onTokenReceived(String token);
    }

    public static PushManager getInstance() {
        return instance;
    }

    public void setTokenObserver(OnTokenReceivedListener observer) {
        tokenObserver = observer;
    }
}
