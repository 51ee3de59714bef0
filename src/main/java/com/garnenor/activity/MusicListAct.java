/*
 * Shows the id string extra, formatted through the music_list resource, in tvTypeId; an id sent as
 * another extra type reads as null.
 */
package com.garnenor.activity;

import android.view.View;

import com.garnenor.R;
import com.garnenor.base.BaseActivity;
import com.garnenor.databinding.ActMusicListBinding;

public class MusicListAct extends BaseActivity<ActMusicListBinding> {
    @Override
    public void init() {
        binding.tvTypeId.setText(getString(R.string.music_list, getIntent().getStringExtra("id")));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.act_music_list;
    }

    @Override
    protected void onAllClick(View v) {

    }
}
