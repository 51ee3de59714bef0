/*
 * Shows SortFragment inside flContainer as its only content; the screen has no click handling of
 * its own.
 */
package com.garnenor.activity;

import android.view.View;

import com.garnenor.R;
import com.garnenor.base.BaseActivity;
import com.garnenor.databinding.ActMainBinding;
import com.garnenor.fragment.SortFragment;

public class MainActivity extends BaseActivity<ActMainBinding> {
    @Override
    public void init() {
        // No back stack entry is added, so Back leaves the activity rather than removing the
        // fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, new SortFragment()).commit();
    }

    @Override
    public int getContentViewResId() {
        return R.layout.act_main;
    }

    @Override
    protected void onAllClick(View v) {

    }
}
