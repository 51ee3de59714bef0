/*
 * Covers TextGuideActivity's consent dialog and LoginAct through clicks, started intents and the
 * values left in BaseApp.mMKV. Each test builds its own activity and reads the outcome from the
 * next started activity, from isFinishing, and from the firstTimeApp and mobile keys.
 */
package com.garnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.baseModel.BaseApp;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.garnenor.activity.LoginAct;
import com.garnenor.activity.MainActivity;
import com.garnenor.activity.MyWebAct;
import com.garnenor.activity.TextGuideActivity;
import com.qq.e.comm.managers.GDTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GuideTest {
    /**
     * The pair of permissions granted before launch in the agree test, so no permission result has
     * to be simulated.
     */
    private static final String[] PERMISSIONS = {Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE};

    private static Activity launch(Class<? extends Activity> type) {
        // setup() takes the activity through create, start, resume and visible, so init and any
        // dialog it opens have run.
        return Robolectric.buildActivity(type).setup().get();
    }

    private static String started(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the next one
        // or null.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private static void click(Dialog dialog, int id) {
        dialog.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstLaunchLinkOpensPolicyInWebView() {
        Activity guide = launch(TextGuideActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        TextView msg = dialog.findViewById(R.id.sercurity_tv_msgnotice);
        Spanned text = (Spanned) msg.getText();
        ClickableSpan link = text.getSpans(0, text.length(), ClickableSpan.class)[0];
        ForegroundColorSpan color = text.getSpans(0, text.length(), ForegroundColorSpan.class)[0];
        assertTrue(text.toString().startsWith("用户协议与隐私保护\n感谢您选择"));
        assertFalse(text.toString().contains("n +"));
        assertEquals("《星河乐园隐私政策》", text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)).toString());
        assertEquals(text.getSpanStart(link), text.getSpanStart(color));
        assertEquals(text.getSpanEnd(link), text.getSpanEnd(color));
        link.onClick(msg);
        // The intent queued by the span click is handed to a new MyWebAct, so the WebView gets the
        // extra that the guide really sent.
        Activity web = Robolectric.buildActivity(MyWebAct.class, shadowOf(guide).getNextStartedActivity()).setup().get();
        assertEquals("https://privacy.example/", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void disagreeClosesAndStoresNothing() {
        Activity guide = launch(TextGuideActivity.class);
        click(ShadowDialog.getLatestDialog(), R.id.sercurity_tv_cancel);
        assertTrue(guide.isFinishing());
        assertNull(BaseApp.mMKV.decodeString("firstTimeApp"));
    }

    @Test
    public void agreeWithPermissionsGrantedOpensLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        Activity guide = launch(TextGuideActivity.class);
        click(ShadowDialog.getLatestDialog(), R.id.sercurity_tv_positive);
        assertEquals(LoginAct.class.getName(), started(guide));
        assertTrue(guide.isFinishing());
        // Agreeing stores a fixed marker under firstTimeApp; the later-launch test presets the
        // same value to take the later-launch path.
        assertEquals("不是第一次进入", BaseApp.mMKV.decodeString("firstTimeApp"));
    }

    @Test
    public void agreeWithPermissionsDeniedShowsToast() {
        Activity guide = launch(TextGuideActivity.class);
        click(ShadowDialog.getLatestDialog(), R.id.sercurity_tv_positive);
        ShadowActivity.PermissionsRequest request = shadowOf(guide).getLastRequestedPermission();
        // The recorded request code and permissions are replayed by hand, since Robolectric only
        // records the request.
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("您拒绝了如下权限：" + Manifest.permission.INTERNET, ShadowToast.getTextOfLatestToast());
        assertNull(BaseApp.mMKV.decodeString("firstTimeApp"));
        assertFalse(guide.isFinishing());
    }

    @Test
    public void laterLaunchGoesToLoginOrToMainWithAdsInitialised() {
        BaseApp.mMKV.encode("firstTimeApp", "不是第一次进入");
        assertEquals(LoginAct.class.getName(), started(launch(TextGuideActivity.class)));
        BaseApp.mMKV.encode("mobile", "13800000000");
        assertEquals(MainActivity.class.getName(), started(launch(TextGuideActivity.class)));
        assertTrue(TTAdSdk.isInitSuccess());
        assertTrue(GDTAdSdk.isInitSuccess());
    }

    @Test
    public void loginRefusesEmptyThenStoresMobileAndOpensMain() {
        Activity login = launch(LoginAct.class);
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.etMobile)).setText("13800000000");
        login.findViewById(R.id.btnLogin).performClick();
        assertEquals("13800000000", BaseApp.mMKV.decodeString("mobile"));
        assertEquals(MainActivity.class.getName(), started(login));
    }
}
