package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the openadsdk ad SDK (an ad service, not rebuilt here): no network; init only
 * records itself, and the manager works with or without it.
 */
public class TTAdSdk {
    private static boolean sInitSuccess;

    public static void init(Context context, String appId) {
        sInitSuccess = true;
    }

    public static boolean isInitSuccess() {
        return sInitSuccess;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
