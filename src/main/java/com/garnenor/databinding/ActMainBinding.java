/*
 * Root-only binding for MainActivity; BaseActivity looks up bind(View) by reflection, so its name
 * and signature must stay as they are.
 */
package com.garnenor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActMainBinding implements ViewBinding {
    private final View rootView;

    private ActMainBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ActMainBinding bind(View rootView) {
        return new ActMainBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
