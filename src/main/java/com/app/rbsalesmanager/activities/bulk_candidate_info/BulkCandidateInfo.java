/*
 * Runs a bulk calling session over a list of phone numbers passed in the launching intent. For the
 * entry at the current index it asks the presenter for the candidate's record, fills the form, and
 * has the presenter place a call to that number. The recruiter then edits the form and submits it.
 * Spinner and radio listeners write straight into one shared model object, and saveCandidateData
 * copies the text fields into that model before each update request. The update callback then
 * either fetches the next candidate or finishes the activity. A telephony listener hides Submit
 * while a call is ringing or off hook, and a preference flag marks the session active from
 * onCreate until onDestroy.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_info;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.model.AutoDialerModel;
import com.app.rbsalesmanager.model.BulkCallCandidateInfoModel;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Acts as the view for BulkCandidateInfoPresenter, so request results come back through
 * getCandidate, makeIvrCallData, getUpdateCandidateData, getCandidateEmailResponse and setError.
 * One click handler serves the buttons and date rows, and one checked-change handler serves all
 * seven radio groups.
 */
public class BulkCandidateInfo extends BaseActivity implements View.OnClickListener, BulkCandidateInfoView, RadioGroup.OnCheckedChangeListener {

    /**
     * Set to the activity itself in onCreate, and passed to every presenter request, toast and
     * picker dialog.
     */
    private Context mContext;
    private ImageView mImgBack;
    private TextView mTvToolbarTitle, mTvDate, mTvTime,tvLastWorkDate;
    private LinearLayout mLlDate, mLlTime,llScheduleMeeting,llLastWorkDay;
    private CustomProgressDialog mProgress;
    /**
     * Created in onCreate before any request is sent; each request method checks it for null
     * first.
     */
    private BulkCandidateInfoPresenter mPresenter;
    private EditText etName, etEmail, etContact, etCurrentProfession, etLocation, etTechnology, etCurrentOrganization, etCurrentCTC, etJobRoleDescription, etAdditionalNotes,etRelevantExperience;
    private Spinner spinJobRole, spinNoticePeriod, spExpectedCTCBeforeDecimal, spExpectedCTCAfterDecimal, spExperienceBeforeDecimal, spExperienceAfterDecimal, spNoOfProjects, spReasonForJobChange, spSource,spHike;
    private RadioGroup rgNegotiableNotice, rgCommunication, rgOffer, rgRelocation, rgRemark,rgNegotiableCTC,rgStandardCTC;
    private CheckBox cbLocationPune, cbLocationTrivandrum, cbLocationAurangabad, cbLocationRemote;
    private TextInputLayout tiOffer;
    private EditText etOffer;
    private TextView tvSubmit,tvStop;
    /**
     * The record being edited for the current candidate. clearData replaces it with an empty
     * instance, and getCandidate then swaps in the fetched one. Spinner, radio and picker
     * callbacks write into it directly. It stays null until getCandidate first runs clearData.
     */
    private BulkCallCandidateInfoModel bulkCallCandidateInfoModel;
    /**
     * Numbers to call, read from the intent; entries are visited in order using currentPosition.
     */
    private ArrayList<AutoDialerModel> autoDialerList;

    /**
     * Index into autoDialerList of the candidate on screen. It moves forward only in
     * getUpdateCandidateData. Stop sets it to 500000, the value that callback checks to finish
     * instead of fetching the next candidate.
     */
    private int currentPosition = 0;

    /**
     * Raw spinner picks and offer text, kept outside the model and combined in saveCandidateData.
     * clearData resets all of them except meetingTime to empty strings. meetingTime holds the
     * 12-hour text passed to the meeting email request.
     */
    private String expectedCTC1 = "0", expectedCTC2 = "0", experience1 = "", experience2 = "", offer = "",meetingTime ="";

    /**
     * Kept in a field so onDestroy can unregister the same instance.
     */
    PhoneCallListener phoneListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order here matters. The intent list must be read before the first fetch, and views
        // must be bound before listeners, adapters and the phone listener touch them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_candidate_info);
        mContext = this;
        // The interactor performs the requests, and the presenter reports back through this
        // activity's view methods.
        mPresenter = new BulkCandidateInfoPresenter(this, new BulkCandidateInfoInteractor());
        // Marks a bulk call session as running; onDestroy sets the flag back to false.
        PreferencesData.getInstance().setIsBulkCallActive(this,true);
        getIntentData();
        initView();
        initListener();
        initProgress();
        setJobRoleAdapter();
        setNoticePeriodAdapter();
        setExpectedCTCAfterDecimalAdapter();
        setExpectedCTCBeforeDecimalAdapter();
        setExperienceCTCAfterDecimalAdapter();
        setExperienceCTCBeforeDecimalAdapter();
        setNoOfProjectsAdapter();
        setReasonForJobChangeAdapter();
        setSourceAdapter();
        setCTCHikeAdapter();
        // The listener changes tvSubmit, so it is registered only after initView has bound that
        // view.
        phoneListener = new PhoneCallListener();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_CALL_STATE);

        // Starts the loop with the number at index 0; the reply arrives in getCandidate, which
        // then places the call.
        if(mPresenter != null){
            mPresenter.callGetCandidateInfoApi(mContext,autoDialerList.get(currentPosition).getMobileNumber());
        }
    }

    /**
     * Reads the serializable "candidate list" extra. Without that extra, the list is left empty.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        if(intent!=null){
            if(intent.hasExtra("candidate list")){
                autoDialerList = (ArrayList<AutoDialerModel>) intent.getSerializableExtra("candidate list");
            }else{
                autoDialerList = new ArrayList<>();
            }
        }
    }

    /**
     * Ringing and off hook both hide Submit with a toast, and idle shows it again, so the form can
     * be submitted only between calls.
     */
    public class PhoneCallListener extends PhoneStateListener {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            if(state == TelephonyManager.CALL_STATE_OFFHOOK){
                Toast.makeText(BulkCandidateInfo.this, "Submit button will be enabled after call ends", Toast.LENGTH_SHORT).show();
                tvSubmit.setVisibility(View.GONE);
            }
            if(state == TelephonyManager.CALL_STATE_RINGING){
                Toast.makeText(BulkCandidateInfo.this, "Submit button will be enabled after call ends", Toast.LENGTH_SHORT).show();
                tvSubmit.setVisibility(View.GONE);
            }

            else if(state == TelephonyManager.CALL_STATE_IDLE){
                tvSubmit.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        mTvToolbarTitle = findViewById(R.id.tv_title);
        mTvToolbarTitle.setVisibility(View.VISIBLE);
        mTvToolbarTitle.setText(getString(R.string.candidate_details));
        spinJobRole = findViewById(R.id.spinJobRole);
        spinNoticePeriod = findViewById(R.id.spinNoticePeriod);

        etName = findViewById(R.id.etName);
        etEmail = findViewById(R.id.etEmail);
        etContact = findViewById(R.id.etContact);
        etCurrentProfession = findViewById(R.id.etDesignation);
        etLocation = findViewById(R.id.etLocation);
        etTechnology = findViewById(R.id.etTechnology);
        etCurrentOrganization = findViewById(R.id.etCurrentOrganization);
        etCurrentCTC = findViewById(R.id.etCurrentCTC);

        tvSubmit = findViewById(R.id.tvSubmit);
        tvStop = findViewById(R.id.tvStop);

        spExpectedCTCBeforeDecimal = findViewById(R.id.spExpectedCTCBeforeDecimal);
        spExpectedCTCAfterDecimal = findViewById(R.id.spExpectedCTCAfterDecimal);
        spExperienceBeforeDecimal = findViewById(R.id.spExperienceBeforeDecimal);
        spExperienceAfterDecimal = findViewById(R.id.spExperienceAfterDecimal);
        spNoOfProjects = findViewById(R.id.spNoOfProjects);
        spReasonForJobChange = findViewById(R.id.spReasonForJobChange);
        spSource = findViewById(R.id.spSource);
        rgNegotiableNotice = findViewById(R.id.rgNegotiableNotice);
        rgCommunication = findViewById(R.id.rgCommunication);
        rgOffer = findViewById(R.id.rgOffer);
        rgRelocation = findViewById(R.id.rgRelocation);
        rgRemark = findViewById(R.id.rgRemark);
        cbLocationPune = findViewById(R.id.cbLocationPune);
        cbLocationTrivandrum = findViewById(R.id.cbLocationTrivandrum);
        cbLocationAurangabad = findViewById(R.id.cbLocationAurangabad);
        cbLocationRemote = findViewById(R.id.cbLocationRemote);
        tiOffer = findViewById(R.id.tiOffer);
        etOffer = findViewById(R.id.etOffer);
        etJobRoleDescription = findViewById(R.id.etJobRoleDescription);
        etAdditionalNotes = findViewById(R.id.etAdditionalNotes);
        mLlDate = findViewById(R.id.llDate);
        mLlTime = findViewById(R.id.llTime);

        mTvDate = findViewById(R.id.tvDate);
        mTvTime = findViewById(R.id.tvTime);
        llScheduleMeeting = findViewById(R.id.llScheduleMeeting);
        spHike = findViewById(R.id.spHike);
        llLastWorkDay = findViewById(R.id.llLastWorkDay);
        tvLastWorkDate = findViewById(R.id.tvLastWorkDate);
        rgNegotiableCTC = findViewById(R.id.rgNegotiableCTC);
        rgStandardCTC = findViewById(R.id.rgStandardCTC);
        etRelevantExperience = findViewById(R.id.etRelevantExperience);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
        tvSubmit.setOnClickListener(this);
        tvStop.setOnClickListener(this);
        rgNegotiableNotice.setOnCheckedChangeListener(this);
        rgCommunication.setOnCheckedChangeListener(this);
        rgOffer.setOnCheckedChangeListener(this);
        rgRelocation.setOnCheckedChangeListener(this);
        rgRemark.setOnCheckedChangeListener(this);
        rgNegotiableCTC.setOnCheckedChangeListener(this);
        rgStandardCTC.setOnCheckedChangeListener(this);
        mLlDate.setOnClickListener(this);
        mLlTime.setOnClickListener(this);
        llLastWorkDay.setOnClickListener(this);

        // Keeps offer equal to the typed text; choosing the no-offer button sets offer to "No"
        // without this field.
        etOffer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                offer = editable.toString();
            }
        });

        // Position 0 is skipped in this and every spinner listener below, so a spinner reset to 0
        // by clearData does not overwrite anything. For example, picking position 3 stores item 3
        // of arr_ctc_before_decimal. Moving back to position 0 later leaves the earlier pick
        // stored.
        spExpectedCTCBeforeDecimal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    expectedCTC1 = position != 0 ? getResources().getStringArray(R.array.arr_ctc_before_decimal)[position] : "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Same rule for the part after the decimal point, which saveCandidateData joins to
        // expectedCTC1 with a dot.
        spExpectedCTCAfterDecimal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    expectedCTC2 = position != 0 ? getResources().getStringArray(R.array.arr_ctc_after_decimal)[position] : "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Unlike the CTC and experience spinners, this pick is written straight into the model
        // rather than into a field.
        spinJobRole.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    bulkCallCandidateInfoModel.setExpectedJobRole(position != 0 ? getResources().getStringArray(R.array.arr_job_role)[position] : "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Stores the years part; saveCandidateData joins it with the months part using a space.
        spExperienceBeforeDecimal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    experience1 = position != 0 ? getResources().getStringArray(R.array.arr_experience_years)[position] : "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        spExperienceAfterDecimal.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    experience2 = position != 0 ? getResources().getStringArray(R.array.arr_experience_month)[position] : "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Writes the project count pick straight into the model.
        spNoOfProjects.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    bulkCallCandidateInfoModel.setProjects(position != 0 ? getResources().getStringArray(R.array.arr_no_of_projects)[position] : "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Writes the notice period pick straight into the model.
        spinNoticePeriod.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    bulkCallCandidateInfoModel.setNoticePeriod(position != 0 ? getResources().getStringArray(R.array.arr_notice_period)[position] : "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Writes the reason pick straight into the model.
        spReasonForJobChange.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    bulkCallCandidateInfoModel.setReasonForJobChange(position != 0 ? getResources().getStringArray(R.array.arr_reason_for_job_change)[position] : "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Writes the source pick straight into the model.
        spSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    bulkCallCandidateInfoModel.setSource(position != 0 ? getResources().getStringArray(R.array.arr_source)[position] : "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Writes the hike pick straight into the model.
        spHike.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    bulkCallCandidateInfoModel.setCTCHike(position != 0 ? getResources().getStringArray(R.array.arr_ctc_hike)[position] : "");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Each adapter below uses the same string array that its spinner's listener indexes. If one
     * array name changes, the other must match, or the position would pick the wrong item.
     */
    private void setJobRoleAdapter() {
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.arr_job_role));
        spinJobRole.setAdapter(arrayAdapter);
    }

    private void setExpectedCTCBeforeDecimalAdapter() {
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.arr_ctc_before_decimal));
        spExpectedCTCBeforeDecimal.setAdapter(arrayAdapter);
    }

    private void setExpectedCTCAfterDecimalAdapter() {
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.arr_ctc_after_decimal));
        spExpectedCTCAfterDecimal.setAdapter(arrayAdapter);
    }

    private void setExperienceCTCBeforeDecimalAdapter() {
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.arr_experience_years));
        spExperienceBeforeDecimal.setAdapter(arrayAdapter);
    }

    private void setExperienceCTCAfterDecimalAdapter() {
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.arr_experience_month));
        spExperienceAfterDecimal.setAdapter(arrayAdapter);
    }

    private void setNoOfProjectsAdapter() {
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.arr_no_of_projects));
        spNoOfProjects.setAdapter(arrayAdapter);
    }

    private void setReasonForJobChangeAdapter() {
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.arr_reason_for_job_change));
        spReasonForJobChange.setAdapter(arrayAdapter);
    }

    private void setNoticePeriodAdapter() {
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.arr_notice_period));
        spinNoticePeriod.setAdapter(arrayAdapter);
    }

    private void setSourceAdapter() {
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.arr_source));
        spSource.setAdapter(arrayAdapter);
    }

    private void setCTCHikeAdapter() {
        ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_item, getResources().getStringArray(R.array.arr_ctc_hike));
        spHike.setAdapter(arrayAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_menu:
                // onBackPressed is overridden to show a toast only, so the toolbar arrow does not
                // leave the screen either.
                onBackPressed();
                break;

            case R.id.llDate:
                // The picked date goes into mTvDate and into the model's meeting day.
                openScheduleatePickerDialog(mTvDate);
                break;

            case R.id.llLastWorkDay:
                // The picked date goes into tvLastWorkDate and into the model's last working day.
                openLastDayDatePickerDialog(tvLastWorkDate);
                break;

            case R.id.llTime:
                // Sets both the shown time and meetingTime, which is used later for the email
                // request.
                openTimePickerDialog(mTvTime);
                break;

            case R.id.tvStop:
                // Stop still saves and sends the current candidate's form. The index is set to
                // 500000 before the request, so the update callback finishes the activity instead
                // of moving on.
                if (mPresenter != null) {
                    saveCandidateData();
                    currentPosition = 500000;
                    mPresenter.callUpdateCandidateInfoApi(mContext, bulkCallCandidateInfoModel);
                }
                break;

            case R.id.tvSubmit:
                // saveCandidateData must run first, because most text fields reach the model only
                // there.
                if (mPresenter != null) {
                    saveCandidateData();
                    // The index moves forward only once the update request succeeds.
                    // getUpdateCandidateData advances it and then reads the new index to decide
                    // whether to fetch the next candidate or finish. For example, after submitting
                    // index 4 of a 5-entry list, the index becomes 5, which is not below the size,
                    // so the activity finishes.
                    mPresenter.callUpdateCandidateInfoApi(mContext, bulkCallCandidateInfoModel);
                }

                break;
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        Window window = mProgress.getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // Called by the presenter when a request starts.
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        // Hides only a dialog that is showing, so extra calls do nothing.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.hide();
        }
    }

    @Override
    public void setError(String msg, String requestTag) {
        ToastManager.getInstance().showLongToast(mContext, msg);
    }

    @Override
    public void makeIvrCallData(Object data) {
        if(data!=null){
            try{
                CommonMainResponse responsCallIvr = (CommonMainResponse) data;
                if (responsCallIvr.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, responsCallIvr.getMessage());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, responsCallIvr.getMessage());
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getCandidate(Object data) {
        if(data!=null){
            try {
                clearData();
                // A reply that is not a BulkCallCandidateInfoModel throws here and lands in the
                // catch below.
                bulkCallCandidateInfoModel = (BulkCallCandidateInfoModel) data;

                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getName())) {
                    etName.setText(bulkCallCandidateInfoModel.getName());
                }

                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getEmail())) {
                    etEmail.setText(bulkCallCandidateInfoModel.getEmail());
                }

                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getCurrentOrganization())) {
                    etCurrentOrganization.setText(bulkCallCandidateInfoModel.getCurrentOrganization());
                }

                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getCurrentCtc())) {
                    etCurrentCTC.setText(bulkCallCandidateInfoModel.getCurrentCtc());
                }

                // A missing phone number or 0 is treated as no number and leaves the field empty.
                if (bulkCallCandidateInfoModel.getPhoneNumber() != null && bulkCallCandidateInfoModel.getPhoneNumber() != 0) {
                    etContact.setText(String.valueOf(bulkCallCandidateInfoModel.getPhoneNumber()));
                }

                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getCurrentProfession())) {
                    etCurrentProfession.setText(bulkCallCandidateInfoModel.getCurrentProfession());
                }

                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getLocation())) {
                    etLocation.setText(bulkCallCandidateInfoModel.getLocation());
                }

                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getTechnology())) {
                    etTechnology.setText(bulkCallCandidateInfoModel.getTechnology());
                }

                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getJobRoleDescription())) {
                    etJobRoleDescription.setText(bulkCallCandidateInfoModel.getJobRoleDescription());
                }

                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getAdditionalNotes())) {
                    etAdditionalNotes.setText(bulkCallCandidateInfoModel.getAdditionalNotes());
                }

                if(mPresenter != null){
                    // The shown progress is 1-based. For example, index 0 of a 3-entry list shows
                    // "1/3".
                    Toast.makeText(this, "Call progress :" + (currentPosition + 1) + "/" + autoDialerList.size(), Toast.LENGTH_SHORT).show();
                    // Places the call for the same index that was just fetched. The telephony
                    // listener then hides Submit until the call ends.
                    mPresenter.makeIvrCallApi(mContext,autoDialerList.get(currentPosition).getMobileNumber());
                }

            }catch (Exception e){
                // On a failed fill, no call is placed for this index. Submit still sends the
                // cleared form, and the index moves forward once the update callback runs.
                clearData();
                Toast.makeText(this, "User does not exist", Toast.LENGTH_SHORT).show();
            }
        }else{
            clearData();
            Toast.makeText(this, "User does not exist", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void getUpdateCandidateData(Object data) {
        if(data!=null){
            CommonMainResponse responseCandidateUpdateInfo = (CommonMainResponse) data;
            // Shows the detail text from the server's reply.
            Toast.makeText(this, responseCandidateUpdateInfo.getDetail(), Toast.LENGTH_SHORT).show();

            if(mPresenter !=null){
                try {
                    // A meeting email is requested only when both the meeting day and the meeting
                    // time are set. These values come from the pickers, and also from the text
                    // views read in saveCandidateData.
                    if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getScheduleMeetingDay()) && !TextUtils.isEmpty(bulkCallCandidateInfoModel.getScheduleMeetingTime())) {
                        // Utils.getMeetingDate converts the stored yyyy-MM-dd day. The time sent
                        // is meetingTime in 12-hour form, not the 24-hour text stored in the
                        // model.
                        String meetingDate = Utils.getMeetingDate(bulkCallCandidateInfoModel.getScheduleMeetingDay());
                        // A null name, email or phone becomes an empty string. Any exception from
                        // this block is caught, so a failed email request never stops the move to
                        // the next candidate.
                        mPresenter.callGetCandidateEmailApi(this, bulkCallCandidateInfoModel.getName() !=null ? bulkCallCandidateInfoModel.getName() : "", bulkCallCandidateInfoModel.getEmail() !=null ? bulkCallCandidateInfoModel.getEmail() : ""
                                , bulkCallCandidateInfoModel.getPhoneNumber() !=null ? String.valueOf(bulkCallCandidateInfoModel.getPhoneNumber()) : "", meetingDate, meetingTime);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // 500000 is set only by Stop, so this branch ends the session after Stop.
                if (currentPosition == 500000) {
                    Toast.makeText(this, "No calls left", Toast.LENGTH_SHORT).show();
                    finish();
                } else {
                    // The index is advanced here, after a successful Submit, so this fetches the
                    // next candidate in the list. Each fetch leads to getCandidate, which places
                    // the next call, so the loop continues one candidate per Submit.
                    currentPosition++;
                    // For example, with 3 numbers, the submit after index 2 makes the index 3,
                    // which is not below 3, so the activity finishes.
                    if (currentPosition < autoDialerList.size()) {
                        mPresenter.callGetCandidateInfoApi(mContext,autoDialerList.get(currentPosition).getMobileNumber());
                    } else {
                        Toast.makeText(this, "No calls left", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                }
            }
        }
    }

    @Override
    public void getCandidateEmailResponse(Object response) {
    }

    /**
     * Copies the text fields into the model; an empty field becomes "". Fields filled by spinner
     * and radio callbacks are already in the model, and only their null values are turned into "".
     * Any exception is caught and printed, and every field after the failing line keeps its old
     * model value.
     */
    private void saveCandidateData() {
        try {
            // The order of these setters matters: the phone number parse below can throw, and if
            // it does, later fields are not copied.
            bulkCallCandidateInfoModel.setName(!TextUtils.isEmpty(etName.getText().toString()) ? etName.getText().toString() : "");
            bulkCallCandidateInfoModel.setEmail(!TextUtils.isEmpty(etEmail.getText().toString()) ? etEmail.getText().toString() : "");
            // Spaces, plus signs and dashes are removed first. Long.parseLong still throws on other
            // non-digit text, or on a value too large for a long. The catch at the end of this
            // method then skips every field set after this line.
            String contact = etContact.getText().toString().replaceAll("[\\s+\\-]", "");
            bulkCallCandidateInfoModel.setPhoneNumber(!TextUtils.isEmpty(contact) ? Long.parseLong(contact) : 0L);
            bulkCallCandidateInfoModel.setCurrentOrganization(!TextUtils.isEmpty(etCurrentOrganization.getText().toString()) ? etCurrentOrganization.getText().toString() : "");
            bulkCallCandidateInfoModel.setCurrentProfession(!TextUtils.isEmpty(etCurrentProfession.getText().toString()) ? etCurrentProfession.getText().toString() : "");
            bulkCallCandidateInfoModel.setLocation(!TextUtils.isEmpty(etLocation.getText().toString()) ? etLocation.getText().toString() : "");
            bulkCallCandidateInfoModel.setTechnology(!TextUtils.isEmpty(etTechnology.getText().toString()) ? etTechnology.getText().toString() : "");
            bulkCallCandidateInfoModel.setCurrentCtc(!TextUtils.isEmpty(etCurrentCTC.getText().toString()) ? etCurrentCTC.getText().toString() : "");
            // The expected CTC is the two spinner picks joined with a dot. For example, picks "5"
            // and "5" give "5.5 Lakhs". With nothing picked after clearData, both parts are empty
            // and the stored value is kept.
            if (!TextUtils.isEmpty(expectedCTC1) || !TextUtils.isEmpty(expectedCTC2)) {
                bulkCallCandidateInfoModel.setExpectedCtc(expectedCTC1 + "." + expectedCTC2 + " Lakhs");
            }
            // TextUtils.isEmpty is true for null and for "", so this check and the similar ones
            // below turn a null into "" and leave a picked value unchanged.
            if (TextUtils.isEmpty(bulkCallCandidateInfoModel.getExpectedJobRole())) {
                bulkCallCandidateInfoModel.setExpectedJobRole("");
            }
            bulkCallCandidateInfoModel.setJobRoleDescription(!TextUtils.isEmpty(etJobRoleDescription.getText().toString()) ? etJobRoleDescription.getText().toString() : "");
            // Years and months are joined with one space. If neither spinner was picked since
            // clearData, the stored value is kept.
            if (!TextUtils.isEmpty(experience1) || !TextUtils.isEmpty(experience2)) {
                bulkCallCandidateInfoModel.setYearOfExp(experience1 + " " + experience2);
            }

            if (TextUtils.isEmpty(bulkCallCandidateInfoModel.getProjects())) {
                bulkCallCandidateInfoModel.setProjects("");
            }

            if (TextUtils.isEmpty(bulkCallCandidateInfoModel.getNoticePeriod())) {
                bulkCallCandidateInfoModel.setNoticePeriod("");
            }

            if(TextUtils.isEmpty(bulkCallCandidateInfoModel.getNoticeNegotiable())){
                bulkCallCandidateInfoModel.setNoticeNegotiable("");
            }

            if(TextUtils.isEmpty(bulkCallCandidateInfoModel.getCTCNegotiable())){
                bulkCallCandidateInfoModel.setCTCNegotiable("");
            }

            if(TextUtils.isEmpty(bulkCallCandidateInfoModel.getCTCAsPerMarketStandard())){
                bulkCallCandidateInfoModel.setCTCAsPerMarketStandard("");
            }

            if(TextUtils.isEmpty(bulkCallCandidateInfoModel.getCTCHike())){
                bulkCallCandidateInfoModel.setCTCHike("");
            }

            if (TextUtils.isEmpty(bulkCallCandidateInfoModel.getCommunication())) {
                bulkCallCandidateInfoModel.setCommunication("");
            }

            // offer is "No" after the no-offer button, the typed text after typing, and "" after
            // clearData.
            bulkCallCandidateInfoModel.setOffer(!TextUtils.isEmpty(offer) ? offer : "");

            if (TextUtils.isEmpty(bulkCallCandidateInfoModel.getReasonForJobChange())) {
                bulkCallCandidateInfoModel.setReasonForJobChange("");
            }

            if (TextUtils.isEmpty(bulkCallCandidateInfoModel.getAgreeForRelocation())) {
                bulkCallCandidateInfoModel.setAgreeForRelocation("");
            }

            // Rebuilt from scratch on each save. Each checked box appends its own label and a
            // comma, so two checked boxes give both labels, each followed by a comma, including a
            // trailing one.
            bulkCallCandidateInfoModel.setPreferredLocation("");
            if (cbLocationPune.isChecked()) {
                bulkCallCandidateInfoModel.setPreferredLocation(bulkCallCandidateInfoModel.getPreferredLocation() + cbLocationPune.getText().toString() + ",");
            }
            if (cbLocationTrivandrum.isChecked()) {
                bulkCallCandidateInfoModel.setPreferredLocation(bulkCallCandidateInfoModel.getPreferredLocation() + cbLocationTrivandrum.getText().toString() + ",");
            }
            if (cbLocationAurangabad.isChecked()) {
                bulkCallCandidateInfoModel.setPreferredLocation(bulkCallCandidateInfoModel.getPreferredLocation() + cbLocationAurangabad.getText().toString() + ",");
            }
            if (cbLocationRemote.isChecked()) {
                bulkCallCandidateInfoModel.setPreferredLocation(bulkCallCandidateInfoModel.getPreferredLocation() + cbLocationRemote.getText().toString() + ",");
            }

            if (TextUtils.isEmpty(bulkCallCandidateInfoModel.getSource())) {
                bulkCallCandidateInfoModel.setSource("");
            }

            if (TextUtils.isEmpty(bulkCallCandidateInfoModel.getRemark())) {
                bulkCallCandidateInfoModel.setRemark("");
            }

            // Notes and relevant experience are copied straight from their fields.
            bulkCallCandidateInfoModel.setAdditionalNotes(!TextUtils.isEmpty(etAdditionalNotes.getText().toString()) ? etAdditionalNotes.getText().toString() : "");

            bulkCallCandidateInfoModel.setRelevantExperience(!TextUtils.isEmpty(etRelevantExperience.getText().toString()) ? etRelevantExperience.getText().toString() : "");

            // These views are also written by the pickers, and clearData empties them. Reading
            // them here keeps the model equal to what is shown; an empty view gives "".
            bulkCallCandidateInfoModel.setLastDayInCurrentOrganization(!TextUtils.isEmpty(tvLastWorkDate.getText().toString()) ? tvLastWorkDate.getText().toString() : "");

            bulkCallCandidateInfoModel.setScheduleMeetingDay(!TextUtils.isEmpty(mTvDate.getText().toString()) ? mTvDate.getText().toString() : "");
            bulkCallCandidateInfoModel.setScheduleMeetingTime(!TextUtils.isEmpty(mTvTime.getText().toString()) ? mTvTime.getText().toString() : "");

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        RadioButton rb =  findViewById(radioGroup.getCheckedRadioButtonId());
        switch (i) {
            case R.id.rbStandardCTCYes:
                bulkCallCandidateInfoModel.setCTCAsPerMarketStandard("Yes");
                break;
            case R.id.rbStandardCTCeNo:
                bulkCallCandidateInfoModel.setCTCAsPerMarketStandard("No");
                break;
            case R.id.rbNegotiableCTCYes:
                bulkCallCandidateInfoModel.setCTCNegotiable("Yes");
                break;
            case R.id.rbNegotiableCTCeNo:
                bulkCallCandidateInfoModel.setCTCNegotiable("No");
                break;
            case R.id.rbNegotiableNoticeYes:
                bulkCallCandidateInfoModel.setNoticeNegotiable("Yes");
                break;
            case R.id.rbNegotiableNoticeNo:
                bulkCallCandidateInfoModel.setNoticeNegotiable("No");
                break;
            case R.id.rbCommunicationGood:
                bulkCallCandidateInfoModel.setCommunication("Good");
                break;
            case R.id.rbCommunicationAverage:
                bulkCallCandidateInfoModel.setCommunication("Avrage");
                break;
            case R.id.rbCommunicationSatisfactory:
                bulkCallCandidateInfoModel.setCommunication("Satisfactory");
                break;

            case R.id.rbCommunicationPoor:
                bulkCallCandidateInfoModel.setCommunication("Poor");
                break;

            // The yes-offer button only shows the input; offer changes once text is typed.
            case R.id.rbHaveOfferYes:
                tiOffer.setVisibility(View.VISIBLE);
                break;

            // Hides the input and records "No" as the offer. Text already typed stays in the field
            // but is no longer used for offer.
            case R.id.rbHaveOfferNO:
                tiOffer.setVisibility(View.GONE);
                offer = "No";
                break;

            case R.id.rbRelocationYes:
                bulkCallCandidateInfoModel.setAgreeForRelocation("Yes");
                break;

            case R.id.rbRelocationNo:
                bulkCallCandidateInfoModel.setAgreeForRelocation("No");
                break;

            // Only an interested remark shows the meeting panel, whose date and time later trigger
            // the email request.
            case R.id.rbRemarkInterested:
                bulkCallCandidateInfoModel.setRemark("Interested");
                llScheduleMeeting.setVisibility(View.VISIBLE);
                break;

            // Hides the meeting panel. Any meeting day or time already picked stays in the views,
            // and saveCandidateData still copies it.
            case R.id.rbRemarkNotInterested:
                bulkCallCandidateInfoModel.setRemark("Not interested");
                llScheduleMeeting.setVisibility(View.GONE);
                break;


        }
    }

    @Override
    protected void onDestroy() {
        if (mProgress != null) {
            mProgress.dismiss();
        }
        super.onDestroy();
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        telephonyManager.listen(phoneListener,PhoneStateListener.LISTEN_NONE);
        PreferencesData.getInstance().setIsBulkCallActive(this,false);
    }

    @Override
    public void onBackPressed() {
        Toast.makeText(this, "Direct back is not allowed. If you want to go back please press STOP", Toast.LENGTH_SHORT).show();
    }

    /**
     * Resets every input view, the spinner-pick strings and offer, and then replaces the model.
     * Spinner resets to position 0 and radio clearCheck calls are both ignored by their listeners,
     * so nothing is written back. meetingTime is not reset here.
     */
    private void clearData(){
        etName.setText("");
        etEmail.setText("");
        etContact.setText("");
        etCurrentOrganization.setText("");
        etCurrentProfession.setText("");
        etLocation.setText("");
        etTechnology.setText("");
        etCurrentCTC.setText("");
        etJobRoleDescription.setText("");
        etAdditionalNotes.setText("");
        etRelevantExperience.setText("");

        mTvDate.setText("");
        mTvTime.setText("");
        tvLastWorkDate.setText("");

        spExpectedCTCBeforeDecimal.setSelection(0);
        spExpectedCTCAfterDecimal.setSelection(0);
        spinJobRole.setSelection(0);
        spExperienceBeforeDecimal.setSelection(0);
        spExperienceAfterDecimal.setSelection(0);
        spNoOfProjects.setSelection(0);
        spinNoticePeriod.setSelection(0);
        rgNegotiableNotice.clearCheck();
        rgCommunication.clearCheck();
        rgOffer.clearCheck();
        // Clearing this text also runs the watcher, which sets offer to ""; the line below sets it
        // again.
        etOffer.setText("");
        tiOffer.setVisibility(View.GONE);
        spReasonForJobChange.setSelection(0);
        rgRelocation.clearCheck();
        cbLocationPune.setChecked(false);
        cbLocationTrivandrum.setChecked(false);
        cbLocationAurangabad.setChecked(false);
        cbLocationRemote.setChecked(false);
        spSource.setSelection(0);
        rgRemark.clearCheck();
        rgNegotiableCTC.clearCheck();
        rgStandardCTC.clearCheck();
        spHike.setSelection(0);

        expectedCTC1 = "";
        expectedCTC2 = "";
        experience1 = "";
        experience2 = "";
        offer = "";
        // Replaced last, so the getCandidate caller can then assign the fetched model over it.
        bulkCallCandidateInfoModel = new BulkCallCandidateInfoModel();
    }

    /**
     * The dialog opens on today's date. The parameter has the same name as the field and refers to
     * the view passed in.
     */
    private void openScheduleatePickerDialog(TextView mTvDate) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // show the picked date as yyyy-MM-dd
                String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                // DatePicker months are zero-based, so 1 is added before padding. For example,
                // monthOfYear 8 gives "09" and 11 gives "12".
                String month = (monthOfYear + 1) <= 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
                String selectedDate = year + "-" + month + "-" + day;
                mTvDate.setText(selectedDate);
                // Written to the model right away, and read again from the view in
                // saveCandidateData.
                bulkCallCandidateInfoModel.setScheduleMeetingDay(selectedDate);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Same date format as the meeting picker, but the result goes to the last working day.
     */
    private void openLastDayDatePickerDialog(TextView mTvDate) {
        final Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day

        DatePickerDialog datePickerDialog = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // show the picked date as yyyy-MM-dd
                String day = dayOfMonth < 10 ? "0" + dayOfMonth : dayOfMonth + "";
                String month = (monthOfYear + 1) <= 9 ? "0" + (monthOfYear + 1) : (monthOfYear + 1) + "";
                String selectedDate = year + "-" + month + "-" + day;
                mTvDate.setText(selectedDate);
                // Stored in the model right away, so the date is kept even before the next save.
                bulkCallCandidateInfoModel.setLastDayInCurrentOrganization(selectedDate);
            }
        }, mYear, mMonth, mDay);
        datePickerDialog.show();
    }

    /**
     * Opens at the current time with a 12-hour dial, since the last argument turns off the 24-hour
     * view.
     */
    private void openTimePickerDialog(TextView mTvTime){
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(mContext, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                // Converts to a zero-padded 12-hour hour. For example, 14:05 gives "02:05 pm" and
                // 9:05 gives "09:05 am". Hours 0 and 12 both give "12", told apart only by am or
                // pm.
                int hour12 = hourOfDay % 12 == 0 ? 12 : hourOfDay % 12;
                String hour1 = hour12 < 10 ? "0" + hour12 : "" + hour12;
                String min1 = minute < 10 ? "0" + minute : "" + minute;
                String am_pm = hourOfDay < 12 ? "am" : "pm";
                // The shown and stored time uses the 24-hour hour without padding. For example,
                // 9:05 gives "9:05" and 14:05 gives "14:05".
                String selectedTime = hourOfDay + ":" + min1;

                //for meeting api
                meetingTime = hour1 + ":" + min1 + " " + am_pm;
                // The text view gets the 24-hour form, while meetingTime keeps the 12-hour form
                // for the email request.
                mTvTime.setText(selectedTime);
                bulkCallCandidateInfoModel.setScheduleMeetingTime(selectedTime);
            }
        },mHour,mMinute,false);

        timePickerDialog.show();
    }
}
