/*
 * Static pass-throughs to TTAdSdk: init starts the SDK with APP_ID, and get returns the SDK's ad
 * manager.
 */
package com.garnenor.util;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class TTAdManagerHolder {
    private static final String APP_ID = "YOUR_CSJ_APP_ID";

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static void init(Context context) {
        TTAdSdk.init(context, APP_ID);
    }
}
