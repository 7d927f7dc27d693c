/*
 * Sits between the prospect list view and the interactor. Each call method checks that a view is
 * attached and the device is online, and shows the no_internet string as an error when it is
 * offline. Otherwise it shows progress and starts the interactor request with itself as listener.
 * Replies come back through onSuccess and onFailure, which hide progress and pass the response or
 * message to the view method that matches the request tag. The categories and spam calls skip
 * showProgress, but their replies still hide it.
 */
package com.app.rbsalesmanager.activities.prospect_list_as_per_type;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class ProspectListAsPerTypePresenter implements ProspectListAsPerTypeInteractor.onApiCall {

    private ProspectListAsPerTypeView mView;
    private ProspectListAsPerTypeInteractor mInteractor;

    /**
     * Both fields are set once here and never reassigned.
     */
    ProspectListAsPerTypePresenter(ProspectListAsPerTypeView mView, ProspectListAsPerTypeInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * When mView is null nothing happens, not even the error. The connectivity check runs before
     * progress is shown, so an offline request never leaves a spinner up.
     */
    void callProspectListEmailApi(Context mContext, String categoryId) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callPropectListEmailApi(mContext, categoryId, this);
            }
        }
    }

    void callProspectListPhoneApi(Context mContext, String categoryId) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callProspectListPhoneApi(mContext, categoryId, this);
            }
        }
    }

    /**
     * The channel id is passed through untouched to the WhatsApp variant.
     */
    void callProspectListPhoneWhatsAppApi(Context mContext, String categoryId, String channelId) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callProspectListPhoneWhatsAppApi(mContext, categoryId, channelId, this);
            }
        }
    }

    void callIVRCallApi(Context mContext, String callerNo) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callIVRCallApi(mContext, callerNo, this);
            }
        }
    }

    /**
     * The two IVR methods differ only in which interactor request they start; each reply tag has
     * its own view method below.
     */
    void makeIvrCallApi(Context mContext, String callerNo) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMakeIvrCallApi(mContext, callerNo, this);
            }
        }
    }

    void callMarkProspectAsSubscriberApi(Context mContext, String enquiryId, String userId, String fromEmail, String clientNo, String clientEmail) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkProspectAsSubscriberApi(mContext, enquiryId, userId, fromEmail, clientNo, clientEmail, this);
            }
        }
    }

    void callMarkProspectAsSubscriberPhoneApi(Context mContext, String id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkProspectAsSubscriberPhoneApi(mContext, id, this);
            }
        }
    }

    /**
     * There is no showProgress here, so categories load without a visible indicator, though
     * hideProgress in onSuccess still runs for the reply.
     */
    void callCategoriesListApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mInteractor.callCategoriesListApi(mContext, this);
            }
        }
    }

    /**
     * This also skips showProgress; the interactor's anonymous callback delivers the reply under
     * changestatus_test.
     */
    void callMarkEmailProspectAsSpamApi(Context mContext, String enquiryId) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mInteractor.callMarkEmailProspectAsSpamApi(mContext, enquiryId, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Progress is hidden for every result, even for tags with no case below.
        mView.hideProgress();
        // Tags match the interactor's switch plus changestatus_test; tags with no case are ignored
        // once progress is hidden.
        switch (requestTag) {
            case "prospect-lists/":
                mView.getProspectListEmail(mResponse);
                break;

            case "subscribe_prospect/":
                mView.hideProgress();
                mView.markProspectAsSubscriberPhone(mResponse);
                break;

            case "prospect_list_whatsapp/":
                mView.getProspectListPhoneWhatsApp(mResponse);
                break;

            case "mark-prospect-as-subscriber":
                mView.hideProgress();
                mView.markProspectAsSubscriber(mResponse);
                break;

            // Both status-change tags end in the same view method, so the view cannot tell a
            // changestatus_test reply from a changestatus_prospect one.
            case "changestatus_test":
            case "changestatus_prospect":
                mView.makEmailProspectAsSpam(mResponse);
                break;

            case "MakeCall":
                mView.hideProgress();
                mView.getIVRCallData(mResponse);
                break;

            case "make_call/":
                mView.hideProgress();
                mView.makeIvrCallData(mResponse);
                break;

            case "categories":
                mView.getCategoriesList(mResponse);
                break;

            case "prospect_list/":
                mView.getProspectListPhone(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // This receives both the interactor's apology message for null responses and service
        // failure messages.
        mView.hideProgress();
        mView.setError(message);
    }
}
