/*
 * Connects the enquiry-details screen to the interactor and converts results into view updates.
 * Every action method follows the same guard: it does nothing if there is no view, shows a
 * no-internet error without starting a request when offline, and otherwise shows progress before
 * handing the request to the interactor with itself as the listener. Replies come back through
 * onSuccess, which hides progress and dispatches by reply type to one view method, or through
 * onFailure, which hides progress and shows the message.
 */
package com.app.rbsalesmanager.activities.enquiries_details;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class EnquiriesDetailsPresenter implements EnquiriesDetailsInteractor.onApiCall {

    private EnquiriesDetailsInteractor mInteractor;
    private EnquiriesDetailsView mView;

    EnquiriesDetailsPresenter(EnquiriesDetailsView mView, EnquiriesDetailsInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * Progress is shown only on the path that starts a request, so the hideProgress in the
     * callbacks pairs with it. On the offline path the error string comes from resources and
     * progress is never shown.
     */
    void callGetEnquiriesListApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetEnquiriesListApi(mContext, this);
            }
        }
    }

    void callGetEnquiriesDetailsApi(Context mContext, String email_key) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetEnquiriesDetailsApi(mContext, email_key, this);
            }
        }
    }

    /**
     * isPreviousClick is not stored here; the interactor's dedicated callback carries it through
     * to onSuccess.
     */
    void callGetEnquiriesDetailsApi(Context mContext, String email_key, boolean isPreviousClick) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetEnquiriesDetailsApi(mContext, email_key, isPreviousClick, this);
            }
        }
    }

    void markAsSpamApi(Context mContext, String from_email, String enquiry_id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkAsSpamApi(mContext, from_email, enquiry_id, this);
            }
        }
    }

    void downloadOurAppApi(Context mContext, String name, String from_email, String enquiry_id, String email_key) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callDownloadOurAppApi(mContext, name, from_email, enquiry_id, email_key, this);
            }
        }
    }

    void addEmailEnquiryAsCandidateApi(Context mContext, String name, String from_email, String enquiry_id, String email_key) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddEmailEnquiryAsCandidateApi(mContext, name, from_email, enquiry_id, email_key, this);
            }
        }
    }

    /**
     * Context is used only for the connectivity check and the error string, because the
     * interactor's duplicate check takes no Context. The eamil and mobile_no values are forwarded
     * as given.
     */
    void checkDuplicateProspectApi(Context mContext, String eamil, String mobile_no) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callCheckDuplicateProspectApi(eamil, mobile_no, this);
            }
        }
    }

    void markEmailEnquiryAsDuplicateApi(Context mContext, String enquiry_id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkEmailEnquiryAsDuplicateApi(mContext, enquiry_id, this);
            }
        }
    }

    void callQuickCallApi(Context mContext, String name, String from_email, String email_date, String enquiry_id, String email_key, String category, String number) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callQuickCallApi(mContext, name, from_email, email_date, enquiry_id, email_key, category, number, this);
            }
        }
    }

    void callRemoveEnquiryApi(Context mContext, String enquiry_id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callRemoveEnquiryApi(mContext, enquiry_id, this);
            }
        }
    }

    /**
     * Each case hides progress before handing over the raw response. "web-lead-details" is the
     * only case that uses isPrevClick, and "web-lead-status-change" is routed to the spam result.
     * A reply type not listed here leaves both progress and view unchanged.
     */
    @Override
    public void onSuccess(Object mResponse, String mApiType, boolean isPrevClick) {
        switch (mApiType) {
            case "web-lead-details":
                mView.hideProgress();
                mView.getEnquiriesDetails(mResponse, isPrevClick);
                break;
            case "download-our-app-mail":
                mView.hideProgress();
                mView.getDownloadOurAppData(mResponse);
                break;
            case "add-as-candidate":
                mView.hideProgress();
                mView.getAddAsCandidateData(mResponse);
                break;
            case "check_duplicate_prospect/":
                mView.hideProgress();
                mView.getCheckDuplicatePropect(mResponse);
                break;

            case "mark-email-inquiry-as-duplicate":
                mView.hideProgress();
                mView.getMarkEmailEnquiryAsDuplicate(mResponse);
                break;

            case "app-calc-quick-call":
                mView.hideProgress();
                mView.quickCallData(mResponse);
                break;


            case "web-leads":
                mView.hideProgress();
                mView.getEnquiriesList(mResponse);
                break;

            case "web-lead-delete":
                mView.hideProgress();
                mView.removeEmailEnquiry(mResponse);
                break;

            case "web-lead-status-change":
                mView.hideProgress();
                mView.getMarkAsSpamData(mResponse);
                break;
        }
    }

    /**
     * The message is either the service's own text or the interactor's fixed apology, depending on
     * which failure path produced it.
     */
    @Override
    public void onFailure(String mMessages) {
        mView.hideProgress();
        mView.setError(mMessages);
    }
}
