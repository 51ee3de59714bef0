/*
 * Root-only binding: bind wraps the given view without lookups, matching the static bind(View)
 * that BaseActivity finds by reflection.
 */
package com.garnenor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActGuideBinding implements ViewBinding {
    private final View rootView;

    private ActGuideBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ActGuideBinding bind(View rootView) {
        return new ActGuideBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
