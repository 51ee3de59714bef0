package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/** Stand-in for MagicIndicator's navigator adapter (see MagicIndicator): one title view a tab. */
public abstract class CommonNavigatorAdapter {
    private CommonNavigator mNavigator;

    public abstract int getCount();

    /**
     * This stub returns a plain View here, where the library's adapter must return an
     * IPagerTitleView.
     */
    public abstract View getTitleView(Context context, int index);

    public void attach(CommonNavigator navigator) {
        mNavigator = navigator;
    }

    public void notifyDataSetChanged() {
        if (mNavigator != null) {
            mNavigator.rebuild();
        }
    }
}
