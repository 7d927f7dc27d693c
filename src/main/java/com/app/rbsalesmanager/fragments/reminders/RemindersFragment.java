package com.app.rbsalesmanager.fragments.reminders;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.fragments.BaseFragment;

/**
 * Reminders step of the add-lead flow. The lead request has no reminder fields, so this tab only
 * shows its layout and holds no data; the parent lets the user leave it at any time.
 */
public class RemindersFragment extends BaseFragment {

    public RemindersFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reminders, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initListener();
    }

    @Override
    public void initView(View view) {
    }

    @Override
    public void initListener() {
    }
}
