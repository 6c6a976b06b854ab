/*
 * Requests one location update on the main looper, from the network provider when it is enabled
 * and from GPS otherwise. The fix arrives in onLocationChanged, which writes latitude and
 * longitude into the Profile singleton as strings, posts LocationAddedEvent on the Bus and stops
 * the service. Stopping runs onDestroy, which removes the listener, so a request still pending
 * when the service stops is dropped.
 */
package com.ralvoria.salam.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.ralvoria.salam.Bus;
import com.ralvoria.salam.data.Profile;
import com.ralvoria.salam.data.events.LocationAddedEvent;

/**
 * Gets one location fix in the background once the location permission is granted, stores it in
 * the profile, posts LocationAddedEvent and stops.
 */
public class BackgroundLocationService extends Service implements LocationListener {

    private LocationManager locationManager;

    @Override
    public IBinder onBind(Intent intent) {
        // Returns null because the service is only started, never bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        try {
            // When neither provider is enabled this still picks GPS, and a failing request lands
            // in the catch below.
            String provider = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
                    ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            locationManager.requestSingleUpdate(provider, this, Looper.getMainLooper());
        } catch (IllegalArgumentException | SecurityException e) {
            // A missing permission or unknown provider stops the service at once, since no fix
            // will ever arrive.
            stopSelf();
        }
        // START_NOT_STICKY: if the process is killed, the system does not restart the service to
        // retry.
        return START_NOT_STICKY;
    }

    @Override
    public void onLocationChanged(Location location) {
        Profile profile = Profile.getInstance(this);
        profile.setLocationLatitude(String.valueOf(location.getLatitude()));
        profile.setLocationLongitude(String.valueOf(location.getLongitude()));
        Bus.getInstance().post(new LocationAddedEvent());
        stopSelf();
    }

    @Override
    public void onDestroy() {
        // The manager is set only in onStartCommand, so it is still null when the service is
        // destroyed before being started.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
        super.onDestroy();
    }

    /**
     * These three empty callbacks are needed only to implement LocationListener.
     */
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
