/*
 * Inflates sort_fg through the static inflate that BaseFragment calls reflectively with exactly
 * (LayoutInflater, ViewGroup, boolean), then keeps the banner, the tab indicator and the grid,
 * each found once by id.
 */
package com.garnenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.viewbinding.ViewBinding;

import com.garnenor.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SortFgBinding implements ViewBinding {
    private final View rootView;
    public final Banner HomeBanner;
    public final MagicIndicator PurchaseIndicator;
    public final GridView titleGo;

    private SortFgBinding(View rootView) {
        this.rootView = rootView;
        HomeBanner = rootView.findViewById(R.id.HomeBanner);
        PurchaseIndicator = rootView.findViewById(R.id.PurchaseIndicator);
        titleGo = rootView.findViewById(R.id.titleGo);
    }

    public static SortFgBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, inflate returns parent, so the ids would be searched from the
        // parent instead of from the new layout.
        return new SortFgBinding(inflater.inflate(R.layout.sort_fg, parent, attachToParent));
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
