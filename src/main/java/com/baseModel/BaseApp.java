/*
 * Sets up MMKV when the process starts and keeps its default store in the static mMKV for other
 * classes to read and write.
 */
package com.baseModel;

import android.app.Application;

import com.tencent.mmkv.MMKV;

public class BaseApp extends Application {
    public static MMKV mMKV;

    @Override
    public void onCreate() {
        super.onCreate();
        MMKV.initialize(this);
        mMKV = MMKV.defaultMMKV();
    }
}
