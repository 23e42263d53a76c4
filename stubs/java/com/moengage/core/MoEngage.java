/*
 * Calling initialise only records the last built config in a static field and sets up nothing
 * else.
 */
package com.moengage.core;

import android.content.Context;

/**
 * Stand-in for the MoEngage push service, which can't run here: it keeps the config it is given.
 */
public class MoEngage {
    private static MoEngage config;
    private final Builder builder;

    private MoEngage(Builder builder) {
        this.builder = builder;
    }

    public static void initialise(MoEngage moEngage) {
        config = moEngage;
    }

    public static class Builder {
        private final Context context;
        private final String appId;
        private int smallIcon, largeIcon;
        private String senderId;

        public Builder(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        public Builder setNotificationSmallIcon(int icon) {
            smallIcon = icon;
            return this;
        }

        public Builder setNotificationLargeIcon(int icon) {
            largeIcon = icon;
            return this;
        }

        public Builder setSenderId(String senderId) {
            this.senderId = senderId;
            return this;
        }

        public MoEngage build() {
            return new MoEngage(this);
        }
    }
}
