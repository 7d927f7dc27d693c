/*
 * Collects a client, a date, a time, a duration, a source and an assignee, checks them and sends
 * one schedule request. onCreate sets the defaults, lets the launching intent overwrite them, and
 * asks for the sales user list, whose answer fills the assignee picker and preselects the
 * signed-in user. The three pickers share one popup and come back through onButtonClick, told
 * apart by tag. Create runs isValid, builds the request in getRequest from the fields and from the
 * values kept from the intent, and addMeetingScheduleData decides where to go when the status is
 * 200.
 */
package com.app.rbsalesmanager.activities.schedule_call;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.meeting_schedule.MeetingScheduleActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.SelectCategoryPopup;
import com.app.rbsalesmanager.databinding.ActivityScheduleCallBinding;
import com.app.rbsalesmanager.model.AddMeetingScheduleRequest;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.EnquiryDetailsItem;
import com.app.rbsalesmanager.model.SalesManagerList;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;

/**
 * Form that schedules a call (meeting) with a client for a sales user. Opened empty, from the
 * meeting list ("from_new"), or prefilled from an email enquiry ("from_email_enquiry": name,
 * email, mobile_no, enquiry_id, enquiry_through, enquiry_date) or a lead ("from_lead_details":
 * the EnquiryDetailsItem under "details_data").
 */
public class ScheduleCallActivity extends BaseActivity implements View.OnClickListener, ScheduleCallView,
        SelectCategoryPopup.getPopupCallBack {
    private Context mContext;
    private ActivityScheduleCallBinding binding;
    private ScheduleCallPresenter mPresenter;
    private CustomProgressDialog mProgress;
    /**
     * Only isFromNew matters after saving; the other two flags only choose how getIntentData fills
     * the form.
     */
    private boolean isFromNew, isFromEmailEnquiry, isFromLeadDetails;
    /**
     * Null when the form opens empty, and passed unchanged into the request. enquiryDate is set
     * only on the email-enquiry path.
     */
    private String enquiryId, enquiryThrough, enquiryDate;
    /**
     * Null until the user-list answer or the assignee picker sets it; getRequest falls back to the
     * signed-in user while it is empty.
     */
    private String assignToId;
    /**
     * Null until picked; isValid requires both.
     */
    private String callDate, callTime;
    private final ArrayList<String> mAssignList = new ArrayList<>();
    /**
     * Not final because the user-list answer replaces the whole list rather than filling it.
     */
    private ArrayList<SalesManagerList> mSalesManagerList = new ArrayList<>();
    private final ArrayList<String> mDurationList = new ArrayList<>();
    private final ArrayList<String> mSourcesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScheduleCallBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        mPresenter = new ScheduleCallPresenter(this, new ScheduleCallInteractor());
        initView();
        initListener();
        initProgress();
        // Must follow initView, which fills the sources this may replace.
        getIntentData();
        if (mPresenter != null) {
            // The user list is requested each time the form is created, and its answer arrives in
            // getSalesManagerUserList.
            mPresenter.callSalesManagerUserListListApi(mContext);
        }
    }

    @Override
    protected void initView() {
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        binding.toolbar.ivFilter.setVisibility(View.GONE);
        binding.toolbar.ivMenu.setImageResource(R.drawable.back_arrow_white);
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText("Schedule Call");

        // Entry 0 of each list is the default, so a value is sent even if its picker is never
        // opened.
        mDurationList.add("15 Minutes");
        mDurationList.add("30 Minutes");
        mDurationList.add("45 Minutes");
        mDurationList.add("1 Hour");
        // The duration shows "15 Minutes" until another one is picked, and the request sends
        // whatever text is shown.
        binding.tvDuration.setText(mDurationList.get(0));
        mSourcesList.addAll(Arrays.asList(getResources().getStringArray(R.array.sources)));
        // If the sources array is empty, the source text stays as the layout sets it.
        if (!mSourcesList.isEmpty()) {
            binding.tvSources.setText(mSourcesList.get(0));
        }
    }

    @Override
    protected void initListener() {
        binding.toolbar.ivMenu.setOnClickListener(this);
        binding.llDate.setOnClickListener(this);
        binding.llTime.setOnClickListener(this);
        binding.rlDuration.setOnClickListener(this);
        binding.rlSources.setOnClickListener(this);
        binding.rlAssignTo.setOnClickListener(this);
        binding.llCreate.setOnClickListener(this);
    }

    /*Get Intent Data*/
    private void getIntentData() {
        Intent intent = getIntent();
        // Without an intent all flags stay false and the enquiry values stay null.
        if (intent == null) return;
        isFromNew = intent.getBooleanExtra("from_new", false);
        isFromEmailEnquiry = intent.getBooleanExtra("from_email_enquiry", false);
        isFromLeadDetails = intent.getBooleanExtra("from_lead_details", false);
        // When both flags are set, the email-enquiry path wins and the lead data is ignored.
        if (isFromEmailEnquiry) {
            binding.etClientName.setText(intent.getStringExtra("name"));
            binding.etEmail.setText(intent.getStringExtra("email"));
            binding.etPhoneNo.setText(intent.getStringExtra("mobile_no"));
            enquiryId = intent.getStringExtra("enquiry_id");
            enquiryThrough = intent.getStringExtra("enquiry_through");
            enquiryDate = intent.getStringExtra("enquiry_date");
        } else if (isFromLeadDetails && intent.hasExtra("details_data")) {
            // A lead carries no enquiry date, so enquiryDate stays null on this path.
            EnquiryDetailsItem enquiryDetails = (EnquiryDetailsItem) intent.getSerializableExtra("details_data");
            if (enquiryDetails != null) {
                // Without user details the name, email and phone fields stay empty, but the
                // enquiry id and channel are still kept.
                if (enquiryDetails.getUserDetails() != null) {
                    binding.etClientName.setText(enquiryDetails.getUserDetails().getUserName());
                    binding.etEmail.setText(enquiryDetails.getUserDetails().getUserEmail());
                    binding.etPhoneNo.setText(enquiryDetails.getUserDetails().getUserMobile());
                }
                enquiryId = enquiryDetails.getEnquiryId();
                enquiryThrough = enquiryDetails.getEnqThrough();
            }
        }
        // The enquiry's own channel is shown as the source.
        if (!TextUtils.isEmpty(enquiryThrough)) {
            binding.tvSources.setText(enquiryThrough);
        }
    }

    @Override
    public void onClick(View view) {
        // Views are matched by identity against the binding's views.
        if (view == binding.toolbar.ivMenu) {
            finish();
        } else if (view == binding.llDate) {
            openDatePickerDialog();
        } else if (view == binding.llTime) {
            openTimePickerDialog();
        } else if (view == binding.rlDuration) {
            SelectCategoryPopup.callSelectCategoryPopup(mContext, mDurationList, "FROM_DURATION", this);
        } else if (view == binding.rlSources) {
            SelectCategoryPopup.callSelectCategoryPopup(mContext, mSourcesList, "FROM_SOURCES", this);
        } else if (view == binding.rlAssignTo) {
            // mAssignList and mSalesManagerList share their order, so the picked position indexes
            // both.
            SelectCategoryPopup.callSelectCategoryPopup(mContext, mAssignList, "FROM_ASSIGN_TO", this);
        } else if (view == binding.llCreate) {
            if (isValid() && mPresenter != null) {
                mPresenter.callAddMeetingScheduleApi(mContext, getRequest());
            }
        }
    }

    /*Picked date as yyyy-MM-dd*/
    private void openDatePickerDialog() {
        final Calendar c = Calendar.getInstance();
        // Calendar months start at 0, hence the +1. Day 5 of monthOfYear 2 gives month "03" and
        // day "05", so the date reads year-03-05.
        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, (view, year, monthOfYear, dayOfMonth) -> {
            String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
            String month = (monthOfYear + 1) <= 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
            callDate = year + "-" + month + "-" + day;
            binding.tvDate.setText(callDate);
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /*Picked time as HH:mm*/
    private void openTimePickerDialog() {
        final Calendar c = Calendar.getInstance();
        // hourOfDay runs from 0 to 23 even though the dialog shows 12-hour time, so 9:05 PM is
        // stored as "21:05".
        TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, (view, hourOfDay, minute) -> {
            String hour = hourOfDay < 10 ? "0" + hourOfDay : "" + hourOfDay;
            String min = minute < 10 ? "0" + minute : "" + minute;
            callTime = hour + ":" + min;
            binding.tvTime.setText(callTime);
        }, c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), false);
        timePickerDialog.show();
    }

    /**
     * Checks run in order and stop at the first failure, so only one message shows.
     */
    private boolean isValid() {
        // Name and phone are trimmed, so a value of only spaces fails. Email, subject and notes
        // are not required.
        if (TextUtils.isEmpty(binding.etClientName.getText().toString().trim())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_name));
            return false;
        } else if (TextUtils.isEmpty(binding.etPhoneNo.getText().toString().trim())) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_enter_mobile_no));
            return false;
        } else if (TextUtils.isEmpty(callDate) || TextUtils.isEmpty(callTime)) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.please_select_schedule_date));
            return false;
        }
        return true;
    }

    private AddMeetingScheduleRequest getRequest() {
        AddMeetingScheduleRequest request = new AddMeetingScheduleRequest();
        // With no user picked yet, the call is scheduled for the signed-in user.
        request.setUserId(TextUtils.isEmpty(assignToId) ? PreferencesData.getInstance().getUserId(mContext) : assignToId);
        request.setClientName(binding.etClientName.getText().toString().trim());
        request.setClientEmail(binding.etEmail.getText().toString().trim());
        request.setMobileNo(binding.etPhoneNo.getText().toString().trim());
        request.setTitle(binding.etSubject.getText().toString().trim());
        request.setNotes(binding.etNotes.getText().toString().trim());
        request.setCallDate(callDate);
        request.setCallTime(callTime);
        // Duration and source are sent as their shown text: the default, the picked value, or for
        // source the enquiry channel.
        request.setDuration(binding.tvDuration.getText().toString());
        request.setSource(binding.tvSources.getText().toString());
        request.setEnquiryId(enquiryId);
        request.setEnquiryThrough(enquiryThrough);
        request.setEnquiryDate(enquiryDate);
        return request;
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        // getWindow can return null, hence the check; the transparent background leaves only the
        // dialog's own content visible.
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The dialog cannot be dismissed with back, so it stays until hideProgress closes it.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null) mProgress.show();
    }

    @Override
    public void hideProgress() {
        // The isShowing check skips dismiss when the dialog was never shown or is already closed.
        if (mProgress != null && mProgress.isShowing()) mProgress.dismiss();
    }

    @Override
    public void setError(String mError) {
        ToastManager.getInstance().showLongToast(mContext, mError);
    }

    /**
     * Names are added in server order, so index i of mAssignList is index i of mSalesManagerList.
     * The signed-in user is preselected.
     */
    @Override
    public void getSalesManagerUserList(Object response) {
        if (response != null) {
            try {
                CommonMainResponse mResponse = (CommonMainResponse) response;
                if (mResponse.getStatus() == 200) {
                    // The server list replaces the field. If it is null or empty, mAssignList
                    // keeps its earlier names.
                    mSalesManagerList = mResponse.getSalesManagerList();
                    if (mSalesManagerList != null && mSalesManagerList.size() > 0) {
                        // Cleared so that a repeated answer does not add the names twice.
                        mAssignList.clear();
                        for (int i = 0; i < mSalesManagerList.size(); i++) {
                            mAssignList.add(mSalesManagerList.get(i).getUserName());
                            // User ids are compared ignoring case. If none matches, nothing is
                            // preselected and assignToId keeps its earlier value.
                            if (mSalesManagerList.get(i).getUserId().equalsIgnoreCase(PreferencesData.getInstance().getUserId(mContext))) {
                                binding.tvAssignTo.setText(mAssignList.get(i));
                                assignToId = mSalesManagerList.get(i).getUserId();
                            }
                        }
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, mResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On success a form opened from the meeting list reopens that list, which loads only when
     * created, as a new entry point; any other opener is returned to.
     */
    @Override
    public void addMeetingScheduleData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse mResponse = (CommonMainResponse) response;
                // The message shows whatever the status is; only status 200 leaves the form.
                ToastManager.getInstance().showLongToast(mContext, mResponse.getMessage());
                if (mResponse.getStatus() == 200) {
                    if (isFromNew) {
                        startActivity(new Intent(mContext, MeetingScheduleActivity.class).putExtra("from_new", true));
                        // finishAffinity closes this activity and the ones below it in the task,
                        // so the new list is the only screen left.
                        finishAffinity();
                    } else {
                        finish();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onButtonClick(String tag, String value, int position) {
        // These tags are the strings passed to the popup in onClick.
        switch (tag) {
            case "FROM_DURATION":
                binding.tvDuration.setText(value);
                break;
            case "FROM_SOURCES":
                binding.tvSources.setText(value);
                break;
            case "FROM_ASSIGN_TO":
                binding.tvAssignTo.setText(value);
                // Only the assignee pick changes a stored id; the duration and source picks change
                // only the shown text, which getRequest reads.
                assignToId = mSalesManagerList.get(position).getUserId();
                break;
        }
    }
}
