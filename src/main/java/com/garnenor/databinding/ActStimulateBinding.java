/*
 * Root-only binding for StimulateAdvertisingAct; BaseActivity reaches bind(View) by reflection, so
 * renaming it fails only at runtime, with an IllegalStateException.
 */
package com.garnenor.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

public final class ActStimulateBinding implements ViewBinding {
    private final View rootView;

    private ActStimulateBinding(View rootView) {
        this.rootView = rootView;
    }

    public static ActStimulateBinding bind(View rootView) {
        return new ActStimulateBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
