/*
 * Sits between the email enquiry detail screen and EmailEnquiriesDetailsInteractor. Each action
 * method checks that a view is attached and the device is online, shows progress, and starts the
 * matching interactor request with itself as listener; offline, it only shows the no-internet
 * message. Replies come back through onSuccess, which hides progress and routes the response to
 * the view method for its tag, and onFailure, which hides progress and shows the error.
 */
package com.app.rbsalesmanager.activities.email_enquiry_details;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

/**
 * Implements the interactor's listener, so one presenter instance both starts each request and
 * receives every reply.
 */
public class EmailEnquiriesDetailsPresenter implements EmailEnquiriesDetailsInteractor.onApiCall {

    /**
     * Receives all results; when it is null the action methods do nothing, not even the
     * connectivity check.
     */
    private EmailEnquiriesDetailsView mView;
    private EmailEnquiriesDetailsInteractor mInteractor;

    EmailEnquiriesDetailsPresenter(EmailEnquiriesDetailsView mView, EmailEnquiriesDetailsInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;

    }

    /**
     * Same guard pattern as every action here: no view means no call, and no connection means an
     * error message and no request.
     */
    void markAsSpamApi(Context mContext, String email, String enquiry_id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                // Progress is shown before the request so the hideProgress in the reply handlers
                // has something to close.
                mView.showProgress();
                mInteractor.callMarkAsSpamApi(mContext,email, enquiry_id, this);
            }
        }
    }

    void downloadOurAppApi(Context mContext, String mClient_name, String mClient_email, String mEnquiry_id, String mEnquiry_through) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callDownloadOurAppApi(mContext, mClient_name, mClient_email, mEnquiry_id, mEnquiry_through, this);
            }
        }
    }

    void addEmailEnquiryAsCandidateApi(Context mContext, String mClient_name, String mClient_email, String mEnquiry_id, String mEnquiry_through) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddEmailEnquiryAsCandidateApi(mContext, mClient_name, mClient_email, mEnquiry_id, mEnquiry_through, this);
            }
        }
    }

    void checkDuplicateProspectApi(Context mContext, String email, String mobileNumber) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                // Unlike the other requests, the Context is used only for the checks and is not
                // passed to the interactor.
                mInteractor.callCheckDuplicateProspectApi(email, mobileNumber, this);
            }
        }
    }

    void markEmailEnquiryAsDuplicateApi(Context mContext,String mEnquiry_id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkEmailEnquiryAsDuplicateApi(mContext, mEnquiry_id, this);
            }
        }
    }

    void callQuickCallApi(Context mContext, String mClient_name, String mClient_email, String mEmail_date, String mEnquiry_id, String mEnquiry_through, String mCategory, String userMobile) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callQuickCallApi(mContext, mClient_name, mClient_email, mEmail_date, mEnquiry_id, mEnquiry_through, mCategory, userMobile,this);
            }
        }
    }

    void callRemoveEnquiryApi(Context mContext, String mEnquiry_id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callRemoveEnquiryApi(mContext, mEnquiry_id, this);
            }
        }
    }

    /**
     * Unlike the other actions it never calls showProgress, though its reply handler still calls
     * hideProgress.
     */
    void callGetEnquiriesDetailsApi(Context mContext, String enquiry_id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mInteractor.callGetEnquiriesDetailsApi(mContext, enquiry_id, this);
            }
        }
    }

    /**
     * Each known tag hides progress and then hands the response to one view method; an unmatched
     * tag does neither. isPrevCick is read only for the details reply and is always false coming
     * from the interactor.
     */
    @Override
    public void onSuccess(Object mResponse, String tag, boolean isPrevCick) {
        switch (tag) {
            case "web-lead-details":
                mView.hideProgress();
                mView.getEnquiriesDetails(mResponse, isPrevCick);
                break;

            case "app-calc-quick-call":
                mView.hideProgress();
                mView.quickCallData(mResponse);
                break;

            case "download-our-app-mail":
                mView.hideProgress();
                mView.getDownloadOurAppData(mResponse);
                break;

            case "web-lead-status-change":
                mView.hideProgress();
                mView.getMarkAsSpamData(mResponse);
                break;

            case "add-as-candidate":
                mView.hideProgress();
                mView.getAddAsCandidateData(mResponse);
                break;

            case "mark-email-inquiry-as-duplicate":
                mView.hideProgress();
                mView.getMarkEmailEnquiryAsDuplicate(mResponse);
                break;

            // Includes the trailing slash used by the interactor's tag.
            case "check_duplicate_prospect/":
                mView.hideProgress();
                mView.getCheckDuplicatePropect(mResponse);
                break;

            case "web-lead-delete":
                mView.hideProgress();
                mView.removeEmailEnquiry(mResponse);
                break;
        }
    }

    /**
     * Every failure, including the interactor's generic message for a null response, ends here:
     * progress is hidden and the text goes to setError.
     */
    @Override
    public void onFailure(String mMessage) {
        mView.hideProgress();
        mView.setError(mMessage);
    }
}
