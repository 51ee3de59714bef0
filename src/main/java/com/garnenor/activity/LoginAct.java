/*
 * Takes a mobile number, stores it in BaseApp.mMKV under mobile and opens MainActivity, finishing
 * itself so Back does not return here.
 */
package com.garnenor.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.baseModel.BaseApp;
import com.garnenor.R;
import com.garnenor.base.BaseActivity;
import com.garnenor.databinding.ActLoginBinding;

public class LoginAct extends BaseActivity<ActLoginBinding> {
    @Override
    public void init() {
        // The activity is its own listener; BaseActivity routes the tap into onAllClick.
        binding.btnLogin.setOnClickListener(this);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.act_login;
    }

    @Override
    protected void onAllClick(View v) {
        if (v.getId() == R.id.btnLogin) {
            String mobile = binding.etMobile.getText().toString().trim();
            // Input is trimmed first, so spaces alone count as empty: a toast shows and nothing is
            // stored.
            if (TextUtils.isEmpty(mobile)) {
                Toast.makeText(mActivity, R.string.mobile_hint, Toast.LENGTH_SHORT).show();
                return;
            }
            BaseApp.mMKV.encode("mobile", mobile);
            startActivity(new Intent(mActivity, MainActivity.class));
            finish();
        }
    }
}
