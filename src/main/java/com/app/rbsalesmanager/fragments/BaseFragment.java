/*
 * Base for fragments that must supply view lookup and listener wiring.
 */
package com.app.rbsalesmanager.fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {


    public abstract void initView(View mRootView);

    public abstract void initListener();


}
