/*
 * Probes real internet reachability on whichever thread runs it and writes the answer into an
 * AtomicBoolean owned by the caller, who reads it after joining that thread. The endpoint comes
 * from the salam.internet.url system property or a default URL. Only an HTTP 204 reply with zero
 * content length counts as reachable.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

final class InternetCheckTask implements Runnable {
    final AtomicBoolean result;

    InternetCheckTask(AtomicBoolean result) {
        this.result = result;
    }

    @Override
    public void run() {
        HttpURLConnection urlConnection = null;
        try {
            urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(System.getProperty("salam.internet.url", "https://clients3.google.com/generate_204")).openConnection());
            urlConnection.setRequestProperty("Data-Agent", "Android");
            urlConnection.setRequestProperty("Connection", "close");
            // Both timeouts are in milliseconds, so connect and read each wait at most 1.5 seconds
            // before throwing.
            urlConnection.setConnectTimeout(1500);
            urlConnection.setReadTimeout(1500);
            urlConnection.connect();
            // Any other status or a non-empty body sets false.
            result.set(urlConnection.getResponseCode() == 204 && urlConnection.getContentLength() == 0);
            Log.d("NetworkUtil", "DUA_API getResponseCode:" + urlConnection.getResponseCode() + " getContentLength:" + urlConnection.getContentLength());
        } catch (IOException e) {
            // On an IOException, including one from getResponseCode, the flag keeps whatever value
            // the caller created it with.
            Log.e("NetworkUtil", "DUA_API Error checking internet connection", e);
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }
}
