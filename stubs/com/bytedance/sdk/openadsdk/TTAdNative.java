package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/** Stand-in for the openadsdk ad loader (see TTAdSdk): a load answers on the main thread with a loaded, cached ad. */
public class TTAdNative {
    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    /**
     * Always succeeds without any network request, unlike the real loader, which can answer
     * onError.
     */
    public void loadRewardVideoAd(AdSlot adSlot, RewardVideoAdListener listener) {
        TTRewardVideoAd ad = new TTRewardVideoAd();
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }
}
