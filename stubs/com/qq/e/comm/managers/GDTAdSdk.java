package com.qq.e.comm.managers;

import android.content.Context;

/** Stand-in for the qq.e ad SDK (an ad service, not rebuilt here): init only records itself. */
public class GDTAdSdk {
    private static boolean sInitSuccess;

    public static void init(Context context, String appId) {
        sInitSuccess = true;
    }

    public static boolean isInitSuccess() {
        return sInitSuccess;
    }
}
