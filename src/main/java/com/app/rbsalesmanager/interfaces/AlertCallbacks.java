/*
 * Listener with separate positive and negative callbacks, each receiving the dialog and an int.
 */
package com.app.rbsalesmanager.interfaces;

import android.content.DialogInterface;

public interface AlertCallbacks {
    void onPositive(DialogInterface dialogInterface, int i);
    void onNegative(DialogInterface dialogInterface, int i);
}
