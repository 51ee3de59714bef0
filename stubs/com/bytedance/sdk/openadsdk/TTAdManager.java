package com.bytedance.sdk.openadsdk;

import android.content.Context;

/** Stand-in for the openadsdk ad manager (see TTAdSdk). */
public class TTAdManager {
    /**
     * Does nothing here; the real manager may ask the user for permissions.
     */
    public void requestPermissionIfNecessary(Context context) {
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
