package com.garrevel.ocrreader.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.sync.SyncThread;

import com.google.gson.Gson;

import com.garrevel.ocrreader.custom.ResponseModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the cross-promotion list. Its address is the system property "ocrreader.promo.url".
 */
public class AppsRetriever {
    /**
     * The property is read on every fetch, so it can be changed before a sync starts.
     */
    public static final String PROMO_URL_PROPERTY = "ocrreader.promo.url";
    public static final String DEFAULT_PROMO_URL = "http://localhost:8080/promo_apps.json";

    /**
     * The running sync, or null; MainActivity sets it and SyncThread clears it when done.
     */
    public static SyncThread syncThread = null;

    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager or no active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * HTTP GET of the promo list; a status other than 200 throws.
     */
    public static String stringFromURL() throws IOException {
        URL url = new URL(System.getProperty(PROMO_URL_PROPERTY, DEFAULT_PROMO_URL));
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Each limit is 10 s, so a stalled server ends the sync with an IOException instead of
        // blocking it.
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Any status other than 200 throws, including other 2xx codes.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " from " + url);
            }
            StringBuilder body = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "UTF-8"));
            for (String line; (line = reader.readLine()) != null; ) {
                // A '\n' is appended after every line, so a non-empty body always ends with a
                // newline and CRLF becomes LF.
                body.append(line).append('\n');
            }
            reader.close();
            return body.toString();
        } finally {
            // Runs on both the return and the throw, so a rejected status also releases the
            // connection.
            connection.disconnect();
        }
    }

    /**
     * Returns the body to store as "promo_apps" when it holds a promo list (read back as
     * ResponseModel); anything else throws, so the caller keeps its last sync time.
     */
    public static String processResponse(String body) {
        // Gson returns null for an empty body, and "{}" yields a model with no CrossPromotion, so
        // both are rejected below.
        ResponseModel model = new Gson().fromJson(body, ResponseModel.class);
        // An empty CrossApps list passes; only a missing list is rejected.
        if (model == null || model.getCrossPromotion() == null || model.getCrossPromotion().getCrossApps() == null) {
            throw new IllegalArgumentException("Not a promo list: " + body);
        }
        return body;
    }
}
