package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the openadsdk rewarded video (see TTAdSdk): a show plays nothing and runs the
 * listener's show, reward, complete and close callbacks in order on the main thread.
 */
public class TTRewardVideoAd {
    public static final String REWARD_EXTRA_KEY_REWARD_NAME = "reward_name";
    public static final String REWARD_EXTRA_KEY_REWARD_AMOUNT = "reward_amount";
    public static final String REWARD_EXTRA_KEY_REWARD_PROPOSE = "reward_propose";
    public static final String REWARD_EXTRA_KEY_ERROR_CODE = "error_code";
    public static final String REWARD_EXTRA_KEY_ERROR_MSG = "error_msg";

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);
    }

    public interface RewardAdPlayAgainController {
        void getPlayAgainCondition(int index, Callback callback);

        interface Callback {
            void onConditionReturn(Bundle bundle);
        }
    }

    private RewardAdInteractionListener mListener;

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        mListener = listener;
    }

    /**
     * This stub drops the play-again listener, so it never gets callbacks; the SDK reports a
     * replayed ad's events to it.
     */
    public void setRewardPlayAgainInteractionListener(RewardAdInteractionListener listener) {
    }

    public void setRewardPlayAgainController(RewardAdPlayAgainController controller) {
    }

    /**
     * This stub drops the download listener; the SDK reports an app-download ad's progress to it.
     */
    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void showRewardVideoAd(Activity activity) {
        RewardAdInteractionListener listener = mListener;
        new Handler(Looper.getMainLooper()).post(() -> {
            Bundle reward = new Bundle();
            reward.putString(REWARD_EXTRA_KEY_REWARD_NAME, "金币");
            reward.putInt(REWARD_EXTRA_KEY_REWARD_AMOUNT, 1);
            reward.putFloat(REWARD_EXTRA_KEY_REWARD_PROPOSE, 1f);
            listener.onAdShow();
            listener.onRewardArrived(true, 0, reward);
            listener.onVideoComplete();
            listener.onAdClose();
        });
    }
}
