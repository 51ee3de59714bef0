/*
 * Drives MainActivity's SortFragment against the local backend: the banner, the category tabs, the
 * grid of each tab's children, network failure, and the rewarded-video path that ends in
 * MusicListAct. Replies arrive on worker threads, so the helpers poll through waitFor, idling the
 * main looper between sleeps until posted callbacks have changed the views. LookGG in BaseApp.mMKV
 * records ad consent, and some tests preset it to skip the consent dialog.
 */
package com.garnenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.baseModel.BaseApp;
import com.baseModel.http.API;
import com.garnenor.activity.MainActivity;
import com.garnenor.activity.MusicListAct;
import com.garnenor.activity.StimulateAdvertisingAct;
import com.garnenor.fragment.SortFragment;
import com.garnenor.view.RandomUpgradeAppDialog;
import com.qq.e.comm.util.AdError;
import com.sun.net.httpserver.HttpServer;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class SortTest {
    private static HttpServer server;
    private Activity main;
    private GridView grid;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = BackendServer.start(0);
        }
        // Reset before every test because one test points BASE_URL at a port with no listener.
        API.BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
    }

    /**
     * Up to 250 rounds of 20 ms, about 5 seconds, each followed by an idle so that Handler posts
     * from request threads run; fails if done is still false.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    private void open() throws InterruptedException {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        grid = main.findViewById(R.id.titleGo);
        // Opening is complete once the first tab's children fill the grid.
        waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() > 0);
    }

    private ViewGroup tabs() {
        // Indicator, then navigator, then the title container: the tab TextViews are that
        // container's children, so this depends on CommonNavigator's view nesting.
        return (ViewGroup) ((ViewGroup) ((ViewGroup) main.findViewById(R.id.PurchaseIndicator)).getChildAt(0)).getChildAt(0);
    }

    private List<String> gridNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Each item view is built fresh from the adapter, so names are readable without the
            // grid laying them out.
            names.add(((TextView) grid.getAdapter().getView(i, null, grid).findViewById(R.id.iconName)).getText().toString());
        }
        return names;
    }

    private void selectTab(int index, String firstChild) throws InterruptedException {
        tabs().getChildAt(index).performClick();
        // A new first name shows that the tapped tab's reply has reached the grid.
        waitFor(() -> !gridNames().isEmpty() && gridNames().get(0).equals(firstChild));
    }

    /** The id that MusicListAct is opened with once the rewarded video closes. */
    private String musicListId() throws InterruptedException {
        // peek leaves the intent queued while waiting; get then removes it, so the next call sees
        // the following start.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MusicListAct.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("id");
    }

    private String tapAndWatch(int position) throws InterruptedException {
        grid.performItemClick(null, position, position);
        return musicListId();
    }

    private static RandomUpgradeAppDialog consentDialog() {
        return ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof RandomUpgradeAppDialog && d.isShowing())
                .map(d -> (RandomUpgradeAppDialog) d).findFirst().orElse(null);
    }

    @Test
    public void bannerShowsServerRowsAndTapOpensStimulateAd() throws Exception {
        open();
        Banner<?, ?> banner = main.findViewById(R.id.HomeBanner);
        // getRealCount counts data rows, here the two the backend serves, not the extra pages
        // Banner adds for looping.
        waitFor(() -> banner.getRealCount() == 2);
        // ViewPager2's first child is its RecyclerView, whose children are the bound pages.
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        waitFor(() -> pages.getChildCount() > 0);
        pages.getChildAt(0).performClick();
        assertEquals(StimulateAdvertisingAct.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tabsLoadTheirChildrenAndAnEmptyTabEmptiesTheGrid() throws Exception {
        open();
        assertEquals(7, tabs().getChildCount());
        assertEquals("广告集合", ((TextView) tabs().getChildAt(5)).getText().toString());
        assertTrue(tabs().getChildAt(0).isSelected());
        assertEquals(List.of("流行金曲", "热门翻唱"), gridNames());
        selectTab(1, "经典摇滚");
        assertEquals(List.of("经典摇滚", "独立摇滚"), gridNames());
        assertTrue(tabs().getChildAt(1).isSelected());
        tabs().getChildAt(4).performClick();
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, grid.getAdapter().getCount());
    }

    @Test
    public void unreachableServerShowsItsErrorAndEmptiesTheGrid() throws Exception {
        open();
        assertEquals(2, grid.getChildCount());
        // A just-closed ServerSocket leaves a local port with nothing listening, so later requests
        // fail to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            API.BASE_URL = "http://localhost:" + closed.getLocalPort() + "/";
        }
        tabs().getChildAt(1).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
        assertEquals(0, grid.getChildCount());
        // Cleared so the wait below passes only on a toast from the new MainActivity's first load.
        ShadowToast.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("网络请求失败"));
    }

    @Test
    public void consentDialogFirstThenOpenAdSdkVideoOpensTappedItem() throws Exception {
        open();
        grid.performItemClick(null, 1, 1);
        consentDialog().findViewById(R.id.sercurity_tv_cancel).performClick();
        assertNull(consentDialog());
        assertNull(BaseApp.mMKV.decodeString("LookGG"));
        grid.performItemClick(null, 1, 1);
        consentDialog().findViewById(R.id.sercurity_tv_positive).performClick();
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        // Built from the peeked intent, which stays queued so musicListId can still check it and
        // take it.
        Activity music = Robolectric.buildActivity(MusicListAct.class, shadowOf(main).peekNextStartedActivity()).setup().get();
        assertEquals("歌单分类 id：12", ((TextView) music.findViewById(R.id.tvTypeId)).getText().toString());
        assertEquals("12", musicListId());
        assertEquals("同意", BaseApp.mMKV.decodeString("LookGG"));
        assertEquals("11", tapAndWatch(0));
        assertNull(consentDialog());
    }

    @Test
    public void tabSixAndUpUsesQqVideoAndLoadsAgainAfterShowing() throws Exception {
        BaseApp.mMKV.encode("LookGG", "同意");
        open();
        selectTab(6, "电音");
        assertEquals("72", tapAndWatch(1));
        assertEquals("71", tapAndWatch(0));
        grid.performItemClick(null, 0, 0);
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        ((SortFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.flContainer))
                .onError(new AdError("没有广告"));
        assertFalse(loading.isShowing());
        assertEquals("没有广告", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void adCollectionTabPicksSdkByItemNameAndOpensTappedItem() throws Exception {
        BaseApp.mMKV.encode("LookGG", "同意");
        open();
        selectTab(5, "穿山甲激励视频");
        assertEquals("62", tapAndWatch(1));
        assertEquals("61", tapAndWatch(0));
    }
}
