/*
 * Runs each HttpPost on a new thread, sends params as a form body and branches on the reply's JSON
 * code field; every outcome reaches DataCallback through mHandler, and one static Gson serves all
 * calls.
 */
package com.baseModel.http;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts a form to the backend off the main thread and answers on the main thread: a reply with
 * code 200 is mapped onto modelClass for Success, any other reply or failure goes to error.
 */
public class BaseAllPresenter {
    private static final Gson GSON = new Gson();
    /**
     * Bound to the main looper, so Success and error run on the UI thread whichever worker thread
     * posts them.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public void HttpPost(String url, Class<?> modelClass, Map<String, Object> params, DataCallback callback) {
        new Thread(() -> {
            try {
                StringBuilder form = new StringBuilder();
                // Keys and values are UTF-8 URL-encoded and joined with & in map order, so {a=1,
                // b=x y} gives a=1&b=x+y; an empty map sends an empty body.
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    form.append(form.length() > 0 ? "&" : "").append(URLEncoder.encode(e.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
                // url is appended to BASE_URL as-is, and BASE_URL is read at call time, so it
                // needs its trailing slash.
                HttpURLConnection conn = (HttpURLConnection) new URL(API.BASE_URL + url).openConnection();
                conn.setConnectTimeout(5000);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.toString().getBytes(StandardCharsets.UTF_8));
                }
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                // Statuses of 400 and up make getInputStream throw, so such replies go to the
                // catch, not the msg branch.
                try (InputStream in = conn.getInputStream()) {
                    in.transferTo(body);
                }
                // An empty body parses to null and a missing code field returns null; both throw
                // on the next line and end in the catch.
                JsonObject json = GSON.fromJson(body.toString("UTF-8"), JsonObject.class);
                if (json.get("code").getAsInt() == 200) {
                    Object model = GSON.fromJson(json, modelClass);
                    mHandler.post(() -> callback.Success(model));
                } else {
                    String msg = json.get("msg").getAsString();
                    mHandler.post(() -> callback.error(msg));
                }
            } catch (Exception e) {
                // The error text is the fixed prefix plus the exception message, or plus null when
                // the exception has none.
                mHandler.post(() -> callback.error("网络请求失败：" + e.getMessage()));
            }
        }).start();
    }
}
