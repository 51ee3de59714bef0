/*
 * Loads the page named by the url string extra into the layout's WebView; the screen has no click
 * handling.
 */
package com.garnenor.activity;

import android.view.View;

import com.garnenor.R;
import com.garnenor.base.BaseActivity;
import com.garnenor.databinding.ActWebBinding;

public class MyWebAct extends BaseActivity<ActWebBinding> {
    @Override
    public void init() {
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.act_web;
    }

    @Override
    protected void onAllClick(View v) {

    }
}
