package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for MMKV, whose native library can't load on the JVM: a key-value store on
 * SharedPreferences with the members the app calls.
 */
public class MMKV {
    private static Context sContext;
    private final SharedPreferences mPrefs;

    private MMKV(SharedPreferences prefs) {
        mPrefs = prefs;
    }

    /**
     * Returns the root path, but nothing is stored there.
     */
    public static String initialize(Context context) {
        sContext = context.getApplicationContext();
        return sContext.getFilesDir() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return new MMKV(sContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
    }

    public String decodeString(String key) {
        return mPrefs.getString(key, null);
    }

    public boolean encode(String key, String value) {
        return mPrefs.edit().putString(key, value).commit();
    }
}
