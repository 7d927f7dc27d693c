/*
 * Base for screens: after normal creation it applies the status bar gradient, and each subclass
 * must supply its own view and listener setup.
 */
package com.app.rbsalesmanager.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.app.rbsalesmanager.utils.Utils;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.setStatusBarGradient(BaseActivity.this);
    }

    protected abstract void initView();

    protected abstract void initListener();
}
