/*
 * Sits between the view and ManageProspectsDetailsInteractor. Each request method checks that a
 * view exists and the device is online, then shows progress and delegates to the interactor,
 * passing itself as listener. When offline it shows the no_internet string and sends nothing.
 * Results return through onSuccess, which hides progress and routes the response to a view method
 * chosen by request tag; onFailure hides progress and shows the message.
 */
package com.app.rbsalesmanager.activities.manage_prospects_details;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.ProposalSentRequest;
import com.app.rbsalesmanager.utils.Utils;

public class ManageProspectsDetailsPresenter implements ManageProspectsDetailsInteractor.onApiCall {

    /**
     * When this is null, every request method returns without showing anything or sending a
     * request.
     */
    private ManageProspectsDetailsView mView;
    private ManageProspectsDetailsInteractor mInteractor;

    ManageProspectsDetailsPresenter(ManageProspectsDetailsView mView, ManageProspectsDetailsInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * Same guard sequence as every request method below: view present, device connected, then
     * showProgress before the call, so the hideProgress in onSuccess or onFailure has a progress
     * indicator to close.
     */
    void callGetProspectDetailsApi(Context context, String mProspectID, String channel) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetProspectDetailsApi(context, mProspectID, channel, this);
            }
        }
    }

    void callMarkProspectAsSubscriberApi(Context context, String enquiryId, String userId, String fromEmail, String client_name, String client_email) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkProspectAsSubscriberApi(context, enquiryId, userId, fromEmail, client_name, client_email, this);
            }
        }
    }

    void callMarkProspectAsSubscriberPhoneApi(Context context, String id) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkProspectAsSubscriberPhoneApi(context, id, this);
            }
        }
    }

    void makeIvrCallApi(Context context, String callerNo) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMakeIvrCallApi(context, callerNo, this);
            }
        }
    }

    /**
     * The presenter name differs from the interactor method it calls, callQuoteSentApi.
     */
    void makeQuoteSentApi(Context context, ProposalSentRequest proposalSentRequest) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callQuoteSentApi(context, proposalSentRequest, this);
            }
        }
    }

    void callProposalSentApi(Context context, ProposalSentRequest proposalSentRequest) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callProposalSentApi(context, proposalSentRequest, this);
            }
        }
    }

    void callIsPhoneProspectsAddAsLeadApi(Context context, String enquiryId) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callIsPhoneProspectsAddAsLeadApi(context, enquiryId, this);
            }
        }
    }

    /**
     * Delegates to the interactor's callMarkAsSpamNewApi, which sends the phone spam map through
     * ApiOtherService.
     */
    void callMarkAsSpamPhoneApi(Context context, String id) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkAsSpamNewApi(context, id, this);
            }
        }
    }

    /**
     * Routes to callMarkAsSpamApi, the email-side variant keyed by email and enquiry id.
     */
    void markAsSpamApi(Context context, String email, String enquirtid) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkAsSpamApi(context, email, enquirtid, this);
            }
        }
    }

    void callMarkEmailProspectAsSpamApi(Context context, String id) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkEmailProspectAsSpamApi(context, id, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Progress is hidden before routing, so it goes away even when the tag matches no case
        // below.
        mView.hideProgress();

        // The three detail tags share one view handler, so the view receives the same call
        // whichever detail endpoint answered.
        switch (requestTag) {
            case "prospect-details":
            case "whatsapp_prospect_details/":
            case "call_assignment_details/":
                mView.getProspectsDetails(mResponse);
                break;

            case "make_call/":
                mView.makeIvrCallData(mResponse);
                break;

            case "mark-prospect-as-subscriber":
                mView.markProspectAsSubscriber(mResponse);
                break;

            case "subscribe_prospect/":
                mView.markProspectAsSubscriberPhone(mResponse);
                break;

            case "changestatus_prospect":
                mView.hideProgress();
                mView.makEmailProspectAsSpam(mResponse);
                break;

            case "lead_status/":
                mView.isProspectsAddAsLead(mResponse);
                break;

            case "prospect-sent":
                mView.proposalSentResponse(mResponse);
                break;

            case "quote-sent-latest":
                mView.quoteSendResponse(mResponse);
                break;

            case "web-lead-status-change":
                mView.hideProgress();
                mView.getMarkAsSpamData(mResponse);
                break;

            case "mark_as_spam/":
                mView.markAsSpamDataNew(mResponse);
                break;
        }
    }

    /**
     * Receives both service errors and the interactor's substituted message for a null response.
     */
    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
