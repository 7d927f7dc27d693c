/*
 * Mediates between the call-classification screen and its interactor for eight requests, including
 * fetching unclassified calls, IVR and international calls, spam marking and duplicate checks.
 * Each request method does nothing if no view is attached. If the device is offline it shows the
 * no_internet string. Otherwise it shows progress and hands the request to the interactor, passing
 * itself as the callback. Results come back through onSuccess, which hides progress and routes the
 * response by request tag to one view method. onFailure hides progress and shows the message.
 */
package com.app.rbsalesmanager.activities.calls_classification;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class CallsClassificationPresenter implements CallsClassificationInteractor.onApiCall {
    /**
     * Checked for null by every request method, but not by onSuccess or onFailure.
     */
    private CallsClassificationView mView;
    private CallsClassificationInteractor mInteractor;

    CallsClassificationPresenter(CallsClassificationView mView, CallsClassificationInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * Every request method below follows this shape: view check, connectivity check, progress,
     * then one interactor call.
     */
    void callNotClassifiedCallsApi(Context mContext) {
        if (mView != null) {
            // The offline branch shows only the error and never calls showProgress, so no
            // hideProgress is needed to balance it.
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                // Progress is shown before the interactor call so that the hideProgress in
                // onSuccess or onFailure always has a matching show.
                mView.showProgress();
                mInteractor.callNotClassifiedApi(mContext, this);
            }
        }
    }

    void callIVRCallApi(Context mContext, String callerNo) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callIVRCallApi(mContext, callerNo, this);
            }
        }
    }

    void makeIvrCallApi(Context mContext, String callerNo) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callMakeIvrCallApi(mContext, callerNo, this);
            }
        }
    }

    /**
     * The position argument goes to the interactor and returns in onSuccess, so the view can tell
     * which list item the spam result belongs to.
     */
    void callMarkAsSpampi(Context mContext, String id, String phoneNumber, String email, String type, String classifiedBy, int position) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callMarkAsSpamApi(mContext, id, phoneNumber, email, type, classifiedBy, position, this);
            }
        }
    }

    /**
     * Both the email and the phone number are forwarded, and the response is delivered through
     * checkProspectDuplicate.
     */
    void callCheckProspectDuplicateApi(Context mContext, String email, String phoneNumber) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callCheckProspectDuplicate(mContext, email, phoneNumber, this);
            }
        }
    }

    void callMarkAsDuplicateApi(Context mContext, String enquiryId) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callMarkAsDuplicate(mContext, enquiryId, this);
            }
        }
    }


    void callMarkAsSpamPhoneApi(Context mContext, String id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callMarkAsSpamNewApi(mContext, id, this);
            }
        }
    }

    void makeInternationalCallApi(Context mContext, String callerNo) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callMakeInternationalCallApi(mContext, callerNo, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();
        // Each tag must match the string the interactor reports for its request. An unmatched tag
        // gets no view call, though progress has already been hidden.
        switch (requestTag) {
            case "not_classified_call/":
                mView.classifiedCallsList(mResponse);
                break;
            case "MakeCall":
                mView.getIVRCallData(mResponse);
                break;
            case "mark_as_duplicate/":
                mView.markAsDuplicate(mResponse);
                break;
            case "make_call/":
                mView.makeIvrCallData(mResponse);
                break;
            // This is the only branch that uses position; every other branch drops it.
            case "candidate_register/":
                mView.markAsSpamData(mResponse, position);
                break;
            case "check-prospect-duplicate":
                mView.checkProspectDuplicate(mResponse);
                break;
            case "mark_as_spam/":
                mView.markAsSpamDataNew(mResponse);
                break;
            case "twilio_place_call/":
                mView.internationalCallResponse(mResponse);
                break;
        }
    }

    /**
     * Failures carry no tag, so every request shares this single error path.
     */
    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
