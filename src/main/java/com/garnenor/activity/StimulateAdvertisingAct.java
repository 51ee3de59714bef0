/*
 * Only shows the act_stimulate layout through BaseActivity; init and onAllClick are empty, and
 * SortTest reaches it by tapping a banner page.
 */
package com.garnenor.activity;

import android.view.View;

import com.garnenor.R;
import com.garnenor.base.BaseActivity;
import com.garnenor.databinding.ActStimulateBinding;

public class StimulateAdvertisingAct extends BaseActivity<ActStimulateBinding> {
    @Override
    public void init() {

    }

    @Override
    public int getContentViewResId() {
        return R.layout.act_stimulate;
    }

    @Override
    protected void onAllClick(View v) {

    }
}
