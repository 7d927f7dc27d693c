package com.app.rbsalesmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

/**
 * Asks the user to switch GPS on. The fragment must implement GpsStatusDetectorCallBack and pass
 * its onActivityResult to checkOnActivityResult; the callback then gets the GPS state.
 */
public class GpsDetector {

    private static final int REQUEST_GPS_SETTINGS = 2568;

    private final Fragment mFragment;
    private final GpsStatusDetectorCallBack mCallBack;

    public GpsDetector(Fragment fragment) {
        mFragment = fragment;
        mCallBack = (GpsStatusDetectorCallBack) fragment;
    }

    public interface GpsStatusDetectorCallBack {
        void onGpsSettingStatus(boolean enabled);

        void onGpsAlertCanceledByUser();
    }

    public boolean isGpsEnabled(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Reports at once when GPS is on. Otherwise the user can open the location settings, and the
     * state is reported when the fragment comes back from them.
     */
    public void checkGpsStatus() {
        if (isGpsEnabled(mFragment.requireContext())) {
            mCallBack.onGpsSettingStatus(true);
            return;
        }
        new AlertDialog.Builder(mFragment.requireContext())
                .setMessage("GPS is switched off. Do you want to switch it on?")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        mFragment.startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_GPS_SETTINGS))
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> mCallBack.onGpsAlertCanceledByUser())
                .show();
    }

    /**
     * The settings screen always returns "cancelled", so the state is read again instead of
     * trusting resultCode.
     */
    public void checkOnActivityResult(int requestCode, int resultCode) {
        if (requestCode == REQUEST_GPS_SETTINGS) {
            mCallBack.onGpsSettingStatus(isGpsEnabled(mFragment.requireContext()));
        }
    }
}
