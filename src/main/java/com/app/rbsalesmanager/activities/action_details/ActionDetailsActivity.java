/*
 * Displays the fields of a CallToActionList passed as a Serializable extra under the key "data",
 * one text view per field, below a toolbar whose back arrow closes the screen. onCreate reads the
 * extra, sets up the toolbar and listener, then fills the views. setData depends on the field set
 * by getIntentData, so that call must come first. If the extra is absent, the field stays null and
 * the text views keep whatever the layout gives them.
 */
package com.app.rbsalesmanager.activities.action_details;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.databinding.ActivityActionDetailsBinding;
import com.app.rbsalesmanager.model.CallToActionList;

public class ActionDetailsActivity extends BaseActivity implements View.OnClickListener {
    private ActivityActionDetailsBinding binding;
    private CallToActionList callToActionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActionDetailsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        getIntentData();
        initView();
        initListener();
        setData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("data")) {
                // A null extra casts cleanly to null, but an extra of another Serializable type
                // makes this cast throw ClassCastException.
                callToActionList = (CallToActionList) intent.getSerializableExtra("data");
            }
        }
    }

    private void setData() {
        // With no object, setData writes nothing at all, so a missing extra leaves every field
        // view untouched rather than crashing.
        if (callToActionList != null) {
            // Each getter that returns null is replaced by an empty string before display, so a
            // null action-by value shows a blank tvActionBy. The same pattern repeats for every
            // field below.
            binding.tvActionBy.setText(callToActionList.getActionBy() != null ? callToActionList.getActionBy() : "");
            binding.tvSource.setText(callToActionList.getSource() != null ? callToActionList.getSource() : "");
            binding.tvType.setText(callToActionList.getType() != null ? callToActionList.getType() : "");
            binding.tvDate.setText(callToActionList.getCreatedAt() != null ? callToActionList.getCreatedAt() : "");
            binding.tvUserName.setText(callToActionList.getUserName() != null ? callToActionList.getUserName() : "");
            binding.tvMobileNumber.setText(callToActionList.getPhone() != null ? callToActionList.getPhone() : "");
            binding.tvMail.setText(callToActionList.getEmail() != null ? callToActionList.getEmail() : "");
            binding.tvMsg.setText(callToActionList.getMessage() != null ? callToActionList.getMessage() : "");
        }
    }

    @Override
    protected void initView() {
        binding.toolbar.ivMenu.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.back_arrow_white));
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText("Action Details");
    }

    @Override
    protected void initListener() {
        binding.toolbar.ivMenu.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == binding.toolbar.ivMenu) finish();
    }
}
