/*
 * Binds MyWebAct's layout, resolving webView once by id; a layout without that id leaves the field
 * null, and bind(View) is reached by reflection.
 */
package com.garnenor.databinding;

import android.view.View;
import android.webkit.WebView;

import androidx.viewbinding.ViewBinding;

import com.garnenor.R;

public final class ActWebBinding implements ViewBinding {
    private final View rootView;
    public final WebView webView;

    private ActWebBinding(View rootView) {
        this.rootView = rootView;
        webView = rootView.findViewById(R.id.webView);
    }

    public static ActWebBinding bind(View rootView) {
        return new ActWebBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
