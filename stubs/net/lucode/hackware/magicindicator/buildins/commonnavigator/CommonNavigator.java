package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

/**
 * Stand-in for MagicIndicator's CommonNavigator (see MagicIndicator): a scrolling row of the
 * adapter's title views, of which the selected one is marked selected.
 */
public class CommonNavigator extends HorizontalScrollView {
    private final LinearLayout mTitles;
    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mPivotScroll;
    private int mSelected;

    public CommonNavigator(Context context) {
        super(context);
        setHorizontalScrollBarEnabled(false);
        mTitles = new LinearLayout(context);
        addView(mTitles, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
    }

    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        setFillViewport(adjustMode);
    }

    public void setRightPadding(int rightPadding) {
        mTitles.setPadding(0, 0, rightPadding, 0);
    }

    public void setEnablePivotScroll(boolean enable) {
        mPivotScroll = enable;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        adapter.attach(this);
        rebuild();
    }

    public void rebuild() {
        mTitles.removeAllViews();
        for (int i = 0; i < mAdapter.getCount(); i++) {
            mTitles.addView(mAdapter.getTitleView(getContext(), i), new LinearLayout.LayoutParams(
                    mAdjustMode ? 0 : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, mAdjustMode ? 1 : 0));
        }
        onPageSelected(mSelected);
    }

    public void onPageSelected(int position) {
        mSelected = position;
        for (int i = 0; i < mTitles.getChildCount(); i++) {
            // Selection shows only through View.setSelected in this stub. The library instead
            // calls onSelected and onDeselected on IPagerTitleView titles, and animates scrolling
            // between tabs.
            mTitles.getChildAt(i).setSelected(i == position);
        }
        if (mPivotScroll && position < mTitles.getChildCount()) {
            View title = mTitles.getChildAt(position);
            smoothScrollTo(title.getLeft() + title.getWidth() / 2 - getWidth() / 2, 0);
        }
    }
}
