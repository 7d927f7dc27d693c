/*
 * Connects the WhatsApp chat screen's view to WhatsAppChattingInteractor. Each request method does
 * nothing when the view is null, shows the no_internet string as an error when Utils.isConnected
 * reports no connection, and otherwise shows progress and passes itself to the interactor as the
 * listener. Replies return through onSuccess, which hides progress and calls one view method
 * chosen by the request tag, or through onFailure, which hides progress and shows the message. One
 * presenter therefore serves every request on the screen and relies on the tag to tell their
 * replies apart.
 */
package com.app.rbsalesmanager.activities.whatsapp_chatting;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class WhatsAppChattingPresenter implements WhatsAppChattingInteractor.onApiCall {

    private WhatsAppChattingView mView;

    private WhatsAppChattingInteractor mInteractor;

    /**
     * The view and the interactor are both supplied by the caller; the presenter creates neither.
     */
    WhatsAppChattingPresenter(WhatsAppChattingView mView, WhatsAppChattingInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * Shows progress before delegating, so every path that reaches the interactor must end in
     * onSuccess or onFailure here to hide it.
     */
    void callSendWhatsAppMessageApi(Context mContext, String from, String msg) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSendWhatsAppMessageApi(mContext, from, msg, this);
            }
        }
    }

    /**
     * When mCheckProgress is false no progress is shown, but hideProgress is still called when the
     * reply arrives.
     */
    void callGetSendWhatsAppMessageHistoryApi(Context mContext, String mobileNo, String channel, boolean mCheckProgress) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                if (mCheckProgress)
                    mView.showProgress();
                mInteractor.callGetWhatsAppMessageHistoryApi(mContext, mobileNo, channel, this);
            }
        }
    }

    void downloadOurAppApi(Context mContext, String CandidateName, String email, String enquiryId, String enquiryThrough) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callDownloadOurAppApi(mContext, CandidateName, email, enquiryId, enquiryThrough, this);
            }
        }
    }

    /**
     * Starts the spam-registration request with an empty type and position 0, so markAsSpamData
     * later receives position 0.
     */
    void markAsSpamApi(Context mContext, String id, String email, String phoneNumber) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkAsSpamApi(mContext, id, email, phoneNumber, "", 0, this);
            }
        }
    }

    void checkDuplicateProspectApi(Context mContext, String emailId, String mobileNo) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callCheckProspectDuplicate(mContext, emailId, mobileNo, this);
            }
        }
    }

    /**
     * The reply comes back under prospect_as_duplicate/ rather than mark_as_duplicate/ and reaches
     * markAsDuplicate.
     */
    void markDuplicateProspectApi(Context mContext, String enquiryId) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkAsDuplicate(mContext, enquiryId, this);
            }
        }
    }

    /**
     * Delegates to callMarkAsSpamNewApi, which marks the record by its id and the stored mobile
     * number only.
     */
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

    /**
     * The id argument ends up under the user_id key in the request body.
     */
    void callSendWhatsAppToCallClassificationApi(Context mContext, String id) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSendWhatsAppToCallClassificationApi(mContext, id, this);
            }
        }
    }

    void callAddCandidateAsInterestedApi(Context mContext, String number) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddCandidateAsInterestedApi(mContext, number, this);
            }
        }
    }

    void callAddCandidateAsNotInterestedApi(Context mContext, String number) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddCandidateAsNotInterestedApi(mContext, number, this);
            }
        }
    }

    /**
     * The number and channel are passed to the interactor in the same order it takes them.
     */
    void callRemoveMessageApi(Context mContext, String number, String channel) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callRemoveMessageApi(mContext, number, channel, this);
            }
        }
    }


    /**
     * hideProgress runs before the switch, so progress closes even for a tag with no case.
     * candidate_register/ is the only case that uses position; every other case takes the response
     * alone.
     */
    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();
        switch (requestTag) {
            case "twilio_outbound/":
                mView.sendWhatsAppMessageResponse(mResponse);
                break;

            case "msg_list/":
                mView.getWhatsAppMessageHistoryResponse(mResponse);
                break;

            case "download-our-app-mail":
                mView.getDownloadOurAppData(mResponse);
                break;

            case "candidate_register/":
                mView.markAsSpamData(mResponse, position);
                break;

            case "mark_as_spam/":
                mView.markAsSpamDataNew(mResponse);
                break;

            case "check-prospect-duplicate":
                mView.checkProspectDuplicate(mResponse);
                break;

            case "prospect_as_duplicate/":
                mView.markAsDuplicate(mResponse);
                break;

            case "wa_to_call/":
                mView.sendWhatsAppToCallClassification(mResponse);
                break;

            case "add_as_interested_candidate/":
                mView.addCandidateAsInterestedResponse(mResponse);
                break;

            case "remove_from_interested_candidate/":
                mView.addCandidateAsNotInterestedResponse(mResponse);
                break;

            case "remove_from_chat_list/":
                mView.removeMessageResponse(mResponse);
                break;
        }


    }

    /**
     * Receives both the interactor's apology text for null responses and the error messages
     * reported by the services.
     */
    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
