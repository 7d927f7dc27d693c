package com.app.rbsalesmanager.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.app.rbsalesmanager.interfaces.AlertCallbacks;

/**
 * Confirmation dialogs, and the dialogs that send the user to a system setting the app needs on
 * some devices (auto start, pop-up windows, battery optimisation). Each setting dialog shows the
 * layout the caller inflated.
 */
public class CustomDialogUtil {

    public static void showAlert(Context context, int message, int positiveButton, int negativeButton, final AlertCallbacks callbacks) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(positiveButton, (dialog, which) -> callbacks.onPositive(dialog, which))
                .setNegativeButton(negativeButton, (dialog, which) -> callbacks.onNegative(dialog, which))
                .show();
    }

    /**
     * Auto start is switched on from the app's own settings page on these devices.
     */
    public static void showAutoStartDialog(Context context, View view) {
        showSettingsDialog(context, view, appDetailsIntent(context));
    }

    /**
     * "Display pop-up windows" is a permission in the app's settings page.
     */
    public static void showWindowPopUpDialog(Context context, View view) {
        showSettingsDialog(context, view, appDetailsIntent(context));
    }

    public static void showBatterOptimizationPopUpDialog(Context context, View view) {
        showSettingsDialog(context, view, new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
    }

    private static Intent appDetailsIntent(Context context) {
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.getPackageName(), null));
    }

    private static void showSettingsDialog(final Context context, View view, final Intent settingsIntent) {
        new AlertDialog.Builder(context)
                .setView(view)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    dialog.dismiss();
                    context.startActivity(settingsIntent);
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> dialog.dismiss())
                .show();
    }
}
