package com.moe.pushlibrary;

import android.content.Context;

/**
 * Stand-in for MoEngage's helper, a push service that can't run here: it keeps the existing-user
 * flag.
 */
public class MoEHelper {
    private static final MoEHelper instance = new MoEHelper();
    private boolean existingUser;

    public static MoEHelper getInstance(Context context) {
        return instance;
    }

    public void setExistingUser(boolean existingUser) {
        this.existingUser = existingUser;
    }

    public boolean isExistingUser() {
        return existingUser;
    }
}
