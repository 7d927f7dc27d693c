/*
 * Sits between the prospect details screen and the interactor. Each action method does nothing
 * when the view is null, shows the no_internet error when offline, and otherwise shows progress
 * and delegates to the interactor with itself as listener. Results return through onSuccess, which
 * hides progress and routes the response to one view method chosen by request tag. onFailure hides
 * progress and shows the message.
 */
package com.app.rbsalesmanager.activities.prospect_details_main;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.ProposalSentRequest;
import com.app.rbsalesmanager.utils.Utils;

public class ProspectsDetailsMainPresenter implements ProspectsDetailsMainInteractor.onApiCall {

    private ProspectsDetailsMainView mView;
    private ProspectsDetailsMainInteractor mInteractor;

    /**
     * The presenter passes itself as the listener on every interactor call, so all results for
     * this screen return here.
     */
    ProspectsDetailsMainPresenter(ProspectsDetailsMainView mView, ProspectsDetailsMainInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * Offline, only setError runs: showProgress is not called, so no hideProgress is needed on
     * that path.
     */
    void callGetProspectDetailsApi(Context mContext, String prospectId, String enquiryThrough) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))

                mView.setError(mContext.getResources().getString(R.string.no_internet));

            else {
                mView.showProgress();
                mInteractor.callGetProspectDetailsApi(mContext, prospectId, enquiryThrough, this);
            }
        }
    }

    /**
     * Forwards the email-side subscription data unchanged. The interactor adds no values of its
     * own for this call.
     */
    void callMarkProspectAsSubscriberApi(Context mContext, String enquiryId, String userId, String fromEmail, String clientName, String clientEmail) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))

                mView.setError(mContext.getResources().getString(R.string.no_internet));

            else {
                mView.showProgress();
                mInteractor.callMarkProspectAsSubscriberApi(mContext, enquiryId, userId, fromEmail, clientName, clientEmail, this);
            }
        }
    }

    void callMarkProspectAsSubscriberPhoneApi(Context mContext, String enquiryId) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))

                mView.setError(mContext.getResources().getString(R.string.no_internet));

            else {
                mView.showProgress();
                mInteractor.callMarkProspectAsSubscriberPhoneApi(mContext, enquiryId, this);
            }
        }
    }

    /**
     * Delegates to callMakeIvrCallApi. The agent number is not passed here because the interactor
     * reads it from preferences.
     */
    void makeIvrCallApi(Context mContext, String userNo) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))

                mView.setError(mContext.getResources().getString(R.string.no_internet));

            else {
                mView.showProgress();
                mInteractor.callMakeIvrCallApi(mContext, userNo, this);
            }
        }
    }

    /**
     * The interactor adds the stored user id and the " USD" suffix to this request.
     */
    void makeQuoteSentApi(Context mContext, ProposalSentRequest proposalSentRequest) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))

                mView.setError(mContext.getResources().getString(R.string.no_internet));

            else {
                mView.showProgress();
                mInteractor.callQuoteSentApi(mContext, proposalSentRequest, this);
            }
        }
    }

    /**
     * The request object reaches AuthApiService as-is.
     */
    void callProposalSentApi(Context mContext, ProposalSentRequest proposalSentRequest) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))

                mView.setError(mContext.getResources().getString(R.string.no_internet));

            else {
                mView.showProgress();
                mInteractor.callProposalSentApi(mContext, proposalSentRequest, this);
            }
        }
    }

    void callIsPhoneProspectsAddAsLeadApi(Context mContext, String enquiryId) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))

                mView.setError(mContext.getResources().getString(R.string.no_internet));

            else {
                mView.showProgress();
                mInteractor.callIsPhoneProspectsAddAsLeadApi(mContext, enquiryId, this);
            }
        }
    }

    /**
     * Routes to the interactor's callMarkAsSpamNewApi, the phone-side spam call that records the
     * stored mobile number.
     */
    void callMarkAsSpamPhoneApi(Context mContext, String enquiryId) {

        if (mView != null) {
            if (!Utils.isConnected(mContext))

                mView.setError(mContext.getResources().getString(R.string.no_internet));

            else {
                mView.showProgress();
                mInteractor.callMarkAsSpamNewApi(mContext, enquiryId, this);
            }
        }
    }

    /**
     * Email-side spam marking, which needs the prospect's email address in addition to the enquiry
     * id.
     */
    void markAsSpamApi(Context mContext, String email, String enquiryId) {

        if (mView != null) {
            if (!Utils.isConnected(mContext))

                mView.setError(mContext.getResources().getString(R.string.no_internet));

            else {
                mView.showProgress();
                mInteractor.callMarkAsSpamApi(mContext, email, enquiryId, this);
            }
        }
    }

    void callMarkEmailProspectAsSpamApi(Context mContext, String enquiryId) {
        if (mView != null) {
            if (!Utils.isConnected(mContext))

                mView.setError(mContext.getResources().getString(R.string.no_internet));

            else {
                mView.showProgress();
                mInteractor.callMarkEmailProspectAsSpamApi(mContext, enquiryId, this);
            }
        }
    }

    /**
     * Progress is hidden before routing, so every tag, even one with no case below, stops the
     * progress display. The three detail tags share getProspectsDetails, giving the view one entry
     * point whichever channel served the data.
     */
    @Override
    public void onSuccess(Object mResponse, String mRequestTag) {
        mView.hideProgress();

        switch (mRequestTag) {

            case "prospect-details":
            case "whatsapp_prospect_details/":
            case "call_assignment_details/":
                mView.getProspectsDetails(mResponse);
                break;

            case "web-lead-status-change":
                mView.hideProgress();
                mView.getMarkAsSpamData(mResponse);
                break;
            case "mark_as_spam/":
                mView.markAsSpamDataNew(mResponse);
                break;
            case "mark-prospect-as-subscriber":
                mView.markProspectAsSubscriber(mResponse);
                break;
            case "make_call/":
                mView.makeIvrCallData(mResponse);
                break;
            case "quote-sent-latest":
                mView.quoteSendResponse(mResponse);
                break;
            case "prospect-sent":
                mView.proposalSentResponse(mResponse);
                break;
            case "subscribe_prospect/":
                mView.markProspectAsSubscriberPhone(mResponse);
                break;
            case "lead_status/":
                mView.isProspectsAddAsLead(mResponse);
                break;
            case "changestatus_prospect":
                mView.hideProgress();
                mView.makEmailProspectAsSpam(mResponse);
                break;
        }

    }

    /**
     * Also receives the interactor's apology message for null responses.
     */
    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
