package com.app.rbsalesmanager.activities.call_classification_as_per_type;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.add_prospects.AddProspectsActivity;
import com.app.rbsalesmanager.activities.add_recruitment.AddRecruitmentActivity;
import com.app.rbsalesmanager.activities.calls_classification.CallsClassificationActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.adapter.CallsClassificationAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.custom_views.PlayAudioPopup;
import com.app.rbsalesmanager.dialog_fragment.call_audio_list.CallAudioListFragment;
import com.app.rbsalesmanager.interfaces.OnClickEvent;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickWithObject;
import com.app.rbsalesmanager.model.AddLeadRequest;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.IVRCommonResponse;
import com.app.rbsalesmanager.model.NotClassifiedCall;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists unclassified calls filtered by the "type" extra ("Regular", "CC", "International",
 * "Candidate"). From here the user can play recordings, place IVR calls, and classify calls
 * through the row menu.
 */
public class CallClassificationAsPerTypeActivity extends BaseActivity implements CallsClassificationAsPerTypeView, View.OnClickListener, PlayAudioPopup.getPopupCallBack,
        OnClickEvent,
        OnRecyclerItemClickWithObject {


    private Context mContext;
    private CallsClassificationAsPerTypePresenter mPresenter;
    private String type;
    private RecyclerView mRvCallsClassification;
    private CustomProgressDialog mProgress;
    private List<NotClassifiedCall> mNotClassifiedCallList;
    private CallsClassificationAdapter callsClassificationAdapter;
    private TextView mTvNoDataFound;
    private TextView mTvRecord;
    private AddLeadRequest mLeadList;
    private ImageView mImgBack;
    private boolean isFromNotification;
    private int position;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_call_classification_as_per_type);
        getIntentData();
        mContext = this;
        mPresenter = new CallsClassificationAsPerTypePresenter(this,
                new CallsClassificationAsPerTypeInteractor());
        initView();
        initListener();
        initProgress();
        setAdapter();
    }

    /**
     * "type" and "from_notification" are read as alternatives. When "type" is present,
     * isFromNotification stays false. When only "from_notification" is present, type stays null.
     */
    private void getIntentData() {
        Intent mIntent = null;
        if (getIntent() != null) {
            mIntent = getIntent();
            if (mIntent.hasExtra("type")) {
                type = getIntent().getStringExtra("type");
            } else if (getIntent().hasExtra("from_notification")) {
                isFromNotification = getIntent().getBooleanExtra("from_notification", false);
            }
        }
    }

    @Override
    protected void initView() {
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        TextView mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getResources().getString(R.string.calls_classification));
        mTvNoDataFound = findViewById(R.id.tvNoDataFound);
        mTvRecord = findViewById(R.id.tvRecord);
        mTvRecord.setVisibility(View.VISIBLE);
        mRvCallsClassification = findViewById(R.id.rvCallsClassification);
        mRvCallsClassification.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        mNotClassifiedCallList = new ArrayList<>();

    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
    }

    /**
     * The list is refetched on every resume, so calls classified on screens opened from here drop
     * out on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            mPresenter.callNotClassifiedCallsApi(mContext);
        }
    }

    @Override
    public void initProgress() {
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    private void setAdapter() {
        // The null check keeps the adapter at a single instance across calls.
        if (callsClassificationAdapter == null) {
            callsClassificationAdapter = new CallsClassificationAdapter(this, this);
            mRvCallsClassification.setAdapter(callsClassificationAdapter);
        }
    }

    @Override
    public void classifiedCallsList(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                // A null call list throws here and the catch below absorbs it, leaving the views
                // unchanged. An empty list shows a count of zero and the no-data view.
                if (commonMainResponse.getNotClassifiedCalls().isEmpty() ||
                        commonMainResponse.getNotClassifiedCalls().size() <= 0) {
                    mTvRecord.setText("(" + 0 + ")");
                    mRvCallsClassification.setVisibility(View.GONE);
                    mTvNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    // The server's call count is shown first. It is overwritten by the filtered
                    // size, or by zero, further down.
                    mTvRecord.setText("(" + commonMainResponse.getCallCount() + ")");
                    mRvCallsClassification.setVisibility(View.VISIBLE);
                    mTvNoDataFound.setVisibility(View.GONE);
                    if (callsClassificationAdapter != null) {
                        List<NotClassifiedCall> filterList = new ArrayList<>();
                        // The adapter is cleared before refilling, so repeated refreshes from
                        // onResume do not stack duplicate rows.
                        callsClassificationAdapter.clearItem();
                        // A null type, when only "from_notification" was given, makes this switch
                        // throw after the adapter was cleared. An unmatched type leaves filterList
                        // empty.
                        switch (type) {
                            case "Regular":
                                for (NotClassifiedCall call : commonMainResponse.getNotClassifiedCalls()) {
                                    // A null or empty user type is written back as "", so the
                                    // equalsIgnoreCase checks below cannot hit a null user type.
                                    // Call source and country code are not normalised this way.
                                    String userType = TextUtils.isEmpty(call.getUserType()) ? "" : call.getUserType();
                                    call.setUserType(userType);
                                    // Regular keeps calls whose source is "regular" or empty,
                                    // excluding candidates.
                                    if ((call.getCallSource().equalsIgnoreCase("regular") || call.getCallSource().equalsIgnoreCase(""))
                                            && !call.getUserType().equalsIgnoreCase("candidate")) {
                                        filterList.add(call);
                                    }
                                }
                                break;
                            case "CC":
                                for (NotClassifiedCall call : commonMainResponse.getNotClassifiedCalls()) {
                                    String userType = TextUtils.isEmpty(call.getUserType()) ? "" : call.getUserType();
                                    call.setUserType(userType);
                                    // CC keeps only "twilio voip" calls, excluding candidates.
                                    if (call.getCallSource().equalsIgnoreCase("twilio voip")
                                            && !call.getUserType().equalsIgnoreCase("candidate")) {
                                        filterList.add(call);
                                    }
                                }
                                break;
                            case "International":
                                for (NotClassifiedCall call : commonMainResponse.getNotClassifiedCalls()) {
                                    String userType = TextUtils.isEmpty(call.getUserType()) ? "" : call.getUserType();
                                    call.setUserType(userType);
                                    // && binds tighter than ||. A call is skipped when it is a
                                    // candidate, or when its code is "91" and its source is not
                                    // "twilio international". For example, code "91" with source
                                    // "regular" is skipped, "91" with "twilio international" is
                                    // kept, and "44" is kept unless it is a candidate.
                                    if (call.getCountryCode().equals("91")
                                            && !call.getCallSource().equalsIgnoreCase("twilio international")
                                            || call.getUserType().equalsIgnoreCase("candidate")) {
                                        continue;
                                    }
                                    filterList.add(call);
                                }
                                break;
                            case "Candidate":
                                for (NotClassifiedCall call : commonMainResponse.getNotClassifiedCalls()) {
                                    String userType = TextUtils.isEmpty(call.getUserType()) ? "" : call.getUserType();
                                    call.setUserType(userType);
                                    if (call.getUserType() != null && call.getUserType().equalsIgnoreCase("candidate")) {
                                        filterList.add(call);
                                    }
                                }
                                break;
                        }

                        // When the filter removes every call, the list is hidden and zero is
                        // shown, even though the server returned calls.
                        if (filterList.size() > 0) {
                            mTvRecord.setText("(" + filterList.size() + ")");

                            callsClassificationAdapter.addAll(filterList);
                            callsClassificationAdapter.notifyDataSetChanged();
                        } else {
                            mTvRecord.setText("(" + 0 + ")");
                            mRvCallsClassification.setVisibility(View.GONE);
                            mTvNoDataFound.setVisibility(View.VISIBLE);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getIVRCallData(Object response) {
        if (response != null) {
            try {
                IVRCommonResponse ivrCommonResponse = (IVRCommonResponse) response;
                // Only a "success" status is toasted. Any other status shows nothing.
                if (ivrCommonResponse.getStatus().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, ivrCommonResponse.getStatus());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void makeIvrCallData(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                // Both branches show the server message. The check only separates the cases.
                if (commonMainResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void markAsSpamData(Object response, int position) {
        if (response != null) {
            try {
                ToastManager.getInstance().showLongToast(mContext, getString(R.string.marked_as_spam));
                if (mPresenter != null) {
                    mPresenter.callNotClassifiedCallsApi(mContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void checkProspectDuplicate(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                if (commonMainResponse.getStatus() == 200) {
                    if (commonMainResponse.isDuplicate()) {
                        if (mPresenter != null) {
                            ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                            // The adapter is not null-checked on this path. A null adapter would
                            // throw, and the catch below absorbs it.
                            mPresenter.callMarkAsDuplicateApi(mContext, callsClassificationAdapter.getItem(position).getId());
                        }
                    } else {
                        if (callsClassificationAdapter != null) {
                            Intent intent = new Intent(mContext, AddProspectsActivity.class);
                            intent.putExtra("id", callsClassificationAdapter.getItem(position).getId());
                            intent.putExtra("mobile", Utils.replaceCountryCodeWith(callsClassificationAdapter.getItem(position).getPhoneNumber()));
                            intent.putExtra("from_popup", true);
                            startActivity(intent);
                        }
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void markAsDuplicate(Object response) {
        // Refetching makes the call marked as duplicate drop out of the list.
        if (response != null) {
            try {
                if (mPresenter != null) {
                    mPresenter.callNotClassifiedCallsApi(mContext);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void markAsSpamDataNew(Object response) {
        if (response != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) response;
                if (commonMainResponse.getMessage().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, getString(R.string.marked_as_spam));
                    if (mPresenter != null) {
                        mPresenter.callNotClassifiedCallsApi(mContext);
                    }
                } else {
                    ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_menu) {
            // The toolbar back arrow follows the same rules as the system back in onBackPressed.
            if (isFromNotification) {
                startActivity(new Intent(mContext, HomeDashBoard.class));
                // When opened from a notification, back goes to the dashboard. finishAffinity also
                // closes the activities below this one in the task.
                finishAffinity();
            } else {
                super.onBackPressed();
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        if (isFromNotification) {
            startActivity(new Intent(mContext, HomeDashBoard.class));
            finishAffinity();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onRowClick(View v, String tag, int mPosition) {
        switch (tag) {
            case "play_click":
                if (callsClassificationAdapter != null) {
                    String url = callsClassificationAdapter.getItem(mPosition).getCallRecordingUrl();
                    // Playback opens a dialog listing every recording for the row's number, not
                    // just this call's URL.
                    CallAudioListFragment callAudioListFragment = CallAudioListFragment.newInstance(callsClassificationAdapter.getItem(mPosition).getPhoneNumber());
                    callAudioListFragment.show(getSupportFragmentManager(), CallsClassificationActivity.class.getName());
                }
                break;
            case "call_click":
                if (callsClassificationAdapter != null) {
                    String mobileNumber = callsClassificationAdapter.getItem(mPosition).getPhoneNumber();
                    if (mPresenter != null) {
                        mPresenter.makeIvrCallApi(mContext, mobileNumber);
                    }
                }
                break;
        }
    }

    @Override
    public void onRowClick(View v, String tag, Object t) {

    }

    @Override
    public void onButtonClick(String tag) {

    }

    @Override
    public void onMenuClick(int position, MenuItem menuItem) {
        // Saved for checkProspectDuplicate, which reads it only when the asynchronous duplicate
        // check returns.
        this.position = position;
        switch (menuItem.getItemId()) {
            case R.id.addAsProspect:
                if (mPresenter != null) {
                    // The number is sent through Utils.replaceCountryCodeWith, the same form later
                    // passed to the prospect form.
                    mPresenter.callCheckProspectDuplicateApi(mContext, "", Utils.replaceCountryCodeWith(callsClassificationAdapter.getItem(position).getPhoneNumber()));
                }
                break;
            case R.id.addAsCandidate:
                // Adding as a candidate opens the form directly, with no duplicate check.
                if (callsClassificationAdapter != null) {
                    Intent intent = new Intent(mContext, AddRecruitmentActivity.class);
                    intent.putExtra("id", callsClassificationAdapter.getItem(position).getId());
                    intent.putExtra("mobile", Utils.replaceCountryCodeWith(callsClassificationAdapter.getItem(position).getPhoneNumber()));
                    intent.putExtra("from_call_classification", true);
                    startActivity(intent);
                }
                break;
            case R.id.markAsSpam:
                if (mPresenter != null) {
                    if (callsClassificationAdapter != null) {
                        mPresenter.callMarkAsSpamPhoneApi(mContext, callsClassificationAdapter.getItem(position).getId());
                    }
                }
                break;
        }
    }
}
