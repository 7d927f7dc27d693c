/*
 * A single location reading, taken when the object is built. The constructor fills the fields once
 * and the getters only return that snapshot, so a fresh reading needs a new instance. When
 * canGetLocation is false, latitude and longitude stay at 0.0, and the caller can offer
 * showSettingsAlert instead.
 */
package com.app.rbsalesmanager.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Reads the device's last known location from GPS, or else from the network. Callers check the
 * location permission before creating it.
 */
public class GPSTracker {

    /**
     * Kept only for showSettingsAlert, which builds its dialog and starts the settings screen from
     * this context.
     */
    private final Context mContext;
    /**
     * Stays false when the location service is missing, when both providers are off, or when
     * neither has a cached fix.
     */
    private boolean canGetLocation;
    private double latitude;
    private double longitude;

    /**
     * getLastKnownLocation throws a SecurityException without the location permission, and the
     * constructor does not catch it.
     */
    @SuppressLint("MissingPermission")
    public GPSTracker(Context context) {
        mContext = context;
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // With no location service the constructor returns early, and every field keeps its
        // default.
        if (locationManager == null) {
            return;
        }
        Location location = null;
        // GPS is tried first, and a disabled provider is skipped rather than queried.
        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        }
        // The network provider is only a fallback, read when GPS is off or has no cached fix.
        if (location == null && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        if (location != null) {
            canGetLocation = true;
            latitude = location.getLatitude();
            longitude = location.getLongitude();
        }
    }

    public boolean canGetLocation() {
        return canGetLocation;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * Offers to open the location settings when no location could be read.
     */
    public void showSettingsAlert() {
        // OK starts the location settings without waiting for a result, so a change is only seen
        // by building a new GPSTracker afterwards.
        new AlertDialog.Builder(mContext)
                .setTitle("GPS settings")
                .setMessage("Location is not available. Do you want to open the location settings?")
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        mContext.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.cancel())
                .show();
    }
}
