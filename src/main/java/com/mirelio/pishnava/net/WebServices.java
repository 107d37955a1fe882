package com.mirelio.pishnava.net;

import android.content.Context;
import android.util.Log;

import com.mirelio.pishnava.BuildConfig;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Calls the older version's API (api/v1/...) relative to the base URL, which is the JVM system
 * property "pishnava.baseUrl" or else BuildConfig.BaseUrl. Callers run it off the main thread.
 */
public class WebServices {
    private static final String TAG = WebServices.class.getSimpleName();
    private static final int TIMEOUT = 15000;
    private Context context;

    public WebServices(Context context) {
        this.context = context;
    }

    /**
     * GET of a relative path such as "api/v1/features". Returns the body, or "" when the request
     * fails or the server does not answer 200.
     */
    public String sendRequest(String path) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url(path)).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return "";
            }
            return read(connection.getInputStream());
        } catch (Exception e) {
            Log.w(TAG, "request " + path + " failed: " + e);
            return "";
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * POST of a JSON body to a relative path. Returns the body; a failed request throws.
     */
    public String searchPost(String path, String jsonBody) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url(path)).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            OutputStream out = connection.getOutputStream();
            out.write(jsonBody.getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new Exception("HTTP " + connection.getResponseCode() + " for " + path);
            }
            return read(connection.getInputStream());
        } finally {
            connection.disconnect();
        }
    }

    private static String url(String path) {
        String base = System.getProperty("pishnava.baseUrl", BuildConfig.BaseUrl);
        return base.endsWith("/") ? base + path : base + "/" + path;
    }

    private static String read(InputStream in) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        in.close();
        return bytes.toString("UTF-8");
    }
}
