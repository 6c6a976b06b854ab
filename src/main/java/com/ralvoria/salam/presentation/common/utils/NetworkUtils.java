/*
 * Answers two questions: whether ConnectivityManager reports an active, connected network, and
 * whether the internet is actually reachable by an HTTP probe. The probe runs only after the
 * network check passes. It either blocks on an InternetCheckTask in a fresh thread or reports
 * through a Handler message from a background thread.
 */
package com.ralvoria.salam.presentation.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkUtils {

    /**
     * Blocks the calling thread until the probe thread ends, which the 1.5 second connect and read
     * timeouts keep short; on the main thread that wait stalls the UI.
     */
    public static boolean hasInternetConnection(@NonNull Context context) {
        final AtomicBoolean result = new AtomicBoolean(false);
        if (isNetworkConnected(context)) {
            Thread thread = new Thread(new InternetCheckTask(result));
            thread.start();
            try {
                // If interrupted, the method returns whatever the flag holds at that moment, which
                // is false unless the probe already finished with a 204.
                thread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            return result.get();
        } else {
            Log.d("NetworkUtil", "DUA_API No network available!");
        }
        return false;
    }

    public static boolean isNetworkConnected(@NonNull Context context) {
        ConnectivityManager connMgr =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when there is no default network, so the null check
        // comes before isConnected.
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Never blocks the caller. The handler gets message 1 once the probe reads any response, and
     * message 0 on an IOException or when no network is connected; the 204 test result stays in
     * the local flag.
     */
    public static void checkInternetAsync(@NonNull Context context, final Handler handler) {
        final AtomicBoolean result = new AtomicBoolean(false);
        if (isNetworkConnected(context)) {
            new Thread(() -> {
                HttpURLConnection urlConnection = null;
                try {
                    urlConnection = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(System.getProperty("salam.internet.url", "https://clients3.google.com/generate_204")).openConnection());
                    urlConnection.setRequestProperty("Data-Agent", "Android");
                    urlConnection.setRequestProperty("Connection", "close");
                    urlConnection.setConnectTimeout(1500);
                    urlConnection.setReadTimeout(1500);
                    urlConnection.connect();
                    result.set(urlConnection.getResponseCode() == 204 && urlConnection.getContentLength() == 0);
                    // Sent after any response, so a status of 200 also produces message 1.
                    handler.sendEmptyMessage(1);
                    Log.d("NetworkUtil", "DUA_API getResponseCode:" + urlConnection.getResponseCode() + " getContentLength:" + urlConnection.getContentLength());
                } catch (IOException e) {
                    handler.sendEmptyMessage(0);
                    Log.e("NetworkUtil", "DUA_API Error checking internet connection", e);
                } finally {
                    if (urlConnection != null) {
                        urlConnection.disconnect();
                    }
                }
            }).start();
        } else {
            // Without a connected network no thread is started and the answer is immediate.
            handler.sendEmptyMessage(0);
        }
    }
}
