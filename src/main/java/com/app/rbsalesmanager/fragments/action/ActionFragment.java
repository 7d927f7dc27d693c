package com.app.rbsalesmanager.fragments.action;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.rbsalesmanager.databinding.FragmentActionBinding;
import com.app.rbsalesmanager.fragments.BaseFragment;

/**
 * Action tab of the lead details screen. It is opened without arguments, so it shows the
 * fragment_action layout as designed and loads nothing.
 */
public class ActionFragment extends BaseFragment {

    private FragmentActionBinding binding;

    public ActionFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentActionBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
    }

    @Override
    public void initView(View mRootView) {
    }

    @Override
    public void initListener() {
    }
}
