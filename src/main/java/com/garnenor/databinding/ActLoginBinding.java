/*
 * Keeps the login layout's root plus etMobile and btnLogin, each found once by id in the
 * constructor; a layout lacking an id leaves that field null, and bind(View) is what BaseActivity
 * calls by reflection.
 */
package com.garnenor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.viewbinding.ViewBinding;

import com.garnenor.R;

public final class ActLoginBinding implements ViewBinding {
    private final View rootView;
    public final EditText etMobile;
    public final Button btnLogin;

    private ActLoginBinding(View rootView) {
        this.rootView = rootView;
        etMobile = rootView.findViewById(R.id.etMobile);
        btnLogin = rootView.findViewById(R.id.btnLogin);
    }

    public static ActLoginBinding bind(View rootView) {
        return new ActLoginBinding(rootView);
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
