/*
 * Shows actions for a status string taken from the launching intent, setting both a status label
 * and the toolbar title to match it. Tapping the item card opens the details screen. getIntentData
 * runs before initView and writes to binding views, so it relies on the binding being inflated
 * first. The toolbar title view is made visible regardless, even when no status text was set.
 */
package com.app.rbsalesmanager.activities.action_status;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.action_details.ActionDetailsActivity;
import com.app.rbsalesmanager.databinding.ActivityActionStatusBinding;

public class ActionStatusActivity extends BaseActivity implements View.OnClickListener {
    private ActivityActionStatusBinding binding;
    private String status;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActionStatusBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getIntentData();
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.ivMenu.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.back_arrow_white));
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
    }

    @Override
    protected void initListener() {
        // The card and the toolbar icon share this activity as their listener, and onClick tells
        // them apart by view identity.
        binding.cvItem.setOnClickListener(this);
        binding.toolbar.ivMenu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.cvItem) {
            // This intent carries no "data" extra, so ActionDetailsActivity keeps a null object
            // and its setData fills nothing.
            startActivity(new Intent(this, ActionDetailsActivity.class));
        } else if (v == binding.toolbar.ivMenu) finish();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("status")) {
                status = intent.getStringExtra("status");
                // The match ignores case: "COMPLETED" gives the label "completed" and the title
                // "Completed Actions". Any value other than completed or pending, or a null one,
                // leaves both the label and the title unset.
                if (status!=null && status.equalsIgnoreCase("completed")){
                    binding.tvStatus.setText("completed");
                    binding.toolbar.tvTitle.setText("Completed Actions");
                }else if (status!=null && status.equalsIgnoreCase("pending")){
                    binding.tvStatus.setText("pending");
                    binding.toolbar.tvTitle.setText("Pending Actions");
                }
            }
        }
    }
}
