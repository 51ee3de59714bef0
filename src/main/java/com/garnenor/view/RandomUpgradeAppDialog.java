/*
 * Fills the dialog_activity_sercurity layout's message and its two button texts from string
 * resources. Cancel only dismisses, while confirm calls the listener and leaves the dialog open,
 * so closing it after confirm is up to the listener.
 */
package com.garnenor.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.garnenor.R;

/** Asks once before a rewarded video plays; only the confirm button reaches the listener. */
public class RandomUpgradeAppDialog extends Dialog {

    public interface OnConfirmListener {
        void onConfirm();
    }

    public RandomUpgradeAppDialog(Context context, OnConfirmListener listener) {
        super(context, R.style.ad_dialog_style);
        setContentView(R.layout.dialog_activity_sercurity);
        ((TextView) findViewById(R.id.sercurity_tv_msgnotice)).setText(R.string.look_ad_msg);
        TextView cancel = findViewById(R.id.sercurity_tv_cancel);
        TextView confirm = findViewById(R.id.sercurity_tv_positive);
        cancel.setText(R.string.cancel);
        confirm.setText(R.string.confirm);
        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> listener.onConfirm());
    }
}
