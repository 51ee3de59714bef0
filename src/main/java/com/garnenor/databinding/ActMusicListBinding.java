/*
 * Binds MusicListAct's layout, keeping the root and tvTypeId found once by id; bind(View) keeps
 * its exact signature because BaseActivity calls it reflectively.
 */
package com.garnenor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garnenor.R;

public final class ActMusicListBinding implements ViewBinding {
    private final View rootView;
    public final TextView tvTypeId;

    private ActMusicListBinding(View rootView) {
        this.rootView = rootView;
        tvTypeId = rootView.findViewById(R.id.tvTypeId);
    }

    public static ActMusicListBinding bind(View rootView) {
        return new ActMusicListBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
