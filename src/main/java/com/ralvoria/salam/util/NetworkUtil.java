/*
 * Answers two different questions about connectivity. haveNetworkConnection and
 * haveNetworkConnectionLessSafe only ask ConnectivityManager whether a link is up, while
 * hasInternetAccess makes that check and then sends an HTTP request on a separate thread, blocking
 * until it ends, and reports true only for an empty 204 reply. Each method uses the application
 * context from SalamApplication when given null and keeps no state between calls.
 */
package com.ralvoria.salam.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.ralvoria.salam.SalamApplication;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkUtil {

    public static final String TAG = "NetworkUtil";

    /**
     * Reports link state only: true when an active network exists and is connected, even if it
     * cannot reach the internet.
     */
    public static boolean haveNetworkConnection(Context context) {
        if(context == null){
            context = SalamApplication.getAppContext();
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return (activeNetwork != null && activeNetwork.isConnected());
    }

    /* Checks real internet reachability by requesting a 204 endpoint on a worker thread and waiting for it */
    public static boolean hasInternetAccess(Context context) {
        // Written by the worker thread; it stays false unless the reply passes the 204 test, so
        // timeouts and errors read as no access.
        final AtomicBoolean hasInternetAccess = new AtomicBoolean(false);
        boolean result = false;

        // Without a connected link no request is made and false is returned at once.
        if (haveNetworkConnection(context)) {
            Thread t = new Thread(new Runnable() {
                @Override
                public void run() {
                    HttpURLConnection urlc = null;
                    try {
                        urlc = (HttpURLConnection) (new URL("http://clients3.google.com/generate_204")
                                .openConnection());
                        urlc.setRequestProperty("Data-Agent", "Android");
                        urlc.setRequestProperty("Connection", "close");
                        // Connecting and reading are each bounded, at 1500 ms.
                        urlc.setConnectTimeout(1500);
                        urlc.setReadTimeout(1500);
                        urlc.connect();

                        // Needs both status 204 and zero length, so a server answering 200 with a
                        // page body yields false.
                        hasInternetAccess.set((urlc.getResponseCode() == 204 &&
                                urlc.getContentLength() == 0));

                        Log.d(TAG, "DUA_API getResponseCode:" + urlc.getResponseCode() + " getContentLength:" + urlc.getContentLength());
                    } catch (IOException e) {
                        Log.e(TAG, "DUA_API Error checking internet connection", e);
                    } finally {
                        if (urlc != null) {
                            urlc.disconnect();
                        }
                    }
                }
            });
            t.start();

            try {
                // Blocks the calling thread until the request ends, at least up to the two 1500 ms
                // timeouts combined.
                t.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            result =  hasInternetAccess.get();
        } else {
            Log.d(TAG, "DUA_API No network available!");
        }
        return result;
    }

    /**
     * Scans every network, not just the active one, and returns true if any whose type name is
     * WIFI or MOBILE, in any letter case, is connected; other types are ignored.
     */
    public static boolean haveNetworkConnectionLessSafe(Context context) {
        boolean haveConnectedWifi = false;
        boolean haveConnectedMobile = false;
        if(context == null){
            context = SalamApplication.getAppContext();
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo[] netInfo = cm.getAllNetworkInfo();
        for (NetworkInfo ni : netInfo) {
            // Each outer if has no braces and governs only the inner if below it.
            if (ni.getTypeName().equalsIgnoreCase("WIFI"))
                if (ni.isConnected()) {
                    haveConnectedWifi = true;
                    Log.d(TAG, " haveNetworkConnection -> WIFI:on");
                }
            if (ni.getTypeName().equalsIgnoreCase("MOBILE"))
                if (ni.isConnected()) {
                    haveConnectedMobile = true;
                    Log.d(TAG, " haveNetworkConnection -> MOBILE:on");
                }
        }
        return haveConnectedWifi || haveConnectedMobile;
    }
}
