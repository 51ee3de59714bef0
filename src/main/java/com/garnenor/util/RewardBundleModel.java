/*
 * Typed reads of the TTRewardVideoAd reward keys from one Bundle; a null bundle is swapped for an
 * empty one, so the getters return defaults instead of throwing.
 */
package com.garnenor.util;

import android.os.Bundle;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

/** Reads the extras that the openadsdk rewarded video hands to onRewardArrived. */
public class RewardBundleModel {
    private final Bundle mBundle;

    public RewardBundleModel(Bundle bundle) {
        mBundle = bundle == null ? new Bundle() : bundle;
    }

    public String getRewardName() {
        // A missing key gives null from getString and 0 from getInt.
        return mBundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_NAME);
    }

    public int getRewardAmount() {
        return mBundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_AMOUNT);
    }

    public float getRewardPropose() {
        // Returns 0.0f when the key is absent.
        return mBundle.getFloat(TTRewardVideoAd.REWARD_EXTRA_KEY_REWARD_PROPOSE);
    }

    public int getServerErrorCode() {
        return mBundle.getInt(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_CODE);
    }

    public String getServerErrorMsg() {
        return mBundle.getString(TTRewardVideoAd.REWARD_EXTRA_KEY_ERROR_MSG);
    }
}
