/*
 * Mediates between the lead detail view and LeadMainDetailsInteractor. Each request method does
 * nothing without a view and reports the no_internet string as an error when offline. Otherwise it
 * shows progress, then starts the matching interactor request with itself as the listener. Replies
 * arrive in onSuccess or onFailure, which hide progress and then pick one view method by request
 * tag. Only the favourite reply forwards a position.
 */
package com.app.rbsalesmanager.activities.lead_main_details;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class LeadMainDetailsPresenter implements
        LeadMainDetailsInteractor.onApiCall {
    private LeadMainDetailsView mView;
    private LeadMainDetailsInteractor mInteractor;

    /**
     * Both collaborators are kept in private fields that are never reassigned after construction.
     */
    LeadMainDetailsPresenter(LeadMainDetailsView mView, LeadMainDetailsInteractor interactor) {
        this.mView = mView;
        this.mInteractor = interactor;
    }

    /**
     * The checks run in a fixed order: view present, then connectivity, then progress and request.
     * Every request method below repeats this order.
     */
    void callEnquiryListApi(Context mContext, int enquiryId, String enquiryThrough) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callEnquiryListApi(mContext, enquiryId, enquiryThrough, this);
            }
        }
    }

    /**
     * position is only relayed to the interactor, which returns it with the "make-favourite"
     * reply.
     */
    void callFavAndUnFavApi(Context mContext, String enquiryId, String myFav, String enquiryThrough,
                            int position) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callFavAndUnFavApi(mContext, enquiryId, myFav, enquiryThrough, position, this);
            }
        }
    }

    /**
     * The password goes to the interactor unchanged, to be sent with the delete request.
     */
    void callDeleteLeadApi(Context mContext, String enquiryId, String password, String enquiryThrough) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callDeleteLeadApi(mContext, enquiryId, password, enquiryThrough, this);
            }
        }
    }

    /**
     * userMobile is the one extra argument that separates this request from
     * callRequestInsightsApi.
     */
    void callQuickCallApi(Context mContext, String clientName, String clientEmail, String emailDate,
                          String enquiryId, String enquiryThrough, String category, String userMobile) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callQuickCallApi(mContext, clientName, clientEmail, emailDate, enquiryId,
                        enquiryThrough, category, userMobile, this);
            }
        }
    }

    void callRequestInsightsApi(Context mContext, String clientName, String clientEmail, String emailDate,
                                String enquiryId, String enquiryThrough, String category) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callRequestInsightsCallApi(mContext, clientName, clientEmail, emailDate,
                        enquiryId, enquiryThrough, category, this);
            }
        }
    }

    /**
     * callIVRCallApi and makeIvrCallApi take the same callerNo but call different interactor
     * methods, which build different request maps.
     */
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

    /**
     * aliasName is passed straight to the interactor, which sends it under the "alias" key.
     */
    void callSetAliasNameApi(Context mContext, String enquiryId, String enquiryThrough, String aliasName) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSetAliasNameApi(mContext, enquiryId, enquiryThrough, aliasName, this);
            }
        }
    }

    void callSharedProposalApi(Context mContext, String enquiryId, String enquiryThrough) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callProposalSharedApi(mContext, enquiryId, enquiryThrough, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        // Progress is hidden first for every tag, including tags with no case below; those tags
        // reach no view method.
        mView.hideProgress();
        switch (requestTag) {
            case "delete-lead":
                mView.deleteLeadData(mResponse);
                break;

            case "enquiry-details":
                mView.getInquiryDetails(mResponse);
                break;

            case "set-alias":
                mView.setAliasName(mResponse);
                break;

            case "app-calc-insights-mail":
                mView.requestInsightsData(mResponse);
                break;

            // MakeCall replies go to getIVRCallData, while make_call/ replies go to
            // makeIvrCallData; the two tags are not interchangeable.
            case "MakeCall":
                mView.getIVRCallData(mResponse);
                break;

            case "app-calc-quick-call":
                mView.quickCallData(mResponse);
                break;

            // The only case that uses position, which the interactor filled from the original
            // favourite request.
            case "make-favourite":
                mView.getFavUnFavData(mResponse, position);
                break;

            case "proposal-shared":
                mView.sharedProposal(mResponse);
                break;

            case "make_call/":
                mView.makeIvrCallData(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Every failed request ends the same way: progress is hidden and the message is shown
        // through setError.
        mView.hideProgress();
        mView.setError(message);
    }
}
