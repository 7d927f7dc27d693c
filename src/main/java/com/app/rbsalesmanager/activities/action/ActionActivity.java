/*
 * Lists the sales manager's action reminders and opens the screen that matches each one. onCreate
 * builds a presenter around ActionInteractor, which asks the server for the list. The presenter
 * calls back into this activity through ActionView to show or hide the progress dialog, report
 * errors or hand over the response. getActionList fills the RecyclerView, and row taps come back
 * through onRowClick with a tag naming the action and the row position.
 */
package com.app.rbsalesmanager.activities.action;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.activities.cc_and_web_chatting.CCAndWebChattingActivity;
import com.app.rbsalesmanager.activities.email_enquiry_details.EmailEnquiryDetailsActivity;
import com.app.rbsalesmanager.activities.prospect_details_main.ProspectDetailsMainActivity;
import com.app.rbsalesmanager.activities.prospect_list_as_per_type.ProspectListAsPerTypeActivity;
import com.app.rbsalesmanager.activities.whatsapp_chatting.WhatsAppChattingActivity;
import com.app.rbsalesmanager.adapter.ActionsRemindersListAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.databinding.ActivityActionBinding;
import com.app.rbsalesmanager.dialog_fragment.add_action.AddActionDialogFragment;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickTag;
import com.app.rbsalesmanager.model.CallToActionList;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;
import java.util.Collections;

public class ActionActivity extends BaseActivity implements View.OnClickListener, ActionView, OnRecyclerItemClickTag {

    private ActivityActionBinding binding;

    private Context context;
    private ActionPresenter mPresenter;
    private CustomProgressDialog mProgress;
    /**
     * Filter sent to the server as the "status" field of the list request; this screen only ever
     * asks for "all".
     */
    private String status = "all";
    /**
     * Held so onRowClick can map a tapped position back to its reminder.
     */
    private ArrayList<CallToActionList> callToActionLists;
    ActionsRemindersListAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityActionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        context = this;
        // The presenter must exist before the request below; it keeps this activity as its view.
        mPresenter = new ActionPresenter(this, new ActionInteractor());
        setToolbar();
        initView();
        // The dialog has to be built before the request starts, because showProgress does nothing
        // while mProgress is null.
        initProgress();
        initListener();

        if (mPresenter != null) {
            mPresenter.callGetActionListApi(context, status);
        }
    }

    @Override
    protected void initView() {
        // A vertical list; its adapter is attached only once the response arrives.
        binding.rvActionList.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    protected void initListener() {
        binding.cvReAssign.setOnClickListener(this);
        binding.toolbar.ivMenu.setOnClickListener(this);
    }

    /**
     * Adapts the shared toolbar for this screen: no logo or filter, a back arrow in the menu slot
     * and a visible title.
     */
    private void setToolbar() {
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.ivFilter.setVisibility(View.GONE);
        binding.toolbar.ivMenu.setImageResource(R.drawable.back_arrow_white);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText(getString(R.string.action_reminders));
    }

    @Override
    public void onClick(View v) {
        if (v == binding.cvReAssign) {

        } else if (v == binding.toolbar.ivMenu) {
            finish();
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(context);
        // A transparent window background leaves only the dialog's own content drawn over the
        // screen. Making it non-cancelable keeps back from removing it while a request is pending.
        if (mProgress.getWindow() != null)
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null) mProgress.show();
    }

    @Override
    public void hideProgress() {
        // hide keeps the dialog so the next showProgress can reuse it; only onDestroy dismisses
        // it.
        if (mProgress != null && mProgress.isShowing()) mProgress.hide();
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity is torn down, so its window is not left attached to a
        // destroyed activity.
        if (mProgress != null) mProgress.dismiss();
        super.onDestroy();
    }

    @Override
    public void setError(String error) {
        // Errors, including the presenter's no-internet message, appear as a long toast.
        ToastManager.getInstance().showLongToast(context, error);
    }

    @Override
    public void getActionList(Object response) {
        // The response arrives as Object and is cast here. A wrong type, or any other exception in
        // this block, falls to the catch, which shows the empty state.
        try {
            CommonMainResponse commonMainResponse = (CommonMainResponse) response;
            callToActionLists = commonMainResponse.getCallToActionLists();
            // Reversed in place, so server order A, B, C is shown as C, B, A. If the list is null,
            // reverse throws and the catch shows the empty state instead of the size check below.
            Collections.reverse(callToActionLists);
            // An empty list shows the no-data text instead of the list.
            if (callToActionLists != null && callToActionLists.size() > 0) {
                adapter = new ActionsRemindersListAdapter(callToActionLists, this);
                binding.rvActionList.setAdapter(adapter);
                binding.rvActionList.setVisibility(View.VISIBLE);
                binding.tvNoDataFound.setVisibility(View.GONE);
            } else {
                binding.rvActionList.setVisibility(View.GONE);
                binding.tvNoDataFound.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.rvActionList.setVisibility(View.GONE);
            binding.tvNoDataFound.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onRowClick(View view, String tag, int position) {
        // The position indexes callToActionLists, whose order matches the rows because the adapter
        // was built from this list after it was reversed.
        final CallToActionList model = callToActionLists.get(position);
        final String source = model.getSource();
        final String type = model.getType();
        // The tag says which row control was tapped. "re assign" opens the add-action dialog for
        // this reminder, and "go to" opens the matching screen; any other tag does nothing.
        switch (tag) {
            case "re assign":
                // Passes the reminder's phone, email, source, type, enquiry id, user name and
                // category so the dialog starts from this reminder's details.
                AddActionDialogFragment.newInstance(model.getPhone(), model.getEmail(), model.getSource(), model.getType(), model.getEnqId(), model.getUserName(), model.getCategory()).show(getSupportFragmentManager(), "");
                break;
            case "go to":
                // Routing depends on both source and type, compared case-insensitively. For
                // example, source "WhatsApp" with type "Enquiry" opens the WhatsApp chat with
                // channel "Whatsapp" and input_type "whatsapp". A pair that matches no branch
                // opens nothing.
                if (source.equalsIgnoreCase("email") && type.equalsIgnoreCase("enquiry")) {
                    startActivity(new Intent(this, EmailEnquiryDetailsActivity.class).putExtra("enquiry_id", model.getEnqId()));
                } else if (source.equalsIgnoreCase("call") && type.equalsIgnoreCase("enquiry")) {
                    // Call enquiries open the classification screen with no extras, so that screen
                    // is not tied to this reminder.
                    startActivity(new Intent(this, CallsClassificationActivity.class));
                } else if (source.equalsIgnoreCase("whatsapp") && type.equalsIgnoreCase("enquiry")) {
                    Intent intent = new Intent(this, WhatsAppChattingActivity.class);
                    intent.putExtra("mobile_no", model.getPhone());
                    intent.putExtra("id", model.getEnqId());
                    intent.putExtra("name", model.getUserName());
                    intent.putExtra("channel", "Whatsapp");
                    intent.putExtra("input_type", "whatsapp");
                    startActivity(intent);
                } else if (source.equalsIgnoreCase("web") && type.equalsIgnoreCase("enquiry")) {
                    Intent intent = new Intent(this, CCAndWebChattingActivity.class);
                    intent.putExtra("mobile_no", model.getPhone());
                    intent.putExtra("id", model.getEnqId());
                    intent.putExtra("name", model.getUserName());
                    intent.putExtra("channel", "Web Chat");
                    intent.putExtra("input_type", "webchat");
                    startActivity(intent);
                } else if (source.equalsIgnoreCase("mobile chat") && type.equalsIgnoreCase("enquiry")) {
                    // Web and mobile chat share one chat screen; channel and input_type are the
                    // only extras that differ between the two branches.
                    Intent intent = new Intent(this, CCAndWebChattingActivity.class);
                    intent.putExtra("mobile_no", model.getPhone());
                    intent.putExtra("id", model.getEnqId());
                    intent.putExtra("name", model.getUserName());
                    intent.putExtra("channel", "Mobile Chat");
                    intent.putExtra("input_type", "mobilechat");
                    startActivity(intent);
                } else if (source.equalsIgnoreCase("email") && type.equalsIgnoreCase("prospect")) {
                    // Prospect details get the enquiry id twice, as prospect_id and enq_id. status
                    // names the channel: "email" here and "Phone" for calls.
                    Intent intent = new Intent(this, ProspectDetailsMainActivity.class);
                    intent.putExtra("prospect_id", model.getEnqId());
                    intent.putExtra("type", type);
                    intent.putExtra("status", "email");
                    intent.putExtra("category", model.getCategory());
                    intent.putExtra("enq_id", model.getEnqId());
                    startActivity(intent);
                } else if (source.equalsIgnoreCase("call") && type.equalsIgnoreCase("prospect")) {
                    Intent intent = new Intent(this, ProspectDetailsMainActivity.class);
                    intent.putExtra("prospect_id", model.getEnqId());
                    intent.putExtra("type", type);
                    intent.putExtra("status", "Phone");
                    intent.putExtra("category", model.getCategory());
                    intent.putExtra("enq_id", model.getEnqId());
                    startActivity(intent);
                } else if (source.equalsIgnoreCase("Whatsapp") && type.equalsIgnoreCase("prospect")) {
                    // The prospect chat branches pass category instead of input_type, unlike the
                    // enquiry branches above.
                    Intent intent = new Intent(this, WhatsAppChattingActivity.class);
                    intent.putExtra("mobile_no", model.getPhone());
                    intent.putExtra("id", model.getEnqId());
                    intent.putExtra("name", model.getUserName());
                    intent.putExtra("channel", "Whatsapp");
                    intent.putExtra("category", model.getCategory());
                    startActivity(intent);
                } else if (source.equalsIgnoreCase("Web Chat") && type.equalsIgnoreCase("prospect")) {
                    Intent intent = new Intent(this, CCAndWebChattingActivity.class);
                    intent.putExtra("mobile_no", model.getPhone());
                    intent.putExtra("id", model.getEnqId());
                    intent.putExtra("name", model.getUserName());
                    intent.putExtra("channel", "Web Chat");
                    intent.putExtra("category", model.getCategory());
                    startActivity(intent);
                } else if (source.equalsIgnoreCase("Mobile Chat") && type.equalsIgnoreCase("prospect")) {
                    Intent intent = new Intent(this, CCAndWebChattingActivity.class);
                    intent.putExtra("mobile_no", model.getPhone());
                    intent.putExtra("id", model.getEnqId());
                    intent.putExtra("name", model.getUserName());
                    intent.putExtra("channel", "Mobile Chat");
                    intent.putExtra("category", model.getCategory());
                    startActivity(intent);
                } else if (source.equalsIgnoreCase("Walk in") && type.equalsIgnoreCase("prospect")) {
                    // Walk-in prospects open the prospect list for type "Walk in" with no id, so
                    // this reminder itself is not selected.
                    startActivity(new Intent(this, ProspectListAsPerTypeActivity.class).putExtra("type", "Walk in"));
                }
                break;
        }
    }
}
