/*
 * Feeds a CommonNavigator one TextView tab per MusicTypeOneM row: the navigator reads getCount,
 * then asks getTitleView for each index, and the selected state drives the title colour.
 */
package com.garnenor.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.baseModel.model.MusicTypeOneM;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;

import java.util.List;

/** First-level category tabs; a tap hands the tab's id and position to ClickReturn. */
public class CouponListNavigatorAd extends CommonNavigatorAdapter {
    /**
     * The first matching state wins, so the selected colour comes first and the empty set, which
     * matches anything, must stay last.
     */
    private static final ColorStateList TITLE_COLORS = new ColorStateList(
            new int[][]{{android.R.attr.state_selected}, {}}, new int[]{0xFF02B3B1, 0xFF666666});
    private final List<MusicTypeOneM.Data.Rows> mList;
    private final ClickReturn mClickReturn;

    public CouponListNavigatorAd(Context context, List<MusicTypeOneM.Data.Rows> list, ClickReturn clickReturn) {
        mList = list;
        mClickReturn = clickReturn;
    }

    @Override
    public int getCount() {
        // A null list gives zero tabs instead of throwing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public View getTitleView(Context context, int index) {
        TextView title = new TextView(context);
        title.setText(mList.get(index).getName());
        title.setTextColor(TITLE_COLORS);
        title.setTextSize(16);
        title.setGravity(Gravity.CENTER);
        title.setPadding(30, 0, 30, 0);
        // The id goes out as decimal text: a row with id 7 at index 2 calls onClick("7", 2).
        title.setOnClickListener(v -> mClickReturn.onClick(mList.get(index).getId() + "", index));
        return title;
    }
}
