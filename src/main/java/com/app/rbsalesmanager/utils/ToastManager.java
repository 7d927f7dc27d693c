package com.app.rbsalesmanager.utils;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;

/**
 * Shows the app's messages: long toasts, and snack bars for form errors.
 */
public class ToastManager {

    private static ToastManager ourInstance;

    public static synchronized ToastManager getInstance() {
        if (ourInstance == null) {
            ourInstance = new ToastManager();
        }
        return ourInstance;
    }

    public void showLongToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows the message in a snack bar on the given view. The colours are colour resources; 0
     * keeps the snack bar's own colour.
     */
    public void showErrorMessage(View view, Context context, String message, int backgroundColor, int textColor) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        if (backgroundColor != 0) {
            snackbar.setBackgroundTint(ContextCompat.getColor(context, backgroundColor));
        }
        if (textColor != 0) {
            snackbar.setTextColor(ContextCompat.getColor(context, textColor));
        }
        snackbar.show();
    }
}
