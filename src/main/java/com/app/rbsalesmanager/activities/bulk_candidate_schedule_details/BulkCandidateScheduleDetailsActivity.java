/*
 * Shows one candidate's details, looked up by the phone number passed in the "phone_number" intent
 * extra. onCreate wires a presenter to a new interactor, reads the extra, sets up the toolbar,
 * progress dialog and back listener, and only then starts the fetch. The presenter calls back into
 * this activity through showProgress, hideProgress, setError and getCandidate. getCandidate copies
 * each non-empty field of the response into its matching input view and leaves the rest at their
 * layout defaults. A null or unreadable response produces a "User does not exist" toast.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_schedule_details;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.BaseActivity;
import com.app.rbsalesmanager.custom_views.CustomProgressDialog;
import com.app.rbsalesmanager.databinding.ActivityBulkCandidateScheduleDetailsBinding;
import com.app.rbsalesmanager.model.BulkCallCandidateInfoModel;
import com.app.rbsalesmanager.utils.ToastManager;
import com.app.rbsalesmanager.utils.Utils;

public class BulkCandidateScheduleDetailsActivity extends BaseActivity implements View.OnClickListener, BulkCandidateScheduleDetailsView {
    private CustomProgressDialog mProgress;
    private Context mContext;
    private ActivityBulkCandidateScheduleDetailsBinding binding;
    private BulkCandidateScheduleDetailsPresenter presenter;
    /**
     * Stays null when the intent lacks the "phone_number" extra, and is then passed to the
     * presenter as is.
     */
    private String phoneNo;
    /**
     * Written only by getCandidate, which holds the cast response here.
     */
    private BulkCallCandidateInfoModel bulkCallCandidateInfoModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View binding inflates the layout, and its root must be set as the content view before
        // any binding field is used.
        binding = ActivityBulkCandidateScheduleDetailsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        mContext = this;
        presenter = new BulkCandidateScheduleDetailsPresenter(this, new BulkCandidateScheduleDetailsInteractor());
        // The intent must be read before the fetch so that phoneNo holds the extra, and
        // initProgress must run before it so that showProgress has a dialog to show.
        getIntentData();
        initView();
        initProgress();
        initListener();
        if (presenter != null) {
            // The activity is passed as the Context; the presenter checks connectivity with it
            // before sending any request.
            presenter.callGetCandidateInfoApi(this, phoneNo);
        }
    }

    private void getIntentData() {
        if (getIntent() != null) {
            // Without this extra, phoneNo is left null and the request is sent with a null
            // "user_no".
            if (getIntent().hasExtra("phone_number")) {
                phoneNo = getIntent().getStringExtra("phone_number");
            }

        }
    }

    @Override
    protected void initView() {
        binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
        binding.toolbar.tvTitle.setText("Candidate Info");
        binding.toolbar.ivFilter.setVisibility(View.GONE);
        binding.toolbar.ivLogo.setVisibility(View.GONE);
        // The menu icon becomes a back arrow; onClick finishes the activity when it is tapped.
        binding.toolbar.ivMenu.setImageDrawable(AppCompatResources.getDrawable(this, R.drawable.back_arrow_white));
    }

    @Override
    protected void initListener() {
        binding.toolbar.ivMenu.setOnClickListener(this);
    }

    @Override
    public void initProgress() {
        // Depends on mContext having been set in onCreate before initProgress runs.
        mProgress = new CustomProgressDialog(mContext);
        if (mProgress.getWindow() != null) {
            // A transparent window background leaves only the dialog's own content visible.
            mProgress.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        // The user cannot dismiss the dialog while the request is pending, so only hideProgress
        // closes it.
        mProgress.setCancelable(false);
    }

    @Override
    public void showProgress() {
        // The null guard covers calls made before initProgress has created the dialog.
        if (mProgress != null) {
            mProgress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (mProgress != null && mProgress.isShowing()) {
            // dismiss() keeps the dialog instance, so the same mProgress can be shown again later.
            mProgress.dismiss();
        }
    }

    @Override
    public void setError(String message, String requestTag) {
        // requestTag is ignored here; every error, including the offline message, is shown as a
        // long toast.
        ToastManager.getInstance().showLongToast(mContext, message);
    }

    @Override
    public void getCandidate(Object mResponse) {
        if (mResponse != null) {
            try {
                // A response of another type throws ClassCastException, which the catch below
                // turns into the "User does not exist" toast.
                bulkCallCandidateInfoModel = (BulkCallCandidateInfoModel) mResponse;
                // Every field follows the same rule: null or "" leaves the view untouched, so the
                // layout default stays visible.
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getName())) {
                    binding.etName.setText(bulkCallCandidateInfoModel.getName());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getEmail())) {
                    binding.etEmail.setText(bulkCallCandidateInfoModel.getEmail());
                }
                // The phone number is numeric, so 0 counts as missing; otherwise String.valueOf
                // turns a value such as 12345 into the text "12345".
                if (bulkCallCandidateInfoModel.getPhoneNumber() != 0) {
                    binding.etContact.setText(String.valueOf(bulkCallCandidateInfoModel.getPhoneNumber()));
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getCurrentOrganization())) {
                    binding.etCurrentOrganization.setText(bulkCallCandidateInfoModel.getCurrentOrganization());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getCurrentProfession())) {
                    binding.etDesignation.setText(bulkCallCandidateInfoModel.getCurrentProfession());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getLocation())) {
                    binding.etLocation.setText(bulkCallCandidateInfoModel.getLocation());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getTechnology())) {
                    binding.etTechnology.setText(bulkCallCandidateInfoModel.getTechnology());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getCurrentCtc())) {
                    binding.etCurrentCTC.setText(bulkCallCandidateInfoModel.getCurrentCtc());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getCTCNegotiable())) {
                    binding.etCTCNegotiable.setText(bulkCallCandidateInfoModel.getCTCNegotiable());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getCTCAsPerMarketStandard())) {
                    binding.etCTCAsPerMarketStandard.setText(bulkCallCandidateInfoModel.getCTCAsPerMarketStandard());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getExpectedCtc())) {
                    binding.etExpectedCtc.setText(bulkCallCandidateInfoModel.getExpectedCtc());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getCTCHike())) {
                    binding.etCTCHike.setText(bulkCallCandidateInfoModel.getCTCHike());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getExpectedJobRole())) {
                    binding.etJobRole.setText(bulkCallCandidateInfoModel.getExpectedJobRole());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getJobRoleDescription())) {
                    binding.etJobRoleDescription.setText(bulkCallCandidateInfoModel.getJobRoleDescription());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getYearOfExp())) {
                    binding.etExperience.setText(bulkCallCandidateInfoModel.getYearOfExp());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getRelevantExperience())) {
                    binding.etRelevantExperience.setText(bulkCallCandidateInfoModel.getRelevantExperience());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getProjects())) {
                    binding.etNoOfProjects.setText(bulkCallCandidateInfoModel.getProjects());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getNoticePeriod())) {
                    binding.etNoticePeriod.setText(bulkCallCandidateInfoModel.getNoticePeriod());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getNoticeNegotiable())) {
                    binding.etNoticeNegotiable.setText(bulkCallCandidateInfoModel.getNoticeNegotiable());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getLastDayInCurrentOrganization())) {
                    binding.etLastWorkDay.setText(bulkCallCandidateInfoModel.getLastDayInCurrentOrganization());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getCommunication())) {
                    binding.etCommunication.setText(bulkCallCandidateInfoModel.getCommunication());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getOffer())) {
                    binding.etOffer.setText(bulkCallCandidateInfoModel.getOffer());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getReasonForJobChange())) {
                    binding.etReasonForJobChange.setText(bulkCallCandidateInfoModel.getReasonForJobChange());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getAgreeForRelocation())) {
                    binding.etRelocation.setText(bulkCallCandidateInfoModel.getAgreeForRelocation());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getPreferredLocation())) {
                    binding.etPreferredLocation.setText(bulkCallCandidateInfoModel.getPreferredLocation());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getSource())) {
                    binding.etSource.setText(bulkCallCandidateInfoModel.getSource());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getRemark())) {
                    binding.etRemark.setText(bulkCallCandidateInfoModel.getRemark());
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getScheduleMeetingDay())) {
                    // Unlike the other fields, the meeting day is passed through
                    // Utils.getDateForated before it is shown.
                    binding.etScheduleMeetingDate.setText(Utils.getDateForated(bulkCallCandidateInfoModel.getScheduleMeetingDay()));
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getScheduleMeetingTime())) {
                    // If the formatter returns null, the time view is left as it was. If it
                    // returns "", the view is set to empty text; for example, "" from the
                    // formatter clears any earlier text.
                    String date = Utils.getDateTimeForated(bulkCallCandidateInfoModel.getScheduleMeetingTime());
                    if (date != null) {
                        String dateForated = "";
                        if (!TextUtils.isEmpty(date)) {
                            dateForated = date;
                        }
                        binding.etScheduleMeetingTime.setText(dateForated);
                    }
                }
                if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getAdditionalNotes())) {
                    binding.etAdditionalNotes.setText(bulkCallCandidateInfoModel.getAdditionalNotes());
                }
            } catch (Exception e) {
                Toast.makeText(this, "User does not exist", Toast.LENGTH_SHORT).show();
            }
        } else {
            // The same toast covers a null response, so both failure cases look the same to the
            // user.
            Toast.makeText(this, "User does not exist", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back arrow is handled; clicks on any other id fall through and are ignored.
        switch (view.getId()) {
            case R.id.iv_menu:
                finish();
                break;
        }
    }
}
