/*
 * Shows a category screen made of a banner of cover images, a row of first-level category tabs and
 * a grid of second-level categories, each filled from an HTTP post through mBaseAllPresenter. init
 * starts the first-level and banner requests. The first-level reply builds the tabs and loads the
 * grid for the first tab, and each tab tap reloads the grid for that tab's id. A grid tap records
 * the item index in iPosition, shows a consent dialog until the dialog's callback has stored the
 * LookGG key, and then plays a rewarded video from either the TT SDK or the RewardVideoAD SDK.
 * Closing either ad opens MusicListAct with the tapped item's id.
 */
package com.garnenor.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.baseModel.BaseApp;
import com.baseModel.http.API;
import com.baseModel.http.DataCallback;
import com.baseModel.model.MusicTypeListM;
import com.baseModel.model.MusicTypeOneM;
import com.baseModel.model.SlideshowM;
import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.garnenor.R;
import com.garnenor.activity.MusicListAct;
import com.garnenor.activity.StimulateAdvertisingAct;
import com.garnenor.adapter.ClickReturn;
import com.garnenor.adapter.CouponListNavigatorAd;
import com.garnenor.base.BaseFragment;
import com.garnenor.databinding.SortFgBinding;
import com.garnenor.util.RewardBundleModel;
import com.garnenor.util.TTAdManagerHolder;
import com.garnenor.util.TToast;
import com.garnenor.view.RandomUpgradeAppDialog;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * Implementing RewardVideoADListener makes the fragment itself the receiver of every RewardVideoAD
 * callback, so onADLoad, onADClose and onError below drive that ad's flow.
 */
public class SortFragment extends BaseFragment<SortFgBinding> implements RewardVideoADListener {

    private CommonNavigator mNavigator;
    private ClickReturn clickReturn;
    /**
     * First-level category rows from the last StairSort reply. The tab adapter and the tab click
     * handler both index into this list, so it must be set before initMagicIndicator runs.
     */
    private List<MusicTypeOneM.Data.Rows> titles;
    ImageAdapter imageAdapter;//九宫格适配器
    private CouponListNavigatorAd mAdapters;

    /**
     * The list object is replaced on each successful second-level load and cleared on each tab
     * tap. ImageAdapter reads this field on every call rather than keeping its own copy, so it
     * always sees the current list.
     */
    private List<MusicTypeListM.Data.Rows> mMusicTypeList = new ArrayList<>();//二级分类数据
    private List<String> mBannerImg;//轮播图img数据
    private RandomUpgradeAppDialog mDialog;
    /**
     * Index of the last tapped grid item. Both ad close callbacks read it to pick the id passed to
     * MusicListAct.
     */
    private int iPosition;
    /**
     * Index of the selected tab, set by the tab click handler. Grid taps use it to choose the ad
     * SDK: below 6 uses the TT SDK, 6 and above uses RewardVideoAD. It stays 0 until a tab is
     * tapped, so the first tab always uses the TT SDK.
     */
    private int currentPosition = 0;
    /**
     * Name of the selected tab. It stays null until a tab is tapped, so the 广告集合 branch of a grid
     * tap cannot run before the user taps a tab.
     */
    private String currentPositionText;

    private static final String TAG = "testtest";

    // 广点通
    private RewardVideoAD rewardVideoAD;

    // 穿山甲
    private TTAdNative mTTAdNative;
    /**
     * The most recent TT load listener. FiringCSJ replaces it on every request.
     */
    private AdLoadListener mAdLoadListener;

    /**
     * Set to true by onADLoad and never set back to false, so after the first RewardVideoAD load
     * every later tap goes straight to ShowGG.
     */
    private boolean adLoaded;

    @Override
    protected void loadData() {

    }

    /**
     * Starts the first-level and banner requests before the ad objects are created. Neither
     * request's reply is needed for the ads, and the grid cannot be tapped until a reply fills it.
     */
    @Override
    public void init(Bundle savedInstanceState) {

        mBannerImg = new ArrayList<>();
        binding.HomeBanner.addBannerLifecycleObserver(this);

        StairSort();
        GetSlideshowData();

        // The TT native loader is built once here and reused by every FiringCSJ call.
        TTAdManager ttAdManager = TTAdManagerHolder.get();
        //step2:创建TTAdNative对象,用于调用广告请求接口
        TTAdManagerHolder.get().requestPermissionIfNecessary(mActivity);
        mTTAdNative = ttAdManager.createAdNative(mActivity);
        // One RewardVideoAD instance is kept for the fragment's life; ShowGG reloads it whenever
        // it has already been shown or is no longer valid.
        rewardVideoAD = new RewardVideoAD(mActivity, "YOUR_GDT_POS_ID", this);
    }

    /**
     * Receives playback events for a TT rewarded video. Apart from onAdClose, which moves the user
     * on, every method only logs.
     */
    private class AdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {
        private final WeakReference<Context> mContextRef;

        public AdLifeListener(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        @Override
        public void onAdShow() {
            Log.d(TAG, "Callback --> rewardVideoAd show");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> rewardVideoAd bar click");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "Callback --> rewardVideoAd close");
            // Closing the ad opens the music list whether or not a valid reward arrived, because
            // the reward callbacks below only log.
            Intent intent = new Intent(mActivity, MusicListAct.class);
            // Reads iPosition and mMusicTypeList as they are when the ad closes, not when it was
            // requested. Every grid tap sets iPosition. If the list shrank or was reloaded in
            // between, this index may point at a different item.
            intent.putExtra("id", mMusicTypeList.get(iPosition).getId() + "");
            startActivity(intent);
        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> rewardVideoAd complete");
        }

        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> rewardVideoAd error");
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);

            Log.e(TAG, "Callback --> rewardVideoAd has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid
                    + "\n奖励类型：" + rewardType
                    + "\n奖励名称：" + rewardBundleModel.getRewardName()
                    + "\n奖励数量：" + rewardBundleModel.getRewardAmount()
                    + "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose()
            );

            // An invalid reward logs the server's error code and message and stops there, so the
            // type check below runs only for valid rewards.
            if (!isRewardValid) {
                Log.d(TAG, "发送奖励失败 code：" + rewardBundleModel.getServerErrorCode() + "\n msg：" + rewardBundleModel.getServerErrorMsg());
                return;
            }

            // Type 0 is the only reward type this code reacts to, and that reaction is limited to
            // a log line.
            if (rewardType == 0) {
                Log.d(TAG, "普通奖励发放，name:" + rewardBundleModel.getRewardName() + "\namount:" + rewardBundleModel.getRewardAmount());
            }

        }

        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "Callback --> rewardVideoAd has onSkippedVideo");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }
    }

    /**
     * 再看一次的生命周期回调监听器
     */
    private class PlayAgainAdLifeListener implements TTRewardVideoAd.RewardAdInteractionListener {
        /**
         * mNextPlayAgainCount is pushed in by PlayAgainController before each replay, and onAdShow
         * copies it into mNowPlayAgainCount so the later log lines carry the number of the replay
         * being shown.
         */
        private int mNowPlayAgainCount = 0;
        private int mNextPlayAgainCount = 1;
        private final WeakReference<Context> mContextRef;

        public PlayAgainAdLifeListener(Context context) {
            mContextRef = new WeakReference<>(context);
        }

        public void setNextPlayAgainCount(int nextPlayAgainCount) {
            mNextPlayAgainCount = nextPlayAgainCount;
        }

        @Override
        public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {

        }

        @Override
        public void onAdShow() {
            // For example, if the controller was asked about index 2, this sets the current count
            // to 2 and every following log reads 第 2 次再看.
            mNowPlayAgainCount = mNextPlayAgainCount;
            Log.d(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain show");
        }

        @Override
        public void onAdVideoBarClick() {
            Log.d(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain bar click");
        }

        @Override
        public void onAdClose() {

        }

        @Override
        public void onVideoComplete() {
            Log.d(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain complete");
        }

        @Override
        public void onVideoError() {
            Log.e(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain error");
        }

        @Override
        public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            RewardBundleModel rewardBundleModel = new RewardBundleModel(extraInfo);

            Log.e(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain has onRewardArrived "
                    + "\n奖励是否有效：" + isRewardValid
                    + "\n奖励类型：" + rewardType
                    + "\n奖励名称：" + rewardBundleModel.getRewardName()
                    + "\n奖励数量：" + rewardBundleModel.getRewardAmount()
                    + "\n建议奖励百分比：" + rewardBundleModel.getRewardPropose()
            );

            if (rewardType == 0) {
                Log.d(TAG, "再看一个普通奖励发放，name:" + rewardBundleModel.getRewardName() + "\namount:" + rewardBundleModel.getRewardAmount());
            }
        }

        @Override
        public void onSkippedVideo() {
            Log.e(TAG, "Callback --> 第 " + mNowPlayAgainCount + " 次再看 rewardPlayAgain has onSkippedVideo");
            TToast.show(mContextRef.get(), "rewardVideoAd has onSkippedVideo");
        }
    }

    /**
     * 再看一次控制器
     */
    private static class PlayAgainController implements TTRewardVideoAd.RewardAdPlayAgainController {
        private PlayAgainAdLifeListener mPlayAgainAdLifeListener;

        public void setPlayAgainAdLifeListener(PlayAgainAdLifeListener adLifeListener) {
            mPlayAgainAdLifeListener = adLifeListener;
        }

        @Override
        public void getPlayAgainCondition(int index, Callback callback) {
            final Bundle bundle = new Bundle();
            bundle.putBoolean("play_again_allow", true);
            bundle.putString("play_again_reward_name", "金币");
            bundle.putString("play_again_reward_amount", String.valueOf(index));
            if (mPlayAgainAdLifeListener != null) {
                // The listener is optional, and without it the bundle is still returned.
                mPlayAgainAdLifeListener.setNextPlayAgainCount(index);
            }
            // The SDK waits for this callback, so it must be called on every path.
            callback.onConditionReturn(bundle);
        }
    }

    /**
     * 下载监听器回调
     */
    private static class DownloadStatusListener implements TTAppDownloadListener {

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            // All download events only log, under the tag DML; onIdle does nothing.
            Log.d("DML", "onDownloadActive==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadPaused===totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadFailed==totalBytes=" + totalBytes + ",currBytes=" + currBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d("DML", "onDownloadFinished==totalBytes=" + totalBytes + ",fileName=" + fileName + ",appName=" + appName);
        }

        @Override
        public void onIdle() {

        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d("DML", "onInstalled==" + ",fileName=" + fileName + ",appName=" + appName);
        }
    }

    /**
     * Receives the result of one TT load request, binds listeners to the loaded ad and shows it.
     * Every callback dismisses the loading view, so the spinner shown by a grid tap is closed on
     * success and on failure.
     */
    private class AdLoadListener implements TTAdNative.RewardVideoAdListener {
        private TTRewardVideoAd mAd;
        private final Activity mActivity;

        public AdLoadListener(Activity activity) {
            mActivity = activity;
        }


        @Override
        public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
            // A load only binds the ad. Showing waits for the cached callback below, so the video
            // does not start before it is cached.
            mLoadingView.dismiss();
            Log.e(TAG, "Callback --> onRewardVideoAdLoad");
            handleAd(ad);
        }

        @Override
        public void onRewardVideoCached() {

        }

        @Override
        public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {
            mLoadingView.dismiss();
            Log.e(TAG, "Callback --> onRewardVideoCached");
            handleAd(rewardVideoAd);
            // The cache callback both binds and shows. If the load callback already bound the ad,
            // handleAd returns early and the ad bound there is the one shown.
            showAd();
        }


        public void handleAd(TTRewardVideoAd ad) {
            // Binds at most one ad per listener until showAd clears mAd. This is why a load
            // followed by a cache of the same ad attaches the listeners only once.
            if (mAd != null) {
                return;
            }
            mAd = ad;
            // Wires the normal and the replay listeners, links the replay controller to the replay
            // listener so that replay numbers reach the logs, and adds the download logger.
            mAd.setRewardAdInteractionListener(new AdLifeListener(mActivity));
            PlayAgainAdLifeListener playAgainAdLifeListener = new PlayAgainAdLifeListener(mActivity);
            mAd.setRewardPlayAgainInteractionListener(playAgainAdLifeListener);
            PlayAgainController playAgainController = new PlayAgainController();
            playAgainController.setPlayAgainAdLifeListener(playAgainAdLifeListener);
            mAd.setRewardPlayAgainController(playAgainController);
            mAd.setDownloadListener(new DownloadStatusListener());
        }

        @Override
        public void onError(int code, String message) {
            mLoadingView.dismiss();
            Log.e(TAG, "Callback --> onError: " + code + ", " + message);
            TToast.show(mActivity, message);
        }

        /**
         * 展示广告
         */
        public void showAd() {
            mLoadingView.dismiss();
            // Reached only when no ad has been bound, for example when showAd runs before a load
            // succeeds; the user is told to load an ad first.
            if (mAd == null) {
                TToast.show(mActivity, "当前广告未加载好，请先点击加载广告");
                return;
            }
            mAd.showRewardVideoAd(mActivity);
            // Clearing mAd after showing lets a later handleAd on this listener bind a fresh ad.
            mAd = null;
        }
    }


    private void initMagicIndicator() {
        // Tab click handler. Tabs with an empty id are ignored.
        clickReturn = (pid, position) -> {

            if (TextUtils.isEmpty(pid)) {
                return;
            }

            // Highlights the tapped tab, redraws the tab labels, clears the grid data and requests
            // the new tab's children, then records the tab index and name that the next grid tap
            // reads.
            binding.PurchaseIndicator.onPageSelected(position);
            mAdapters.notifyDataSetChanged();
            // Clearing first means that if the request fails, the error handler's redraw shows an
            // empty grid instead of the previous tab's items.
            mMusicTypeList.clear();
            SecondLevelSort(pid);
            currentPosition = position;
            currentPositionText = titles.get(position).getName();
        };
        // Tabs keep their natural width and scroll, centring the selected tab, instead of being
        // squeezed to fit the screen.
        mNavigator = new CommonNavigator(mActivity);
        mNavigator.setAdjustMode(false);
        mNavigator.setRightPadding(35);
        mNavigator.setEnablePivotScroll(true);

        // The adapter is built from titles, so this must run only after the first-level reply has
        // set that field.
        mAdapters = new CouponListNavigatorAd(mActivity, titles, clickReturn);
        mNavigator.setAdapter(mAdapters);
        binding.PurchaseIndicator.setNavigator(mNavigator);
    }

    //加载轮播图
    private void GetSlideshowData() {
        Map<String, Object> params = new HashMap<>();
        mBaseAllPresenter.HttpPost(API.API_GETSWIPERLIST, SlideshowM.class, params, new DataCallback() {
            @Override
            public void Success(Object o) {
                mLoadingView.dismiss();
                SlideshowM slideshowM = (SlideshowM) o;

                // Cleared before refilling so that a repeated load replaces the slides instead of
                // appending to them.
                mBannerImg.clear();
                // When the reply has no rows, no adapter is set and the cleared image list is left
                // unused.
                if (slideshowM.getData().getRows() != null) {
                    for (int i = 0; i < slideshowM.getData().getRows().size(); i++) {
                        String cover_img = slideshowM.getData().getRows().get(i).getCover_img();
                        mBannerImg.add(cover_img);
                    }

                    binding.HomeBanner.setAdapter(new BannerImageAdapter<String>(mBannerImg) {
                                @Override
                                public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                                    Glide.with(SortFragment.this.getActivity()).load(data).into(holder.imageView);
                                }
                            }).addBannerLifecycleObserver(SortFragment.this)
                            .setIntercept(false)
                            .setBannerRound(10)
                            .setLoopTime(3000)
                            .setIndicator(new CircleIndicator(mActivity))
                            .setOnBannerListener((data, position) -> {
                                // Every slide opens the same activity, whichever slide was tapped.
                                Intent intent = new Intent(mActivity, StimulateAdvertisingAct.class);
                                startActivity(intent);
                            });
                }
            }

            @Override
            public void error(String msg) {
                mLoadingView.dismiss();
                showToast(msg);
            }
        });
    }

    //一级分类
    private void StairSort() {
        Map<String, Object> params = new HashMap<>();
        mBaseAllPresenter.HttpPost(API.API_TYPE_LIST, MusicTypeOneM.class, params, new DataCallback() {
            @Override
            public void Success(Object o) {
                mLoadingView.dismiss();
                MusicTypeOneM musicTypeOneM = (MusicTypeOneM) o;
                // The rows replace titles outright, and they are then used both to pick the first
                // grid load and to build the tabs.
                titles = musicTypeOneM.getData().getRows();
                // Loads the grid for the first tab's id. With no tabs, an empty pid is posted
                // instead.
                if (titles.size() > 0) {
                    SecondLevelSort(titles.get(0).getId() + "");
                } else {
                    SecondLevelSort("");
                }
                // The tabs are built after the grid request has been started, so both come from
                // the same titles list.
                initMagicIndicator();
            }

            @Override
            public void error(String msg) {
                mLoadingView.dismiss();
                showToast(msg);
            }
        });
    }

    //二级
    private void SecondLevelSort(String pid) {
        // Shown before the request and dismissed in both callbacks.
        mLoadingView.show();
        Map<String, Object> params = new HashMap<>();
        params.put("pid", pid);

        mBaseAllPresenter.HttpPost(API.API_TYPE_LIST, MusicTypeListM.class, params, new DataCallback() {
            @Override
            public void Success(Object o) {
                mLoadingView.dismiss();
                MusicTypeListM musicTypeListM = (MusicTypeListM) o;
                // Replaces the list object rather than filling the old one; the new adapter below
                // reads the field, so it shows these rows.
                mMusicTypeList = musicTypeListM.getData().getRows();
                imageAdapter = new ImageAdapter();

                binding.titleGo.setAdapter(imageAdapter);
                // The click listener is set again on each load. Because it reads the outer fields
                // when tapped, it always uses the current list and tab.
                binding.titleGo.setOnItemClickListener((adapterView, view1, position1, id) -> {
                    iPosition = position1;
                    // An empty LookGG value means the user has not yet passed the dialog, so the
                    // ad choice is deferred to DialogOne's callback.
                    if (TextUtils.isEmpty(BaseApp.mMKV.decodeString("LookGG"))) {
                        DialogOne(position1);
                    } else {

                        // In the 广告集合 tab the SDK is chosen by the item's name: a name containing
                        // 穿山甲 loads a TT ad, one containing 腾讯 uses RewardVideoAD, and any other
                        // name does nothing.
                        if (TextUtils.equals("广告集合", currentPositionText)) {
                            if (mMusicTypeList.get(position1).getName().contains("穿山甲")) {
                                FiringCSJ();
                            } else if (mMusicTypeList.get(position1).getName().contains("腾讯")) {
                                mLoadingView.show();
                                if (adLoaded) {
                                    ShowGG();
                                } else {
                                    rewardVideoAD.loadAD();
                                }
                            }

                        } else {
                            mLoadingView.show();
                            // For other tabs the tab index chooses the SDK: a tap on tab 2 goes to
                            // the TT SDK, while a tap on tab 7 goes to RewardVideoAD, which is
                            // loaded first if it has not loaded yet.
                            if (currentPosition < 6) {
                                iPosition = position1;
                                FiringCSJ();
                            } else {
                                iPosition = position1;
                                if (adLoaded) {
                                    ShowGG();
                                } else {
                                    rewardVideoAD.loadAD();
                                }
                            }
                        }


                    }
                });

            }

            @Override
            public void error(String msg) {
                // Any error, including the server's 暂无数据 for an empty result, redraws the grid
                // so it shows the cleared list.
                if (imageAdapter != null) {
                    imageAdapter.notifyDataSetChanged();
                }
                mLoadingView.dismiss();
                showToast(msg);
            }
        });
    }

    // 弹窗
    public void DialogOne(int position) {
        // The dialog's callback repeats the grid tap's choice of SDK for the given position, so a
        // first tap starts its ad only after passing the dialog.
        mDialog = new RandomUpgradeAppDialog(mActivity, () -> {
            if(TextUtils.equals("广告集合",currentPositionText)){
                if (mMusicTypeList.get(position).getName().contains("穿山甲")) {
                    FiringCSJ();
                } else if (mMusicTypeList.get(position).getName().contains("腾讯")) {
                    mLoadingView.show();
                    if (adLoaded) {
                        ShowGG();
                    } else {
                        rewardVideoAD.loadAD();
                    }
                }
            }else {
                mLoadingView.show();
                if (currentPosition < 6) {
                    iPosition = position;
                    FiringCSJ();
                } else {
                    iPosition = position;
                    if (adLoaded) {
                        ShowGG();
                    } else {
                        rewardVideoAD.loadAD();
                    }
                }
            }
            // Storing 同意 under LookGG makes every later grid tap skip this dialog and choose the
            // ad directly.
            BaseApp.mMKV.encode("LookGG", "同意");
            mDialog.dismiss();
        });
        mDialog.show();
    }

    /**
     * Grid adapter over the outer mMusicTypeList field. Count, items and views are read from that
     * field on each call, so a replaced or cleared list is picked up on the next redraw.
     */
    private class ImageAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;


        public ImageAdapter() {
            this.layoutInflater = LayoutInflater.from(mActivity);
        }

        @Override
        public int getCount() {
            return mMusicTypeList.size();
        }

        @Override
        public Object getItem(final int position) {
            return mMusicTypeList.get(position);
        }

        @Override
        public long getItemId(final int position) {
            // The item id is the position itself; the category's own id is only read from the list
            // when an ad closes.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, final ViewGroup parent) {
            final ViewHolder mViewHolder;
            // Views are inflated and their children looked up only once; a recycled view reuses
            // the holder stored in its tag.
            if (convertView == null) {
                convertView = layoutInflater.inflate(R.layout.province_grid_view_item_layout, null);
                mViewHolder = new ViewHolder();
                mViewHolder.text = convertView.findViewById(R.id.iconName);
                mViewHolder.icon = convertView.findViewById(R.id.iconItem);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            mViewHolder.text.setText(mMusicTypeList.get(position).getName());
            // Icons load through Glide, bound to the hosting activity.
            Glide.with(getActivity()).load(mMusicTypeList.get(position).getIcon()).into(mViewHolder.icon);
            return convertView;
        }

        class ViewHolder {
            TextView text;
            ImageView icon;
        }
    }


    /**
     * Each call builds a new AdSlot and a new AdLoadListener, so callbacks from an earlier request
     * go to a listener that is no longer stored in mAdLoadListener.
     */
    private void FiringCSJ() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_CSJ_CODE_ID")
                .setAdLoadType(TTAdLoadType.LOAD)//推荐使用，用于标注此次的广告请求用途为预加载（当做缓存）还是实时加载，方便后续为开发者优化相关策略
                .build();
        //step5:请求广告，对请求回调的广告作一些处理
        mAdLoadListener = new AdLoadListener(mActivity);
        // Only the request is started here; the ad is shown from AdLoadListener once the video is
        // cached.
        mTTAdNative.loadRewardVideoAd(adSlot, mAdLoadListener);
    }

    /**
     * 获取广告类型字符串
     *
     * @param type 广告类型
     * @return 广告类型字符串
     */
    private static String getAdType(int type) {
        switch (type) {
            case 0:
                return "普通激励视频，type=" + type;
            case 1:
                return "Playable激励视频，type=" + type;
            case 2:
                return "纯Playable，type=" + type;
            case 3:
                return "直播流，type=" + type;
            default:
                return "未知类型+type=" + type;
        }
    }

    //显示广告
    private void showAd() {
        if (mAdLoadListener == null) {
            return;
        }
        mAdLoadListener.showAd();
    }

    @Override
    public void onADLoad() {
        // The first load sets adLoaded and shows the ad at once; later reloads triggered by ShowGG
        // return here and show the fresh ad.
        mLoadingView.dismiss();
        adLoaded = true;
        ShowGG();
    }

    @Override
    public void onVideoCached() {
        LogUtils.a("onVideoCached");

    }

    @Override
    public void onADShow() {
        LogUtils.a("onADShow");

    }

    @Override
    public void onADExpose() {
        LogUtils.a("onADExpose");

    }

    @Override
    public void onReward(Map<String, Object> map) {
        LogUtils.a("onReward");

    }

    @Override
    public void onADClick() {
        LogUtils.a("onADClick");

    }

    @Override
    public void onADClose() {
        LogUtils.a("onADClose");
        Intent intent = new Intent(mActivity, MusicListAct.class);
        // As with the TT close callback, the item comes from iPosition as it stands at close time,
        // and the music list opens however the video ended.
        intent.putExtra("id", mMusicTypeList.get(iPosition).getId() + "");
        startActivity(intent);
    }

    @Override
    public void onVideoComplete() {

    }

    @Override
    public void onError(AdError adError) {
        // Load and show errors from RewardVideoAD close the spinner and show the SDK's message.
        mLoadingView.dismiss();
        showToast(adError.getErrorMsg());
    }

    /**
     * Shows a RewardVideoAD only if it has loaded, has not been shown yet and is still valid;
     * otherwise it reloads it. For example, a second tap after one ad has played finds hasShown
     * true, calls loadAD, and onADLoad then calls back into this method to show the new ad.
     */
    private void ShowGG() {
        // 广点通展示激励视频广告
        if (adLoaded) {
            //广告展示检查1：广告成功加载，此处也可以使用videoCached来实现视频预加载完成后的检查
            if (!rewardVideoAD.hasShown()) {
                //广告展示检查2：当前不是已经展示过的无效广告
                //广告展示检查3：展示广告前判断广告素材是否过期
                if (rewardVideoAD.isValid()) {
                    rewardVideoAD.showAD();
                } else {
                    rewardVideoAD.loadAD();
                }
            } else {
                rewardVideoAD.loadAD();
            }
        } else {
            // Reached only when adLoaded is still false, and tap paths load first in that case, so
            // this toast marks a call made before any load has succeeded.
            showToast("成功加载广告后再进行广告展示！");
        }
    }
}
