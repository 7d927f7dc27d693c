/*
 * Guards and forwards view requests to the interactor, then routes the interactor's replies back
 * to the view. Each request method does nothing when no view is attached. When Utils.isConnected
 * is false it shows the no_internet string; otherwise it shows progress and calls the interactor
 * with this presenter as listener. Replies arrive in onSuccess or onFailure, which hide progress
 * first and then choose a view method by tag or show the error text.
 */
package com.app.rbsalesmanager.activities.call_classification_as_per_type;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class CallsClassificationAsPerTypePresenter implements CallsClassificationAsPerTypeInteractor.onApiCall {
    private CallsClassificationAsPerTypeInteractor mInteractor;
    private CallsClassificationAsPerTypeView mView;

    CallsClassificationAsPerTypePresenter(CallsClassificationAsPerTypeView mView, CallsClassificationAsPerTypeInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callNotClassifiedCallsApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callNotClassifiedApi(mContext, this);
            }
        }
    }

    /*IVR Call*/
    void callIVRCallApi(Context mContext, String from) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callIVRCallApi(mContext, from, this);
            }
        }
    }

    /* Make IVR Call*/
    void makeIvrCallApi(Context mContext, String number) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMakeIvrCallApi(mContext, number, this);
            }
        }
    }

    /*Mark As Spam - registers the number with the given type*/
    void callMarkAsSpampi(Context mContext, String id, String phone_number,
                          String email, String type, String classifiedBy,
                          int position) {
        // position identifies the list row being classified. It passes through the interactor
        // unchanged so that markAsSpamData receives the same value.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkAsSpamApi(mContext, id, phone_number, email, type,
                        classifiedBy, position, this);
            }
        }
    }

    /*Check prospect duplicate*/
    void callCheckProspectDuplicateApi(Context mContext, String email, String phone_number) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callCheckProspectDuplicate(mContext, email, phone_number, this);
            }
        }
    }

    /*Mark as duplicate*/
    void callMarkAsDuplicateApi(Context mContext, String id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkAsDuplicate(mContext, id, this);
            }
        }
    }

    /*Mark As Spam*/
    void callMarkAsSpamPhoneApi(Context mContext, String id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkAsSpamNewApi(mContext, id, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String tag, int position) {
        // Progress is hidden before the switch, so it also clears for a tag that no case handles.
        mView.hideProgress();
        // Tag strings must match exactly those the interactor forwards. MakeCall goes to
        // getIVRCallData while make_call/ goes to makeIvrCallData, so swapping them would send
        // data to the wrong handler.
        switch (tag) {
            case "not_classified_call/":
                mView.classifiedCallsList(mResponse);
                break;
            case "mark_as_spam/":
                mView.markAsSpamDataNew(mResponse);
                break;
            case "mark_as_duplicate/":
                mView.markAsDuplicate(mResponse);
                break;
            case "MakeCall":
                mView.getIVRCallData(mResponse);
                break;
            case "make_call/":
                mView.makeIvrCallData(mResponse);
                break;
            // Only this case uses position. mark_as_spam/, which comes from
            // callMarkAsSpamPhoneApi, goes to markAsSpamDataNew instead.
            case "candidate_register/":
                mView.markAsSpamData(mResponse, position);
                break;
            case "check-prospect-duplicate":
                mView.checkProspectDuplicate(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String mMessage) {
        // Network failures and the interactor's null-response failures both end here, so the view
        // has one error path.
        mView.hideProgress();
        mView.setError(mMessage);
    }
}
