/*
 * Shows the calls that still await classification and lets the user act on each row. onResume asks
 * the presenter for the list, and classifiedCallsList rebuilds the adapter and the "(n)" count in
 * the toolbar from the answer. Row taps and row-menu picks send further requests through the same
 * presenter, and the view callbacks below handle their answers; spam and duplicate results trigger
 * a fresh list request. onMenuClick keeps the chosen row index in a field because
 * checkProspectDuplicate reads it later, when the duplicate check answers, to find the call to
 * mark or to pass to the prospect form.
 */
package com.app.rbsalesmanager.activities.calls_classification;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.activities.add_prospects.AddProspectsActivity;
import com.app.rbsalesmanager.activities.add_recruitment.AddRecruitmentActivity;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.adapter.CallsClassificationAdapter;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.databinding.ActivityCallsClassificationBinding;
import com.app.rbsalesmanager.dialog_fragment.call_audio_list.CallAudioListFragment;
import com.app.rbsalesmanager.interfaces.OnClickEvent;
import com.app.rbsalesmanager.interfaces.OnRecyclerItemClickWithObject;
import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.model.IVRCommonResponse;
import com.app.rbsalesmanager.model.NotClassifiedCall;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

/**
 * Lists every call not yet classified. From a row the user plays its recordings, calls the number
 * back (IVR for "91" numbers, the international call otherwise) or classifies it through the row
 * menu: add as prospect (after a duplicate check), add as candidate, or mark as spam.
 */
public class CallsClassificationActivity extends BaseActivity implements CallsClassificationView,
        View.OnClickListener, OnClickEvent, OnRecyclerItemClickWithObject {

    private Context mContext;
    private ActivityCallsClassificationBinding binding;
    private CallsClassificationPresenter mPresenter;
    private CustomProgressDialog mProgress;
    private CallsClassificationAdapter callsClassificationAdapter;
    private ImageView mImgBack;
    private TextView mTvRecord;
    /**
     * True only when the launching intent carried from_notification as true; onBackPressed reads
     * it to choose where back leads.
     */
    private boolean isFromNotification;
    /**
     * Row index of the last row-menu pick. checkProspectDuplicate reads it when the duplicate
     * check answers, so a later menu pick replaces it.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCallsClassificationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mContext = this;
        // Runs before anything reads isFromNotification, which stays false when the extra is
        // absent.
        getIntentData();
        mPresenter = new CallsClassificationPresenter(this, new CallsClassificationInteractor());
        // initView must run before initListener, because the back image that initListener wires is
        // looked up in initView.
        initView();
        initListener();
        initProgress();
    }

    /*Opened from a "frequent_call" notification, back leads to the dashboard*/
    private void getIntentData() {
        if (getIntent() != null && getIntent().hasExtra("from_notification")) {
            isFromNotification = getIntent().getBooleanExtra("from_notification", false);
        }
    }

    @Override
    protected void initView() {
        // The shared toolbar's logo and filter are hidden, and its menu icon becomes a back arrow
        // that onClick handles.
        findViewById(R.id.ivLogo).setVisibility(View.GONE);
        findViewById(R.id.ivFilter).setVisibility(View.GONE);
        mImgBack = findViewById(R.id.iv_menu);
        mImgBack.setImageResource(R.drawable.back_arrow_white);
        TextView mTvTitle = findViewById(R.id.tv_title);
        mTvTitle.setVisibility(View.VISIBLE);
        mTvTitle.setText(getString(R.string.calls_classification));
        mTvRecord = findViewById(R.id.tvRecord);
        // Holds the row count as "(n)", which classifiedCallsList writes.
        mTvRecord.setVisibility(View.VISIBLE);
        binding.rvCallsClassification.setLayoutManager(new LinearLayoutManager(mContext,
                LinearLayoutManager.VERTICAL, false));
        // The activity is passed for both arguments; onRowClick and onMenuClick below receive the
        // row events.
        callsClassificationAdapter = new CallsClassificationAdapter(this, this);
        binding.rvCallsClassification.setAdapter(callsClassificationAdapter);
    }

    @Override
    protected void initListener() {
        mImgBack.setOnClickListener(this);
    }

    /**
     * Refetched on every resume, so calls classified on the screens opened from here drop out.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mPresenter != null) {
            // The list is requested here only, with no request from onCreate, so the first load
            // also comes from this call.
            mPresenter.callNotClassifiedCallsApi(mContext);
        }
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
        if (mProgress != null)
            mProgress.show();
    }

    @Override
    public void hideProgress() {
        // The isShowing check skips dismiss when the dialog was never shown or is already closed.
        if (mProgress != null && mProgress.isShowing())
            mProgress.dismiss();
    }

    @Override
    public void setError(String message) {
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void classifiedCallsList(Object mResponse) {
        // A null answer leaves the list as it stood. So does an answer of another type, because
        // the cast fails before clearItem runs and the catch swallows the exception.
        if (mResponse != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) mResponse;
                // The adapter is cleared first, so each refresh replaces the rows.
                callsClassificationAdapter.clearItem();
                // A null list and an empty list are treated alike: the count reads "(0)", the list
                // hides and the no-data text shows. With 3 calls the count reads "(3)" and the
                // rows show.
                if (commonMainResponse.getNotClassifiedCalls() == null || commonMainResponse.getNotClassifiedCalls().isEmpty()) {
                    mTvRecord.setText("(" + 0 + ")");
                    binding.rvCallsClassification.setVisibility(View.GONE);
                    binding.tvNoDataFound.setVisibility(View.VISIBLE);
                } else {
                    mTvRecord.setText("(" + commonMainResponse.getNotClassifiedCalls().size() + ")");
                    binding.rvCallsClassification.setVisibility(View.VISIBLE);
                    binding.tvNoDataFound.setVisibility(View.GONE);
                    callsClassificationAdapter.addAll(commonMainResponse.getNotClassifiedCalls());
                }
                // One full refresh covers both the clear and the addAll.
                callsClassificationAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getIVRCallData(Object mResponse) {
        if (mResponse != null) {
            try {
                IVRCommonResponse ivrCommonResponse = (IVRCommonResponse) mResponse;
                // Only a status equal to "success", ignoring case, is shown, and the toast shows
                // the status text itself; any other status is silent.
                if (ivrCommonResponse.getStatus().equalsIgnoreCase("success")) {
                    ToastManager.getInstance().showLongToast(mContext, ivrCommonResponse.getStatus());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void markAsDuplicate(Object data) {
        // Refetching drops the call marked as duplicate from the list.
        if (data != null && mPresenter != null) {
            mPresenter.callNotClassifiedCallsApi(mContext);
        }
    }

    @Override
    public void makeIvrCallData(Object data) {
        if (data != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) data;
                // The server message is shown whatever it says; nothing else changes on screen.
                ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void markAsSpamData(Object data, int position) {
        // Any non-null answer counts as success: the spam message shows and the list is refetched.
        if (data != null) {
            ToastManager.getInstance().showLongToast(mContext, getString(R.string.marked_as_spam));
            if (mPresenter != null) {
                mPresenter.callNotClassifiedCallsApi(mContext);
            }
        }
    }

    @Override
    public void markAsSpamDataNew(Object data) {
        if (data != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) data;
                // This path checks the message text, ignoring case. On "success" the list is
                // refetched; any other message is shown as given and the list stays.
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

    /**
     * A duplicate is reported and marked as such; otherwise the prospect form opens for the row
     * saved in onMenuClick.
     */
    @Override
    public void checkProspectDuplicate(Object data) {
        if (data != null) {
            try {
                CommonMainResponse commonMainResponse = (CommonMainResponse) data;
                // Only status 200 goes on to the duplicate decision; any other status just shows
                // the server message.
                if (commonMainResponse.getStatus() == 200) {
                    NotClassifiedCall call = callsClassificationAdapter.getItem(position);
                    if (commonMainResponse.isDuplicate()) {
                        ToastManager.getInstance().showLongToast(mContext, commonMainResponse.getMessage());
                        if (mPresenter != null) {
                            // The call is marked by its id, and markAsDuplicate refetches the list
                            // when that answer arrives.
                            mPresenter.callMarkAsDuplicateApi(mContext, call.getId());
                        }
                    } else {
                        Intent intent = new Intent(mContext, AddProspectsActivity.class);
                        intent.putExtra("id", call.getId());
                        // The form gets the number in the same form the duplicate check was sent,
                        // after Utils.replaceCountryCodeWith.
                        intent.putExtra("mobile", Utils.replaceCountryCodeWith(call.getPhoneNumber()));
                        intent.putExtra("from_popup", true);
                        startActivity(intent);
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
    public void internationalCallResponse(Object mData) {
        if (mData != null) {
            // Any non-null answer shows the same fixed text.
            ToastManager.getInstance().showLongToast(mContext, "success");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the back arrow has this activity as its click listener.
        if (v.getId() == R.id.iv_menu) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // From a notification, the dashboard starts and finishAffinity closes this activity and
        // those below it in the task, so back does not return to whatever was beneath. Otherwise
        // back behaves as usual.
        if (isFromNotification) {
            startActivity(new Intent(mContext, HomeDashBoard.class));
            finishAffinity();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onRowClick(View view, String tag, int rowPosition) {
        // The call is read from the adapter by the reported row index, before the tag is checked.
        NotClassifiedCall call = callsClassificationAdapter.getItem(rowPosition);
        switch (tag) {
            case "play_click":
                // Lists every recording of the row's number.
                CallAudioListFragment.newInstance(call.getPhoneNumber())
                        .show(getSupportFragmentManager(), CallsClassificationActivity.class.getName());
                break;
            case "call_click":
                if (mPresenter != null) {
                    // Indian numbers go through the IVR, any other country through the
                    // international call with a leading '+'.
                    if (TextUtils.isEmpty(call.getCountryCode()) || call.getCountryCode().equals("91")) {
                        // The stored number goes to the IVR request without a country prefix.
                        mPresenter.makeIvrCallApi(mContext, call.getPhoneNumber());
                    } else {
                        // With country code "44" and number "123456" the request carries
                        // "+44123456".
                        mPresenter.makeInternationalCallApi(mContext, "+" + call.getCountryCode() + call.getPhoneNumber());
                    }
                }
                break;
        }
    }

    /**
     * Rows of this list report by index, so the object variant is left empty.
     */
    @Override
    public void onRowClick(View mView, String tag, Object object) {

    }

    @Override
    public void onMenuClick(int rowPosition, MenuItem item) {
        // Kept for checkProspectDuplicate, which reads it when the duplicate check answers.
        this.position = rowPosition;
        NotClassifiedCall call = callsClassificationAdapter.getItem(rowPosition);
        switch (item.getItemId()) {
            case R.id.addAsProspect:
                if (mPresenter != null) {
                    // The answer arrives in checkProspectDuplicate, which reads the row index
                    // saved above.
                    mPresenter.callCheckProspectDuplicateApi(mContext, "", Utils.replaceCountryCodeWith(call.getPhoneNumber()));
                }
                break;
            case R.id.addAsCandidate:
                // The candidate form opens at once, with no duplicate check, carrying the call id
                // and the converted number.
                Intent intent = new Intent(mContext, AddRecruitmentActivity.class);
                intent.putExtra("id", call.getId());
                intent.putExtra("mobile", Utils.replaceCountryCodeWith(call.getPhoneNumber()));
                intent.putExtra("from_call_classification", true);
                startActivity(intent);
                break;
            case R.id.markAsSpam:
                if (mPresenter != null) {
                    // Spam is marked by call id; the list is refetched when the answer reports
                    // success.
                    mPresenter.callMarkAsSpamPhoneApi(mContext, call.getId());
                }
                break;
        }
    }
}
