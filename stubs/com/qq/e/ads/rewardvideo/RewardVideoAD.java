package com.qq.e.ads.rewardvideo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the qq.e rewarded video (see GDTAdSdk): each load gives a fresh, unshown ad; a
 * show plays nothing and runs the listener's callbacks in order on the main thread.
 */
public class RewardVideoAD {
    private final RewardVideoADListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mLoaded;
    private boolean mShown;

    public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
        mListener = listener;
    }

    public void loadAD() {
        mHandler.post(() -> {
            mLoaded = true;
            mShown = false;
            mListener.onADLoad();
            mListener.onVideoCached();
        });
    }

    public boolean hasShown() {
        return mShown;
    }

    /**
     * True from the first load on, unlike the real ad, whose loaded video expires after a while.
     */
    public boolean isValid() {
        return mLoaded;
    }

    public void showAD() {
        mShown = true;
        mHandler.post(() -> {
            Map<String, Object> reward = new HashMap<>();
            reward.put("transId", String.valueOf(System.currentTimeMillis()));
            mListener.onADShow();
            mListener.onADExpose();
            mListener.onReward(reward);
            mListener.onVideoComplete();
            mListener.onADClose();
        });
    }
}
