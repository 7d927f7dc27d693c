/*
 * Builds a dialog with no title whose whole content is the inflated spinner layout.
 */
package com.app.rbsalesmanager.custom_views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.app.rbsalesmanager.databinding.ProgressDialogLayoutBinding;

/**
 * Untitled dialog showing the loading spinner while a request runs.
 */
public class CustomProgressDialog extends Dialog {

    public CustomProgressDialog(Context context) {
        super(context);
        // The no-title feature has to be requested before setContentView, which is why it comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ProgressDialogLayoutBinding.inflate(LayoutInflater.from(context)).getRoot());
    }
}
