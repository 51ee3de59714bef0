/*
 * Starts the local backend, points API.BASE_URL at it, launches TextGuideActivity, prints the
 * three texts of the dialog it shows and saves a PNG of the screen plus the dialog under target.
 * NATIVE graphics mode makes draw produce real pixels.
 */
package com.garnenor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.baseModel.http.API;
import com.garnenor.activity.TextGuideActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import backend.BackendServer;

/** The start (README): the phone's part of a first launch, with the backend stand-in on loopback. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void firstLaunch() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from getAddress.
        HttpServer server = BackendServer.start(0);
        // Set before launching so that any request the activity makes reaches this server.
        API.BASE_URL = "http://localhost:" + server.getAddress().getPort() + "/";
        View screen = Robolectric.buildActivity(TextGuideActivity.class).setup().get().getWindow().getDecorView();
        // Runs posted main-looper work so the dialog exists before getLatestDialog is called.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        for (int id : new int[]{R.id.sercurity_tv_msgnotice, R.id.sercurity_tv_cancel, R.id.sercurity_tv_positive}) {
            System.out.println(((TextView) dialog.findViewById(id)).getText());
        }
        View box = dialog.getWindow().getDecorView();
        Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        screen.draw(canvas);
        // Centres the dialog over the screen by half the size difference: a 1080x1920 screen and
        // an 800x600 dialog give an offset of (140, 660).
        canvas.translate((screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f);
        box.draw(canvas);
        try (FileOutputStream out = new FileOutputStream("target/start-screenshot.png")) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        server.stop(0);
    }
}
