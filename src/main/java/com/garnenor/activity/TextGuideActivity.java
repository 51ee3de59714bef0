/*
 * Decides where the app goes at launch from two stored values: the first-launch flag and the saved
 * mobile number. On a first launch it shows a consent dialog that cannot be dismissed, and it
 * writes the flag only after the user agrees and all requested permissions are granted. A run with
 * the flag set but no number goes to login. A run with both initialises the ad SDKs and opens the
 * main screen. Each path ends by finishing this activity without a transition animation.
 */
package com.garnenor.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.baseModel.BaseApp;
import com.garnenor.R;
import com.garnenor.base.BaseActivity;
import com.garnenor.databinding.ActGuideBinding;
import com.garnenor.util.TTAdManagerHolder;
import com.permissionx.guolindev.PermissionX;
import com.qq.e.comm.managers.GDTAdSdk;

public class TextGuideActivity extends BaseActivity<ActGuideBinding> {
    @Override
    public void init() {
        //判断是否第一次进入app
        if (TextUtils.isEmpty(BaseApp.mMKV.decodeString("firstTimeApp"))) {
            // An empty flag means consent was never recorded, so the dialog is shown and this
            // activity stays open behind it.
            showSecurityDialog();
        } else {

            if (TextUtils.isEmpty(BaseApp.mMKV.decodeString("mobile"))){
                startActivity(new Intent(mActivity,LoginAct.class));
                // The flag is already set on this branch, so writing the same value again changes
                // nothing stored.
                BaseApp.mMKV.encode("firstTimeApp", "不是第一次进入");
                finish();
            }else {
                // 初始化穿山甲广告
                TTAdManagerHolder.init(getApplicationContext());
                // The ad SDKs are initialised only on this path, after consent has been recorded
                // and a number saved, so the login route never starts them from here.
                GDTAdSdk.init(mActivity.getApplicationContext(), "YOUR_GDT_APP_ID");
                startActivity(new Intent(mActivity, MainActivity.class));
                finish();
            }
        }
    }
    private void showSecurityDialog() {
        // Back presses and outside touches cannot close the dialog, so the only way out is through
        // one of the two buttons below.
        Dialog securityDialog = new Dialog(this, R.style.ad_dialog_style);
        securityDialog.setCancelable(false);
        securityDialog.setCanceledOnTouchOutside(false);
        View securityView = View.inflate(this, R.layout.dialog_activity_sercurity, null);
        TextView securityMsg = securityView.findViewById(R.id.sercurity_tv_msgnotice);
        securityMsg.setText("用户协议与隐私保护\n" +
                "感谢您选择星河乐园 App !星河乐园App 是由某市示例网络信息技术有限公司提供。为了更好地保障您的个人权益，在您使用我们的产品前，请务必审慎阅读《星河乐园隐私政策》，以帮助您了解我们对您的个人信息的处理情况以及您享有的相关权利。以便您更快速、清晰了解用户协议与隐私保护我们收集、使用您个人信息的情况。在使用本应用的过程中，我们将联网提供必要服务。\n" +
                "1、收集设备信息：设备 Mac 地址、国际移动设备识别码（如： AndroidID  IMEI )、唯一设备标识符（如：用户协议与隐私保护 IDFA  OAID ），您安装的应用信息或运行中的进程信息等可能识别您个人身份的设备信息及其他个人信息，用于SDK功能实现\n" +
                "2、为向您提供账号注册／登录功能，我们将收集您的手机号信息；为向您提供个性化内容推荐功能，我们将收集您的设备信息、个人上网记录。我们仅会根据您使用我们产品的具体功能需要，收集必要的用户信息。\n" +
                "3、我们可能会申请您的相机、相册／存储、麦克风权限，用于头像用户协议与隐私保护上传／更换、内容发布等；可能会申请您的通讯录权限，用于好友关注、推荐、邀请等；可能会申请您的位置权限，用于附近内容推荐、发布内容定位等。您的系统权限（包括相机、相册／存储、麦克风、通讯录、位置等）仅在您的授权同意后，在您授权的范围内进行访问。\n" +
                "4、未经您的授权同意，我们不会用户协议与隐私保护和任何第三方共享您的个人信息。\n" +
                "5、您可以在我们的产品中管理您的个人信息和相关授权。如您对以上协议有任何疑问，可通发邮件至privacy@service.example与我们联系。如您同意上述约定，请点击同意并继续，开始使用我们的产品与／或服务；如您仅希望使用我们的基本功能服务，请点击不同意进入基本功能模式。");
        TextView securityNegative = securityView.findViewById(R.id.sercurity_tv_cancel);
        TextView securityPositive = securityView.findViewById(R.id.sercurity_tv_positive);
        // The builder copies the text set above, so the span offsets index into that exact
        // message.
        SpannableStringBuilder builder = new SpannableStringBuilder(securityMsg.getText());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#49c898"));
        // This covers characters 84 to 93, because the end index is exclusive. The offsets are
        // fixed into the message text, so any edit before them moves both the colour and the link.
        // The range must stay equal to the link span's below.
        builder.setSpan(colorSpan, 84, 94, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without this movement method, the ClickableSpan below gets no touch events.
        securityMsg.setMovementMethod(LinkMovementMethod.getInstance());
        TextClick textClick = new TextClick();
        // Clicks on this range open the web page through TextClick.onClick.
        builder.setSpan(textClick, 84, 94, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        securityMsg.setText(builder);
        //点击时不显示高亮背景
        securityMsg.setHighlightColor(Color.parseColor("#00ffffff"));
        // Declining closes the app without writing the flag, so the dialog appears again on the
        // next launch.
        securityNegative.setOnClickListener(v -> {
            securityDialog.dismiss();
            finish();
        });
        securityPositive.setOnClickListener(v -> {
            securityDialog.dismiss();
            // The dialog is dismissed before the request starts. If any permission is refused,
            // only the first denied name is shown in a toast, and nothing is recorded or started.
            PermissionX.init(this)
                    .permissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
                    .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList,
                            "app需要您同意以下权限才能正常使用", "允许", "拒绝"))
                    .request((allGranted, grantedList, deniedList) -> {
                        if (allGranted) {
                            startActivity(new Intent(mActivity,LoginAct.class));
                            // The flag is written only here, after full consent, which keeps later
                            // launches off the first-launch branch.
                            BaseApp.mMKV.encode("firstTimeApp", "不是第一次进入");
                            finish();
                        } else {
                            Toast.makeText(mActivity, "您拒绝了如下权限：" + deniedList.get(0), Toast.LENGTH_SHORT).show();
                        }
                    });
        });
        securityDialog.setContentView(securityView);
        securityDialog.show();
    }
    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the close transition, and every finish call in
        // this class goes through this override.
        overridePendingTransition(0, 0);
    }
    /**
     * Link span for part of the consent text, which opens the in-app web view with a fixed page
     * address under the "url" extra.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View widget) {
            //手动添加点击事件
            Intent intent = new Intent(mActivity, MyWebAct.class);
            intent.putExtra("url","https://privacy.example/");
            startActivity(intent);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            // Because super is not called, the span never applies the default link underline or
            // link colour, and only this colour is set.
            ds.setColor(Color.parseColor("#02B3B1"));
        }
    }
    @Override
    public int getContentViewResId() {
        return R.layout.act_guide;
    }

    @Override
    protected void onAllClick(View v) {

    }
}
