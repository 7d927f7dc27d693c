/*
 * The same spinner dialog with no title as CustomProgressDialog, built from the purple layout
 * instead.
 */
package com.app.rbsalesmanager.custom_views;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;

import com.app.rbsalesmanager.databinding.ProgressDialogLayoutPurpleBinding;

/**
 * CustomProgressDialog with the purple spinner layout.
 */
public class CustomProgressPurpleDialog extends Dialog {

    public CustomProgressPurpleDialog(Context context) {
        super(context);
        // This comes before setContentView because window features cannot be requested once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ProgressDialogLayoutPurpleBinding.inflate(LayoutInflater.from(context)).getRoot());
    }
}
