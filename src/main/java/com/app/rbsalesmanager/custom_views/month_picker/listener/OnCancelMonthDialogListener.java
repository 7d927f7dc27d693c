/*
 * Callback handed the AlertDialog when a month dialog is cancelled.
 */
package com.app.rbsalesmanager.custom_views.month_picker.listener;

import androidx.appcompat.app.AlertDialog;

public interface OnCancelMonthDialogListener {
    void onCancel(AlertDialog dialog);
}
