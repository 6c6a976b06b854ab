/*
 * While started with fine-location permission, the service listens to the network location
 * provider and uploads each fix as a one-point tracking list for the stored profile.
 * onStartCommand registers the listener only while locationManager is still null, and onDestroy
 * removes it. Fixes are dropped when the profile is not trackable or has an empty id. The upload
 * reply is ignored, and failures are only logged.
 */
package com.ralvoria.salam.geofencing;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.ralvoria.salam.SalamApplication;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.TrackingLocation;
import com.ralvoria.salam.util.Utils;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * While started, and while the user allows tracking, sends the device's position to the old
 * backend so friends can see it on their map. MainActivity starts and stops it.
 */
public class TrackingService extends Service implements LocationListener {

    private static final String TAG = "TrackingService";
    /**
     * 5 × 60 × 1000 = 300,000 ms between updates, together with the 50 m distance below.
     */
    private static final long MIN_TIME_MS = 5 * 60 * 1000;
    private static final float MIN_DISTANCE_M = 50;

    private LocationManager locationManager;

    /**
     * One entry of the reply to a tracking upload.
     */
    public static class TrackerResponse {
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound; it is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!Utils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            stopSelf();
            return START_NOT_STICKY;
        }
        // Repeated start commands find locationManager already set, so the listener is registered
        // only once.
        if (locationManager == null) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            try {
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, MIN_TIME_MS, MIN_DISTANCE_M, this);
            } catch (IllegalArgumentException | SecurityException e) {
                // A missing provider or a refused permission stops the service, and
                // START_NOT_STICKY keeps it from being recreated.
                Log.d(TAG, "no location updates: " + e.getMessage());
                stopSelf();
                return START_NOT_STICKY;
            }
        }
        // START_STICKY asks the system to recreate the service after it is killed, which runs this
        // method again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    @Override
    public void onLocationChanged(Location location) {
        Profile profile = Profile.getInstance(this);
        if (!profile.isTrackable() || profile.getId().isEmpty()) {
            return;
        }
        ArrayList<TrackingLocation> points = new ArrayList<>();
        // Each fix is sent on its own, stamped with the fix's time rather than the upload time.
        points.add(new TrackingLocation(location.getLatitude(), location.getLongitude(), location.getTime()));
        SalamApplication.apiClient.sendTracking(profile.getToken(), profile.getId(), points, new Callback<List<TrackerResponse>>() {
            @Override
            public void success(List<TrackerResponse> trackerResponses, Response response) {
            }

            @Override
            public void failure(RetrofitError error) {
                // The point is not retried, so it is lost.
                Log.d(TAG, "sendTracking failed: " + error.getMessage());
            }
        });
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
