/*
 * Each public check chooses a permission set and a request code, then hands them to the activity
 * or fragment helper, and both helpers share isGranted. Which helper is used decides which
 * component's onRequestPermissionsResult receives the answer. When a call names several
 * permissions, they are requested together under that call's single code.
 */
package com.app.rbsalesmanager.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Each check returns true when the permissions are already granted. Otherwise it asks for them
 * and returns false; the answer comes back to the caller's onRequestPermissionsResult under the
 * request code from Constants.
 */
public class PermissionUtility {

    /**
     * The context must be an Activity, which receives the answer.
     */
    public static boolean checkCallLogPermission(Context context) {
        // A context that is not an Activity fails here with a ClassCastException before any check
        // runs.
        return checkFromActivity((Activity) context, Constants.PERMISSION_REQUEST_CALL_LOG,
                Manifest.permission.READ_CALL_LOG);
    }

    /**
     * Uses the same request code as the fragment variant, so the two differ only in which
     * component gets the answer.
     */
    public static boolean checkPhoneCallPermissionFromActivity(Activity activity) {
        return checkFromActivity(activity, Constants.MY_PERMISSIONS_REQUEST_PHONE_CALL,
                Manifest.permission.CALL_PHONE);
    }

    public static boolean checkPhoneCallPermissionFromFragment(Fragment fragment) {
        return checkFromFragment(fragment, Constants.MY_PERMISSIONS_REQUEST_PHONE_CALL,
                Manifest.permission.CALL_PHONE);
    }

    public static boolean checkLocationPermissionFromFragment(Fragment fragment) {
        // True only when fine and coarse location are both granted, so a user with only one of
        // them granted is asked again on the next call.
        return checkFromFragment(fragment, Constants.MY_PERMISSIONS_REQUEST_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public static boolean checkCameraAndExternalStoragePermission(Fragment fragment) {
        // A missing camera, read or write permission triggers a request for all three under one
        // code.
        return checkFromFragment(fragment, Constants.MY_PERMISSIONS_REQUEST_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private static boolean checkFromActivity(Activity activity, int requestCode, String... permissions) {
        if (isGranted(activity, permissions)) {
            return true;
        }
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return false;
    }

    /**
     * requireContext throws an IllegalStateException when the fragment is not attached, so call
     * this only from an attached fragment.
     */
    private static boolean checkFromFragment(Fragment fragment, int requestCode, String... permissions) {
        if (isGranted(fragment.requireContext(), permissions)) {
            return true;
        }
        // Fragment.requestPermissions sends the answer to the fragment's own
        // onRequestPermissionsResult, not to the host activity's.
        fragment.requestPermissions(permissions, requestCode);
        return false;
    }

    /**
     * Stops at the first permission not granted. An empty list counts as granted and returns true
     * without any request.
     */
    private static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
