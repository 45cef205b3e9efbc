/*
 * Runs an HTTP GET on a new thread per call and posts the body, read as UTF-8, to the callback on
 * the main thread. Any IOException is logged and delivered as a null result.
 */
package com.belvovia.lib_pay_login.wechatutils.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * 功能描述: GET 请求在子线程执行, 结果回到主线程; 请求失败时结果为 null
 */
public class HttpUtils {

    public interface CallBack {
        void onRequestComplete(String result);
    }

    /**
     * Both outcomes go through a main-looper Handler, so callers can touch views inside
     * onRequestComplete.
     */
    public static void doGetAsyn(final String urlStr, final CallBack callBack) {
        new Thread(() -> {
            try {
                String result = doGet(urlStr);
                new Handler(Looper.getMainLooper()).post(() -> callBack.onRequestComplete(result));
            } catch (IOException e) {
                Log.e("HttpUtils", "GET " + urlStr + " failed", e);
                new Handler(Looper.getMainLooper()).post(() -> callBack.onRequestComplete(null));
            }
        }).start();
    }

    /**
     * Statuses of 400 and above make getInputStream throw IOException, which reaches doGetAsyn as
     * a null result.
     */
    private static String doGet(String urlStr) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(urlStr).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // read may fill only part of the buffer, so only n bytes are copied each time; -1 ends
            // the loop.
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } finally {
            // The resource closes the stream before this finally runs, so disconnect comes after
            // the body has been fully read.
            connection.disconnect();
        }
    }
}
