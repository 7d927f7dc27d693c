/*
 * Shows a screen titled "Comments" whose only wired control is the toolbar's menu icon. That icon
 * is swapped for a white back arrow and closes the screen when tapped. onCreate inflates the view
 * binding first, then sets up the toolbar and its listener.
 */
package com.app.rbsalesmanager.activities.action_comments;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.databinding.ActivityActionCommentsBinding;

public class ActionCommentsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityActionCommentsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActionCommentsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // initView and initListener both read the binding field, so they must run after it is
        // assigned above.
        initView();
        initListener();
    }

    @Override
    protected void initView() {
        binding.toolbar.ivMenu.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.back_arrow_white));
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText("Comments");
    }

    @Override
    protected void initListener() {
        binding.toolbar.ivMenu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The identity comparison means only that exact toolbar icon view triggers finish; clicks
        // from any other view are ignored.
        if (v == binding.toolbar.ivMenu) finish();
    }
}
