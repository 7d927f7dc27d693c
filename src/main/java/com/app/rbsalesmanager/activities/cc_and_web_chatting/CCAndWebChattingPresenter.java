/*
 * Mediates between the chat screen's view and the interactor. Each request method checks that a
 * view is attached and the device is connected, shows progress, and asks the interactor to run the
 * call with this presenter as listener. Replies return through onSuccess or onFailure, which hide
 * the progress and route the result to the matching view method by request tag. With no
 * connection, the view gets the no_internet string as an error and nothing is sent. With no view,
 * the request is skipped without any message.
 */
package com.app.rbsalesmanager.activities.cc_and_web_chatting;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class CCAndWebChattingPresenter implements CCAndWebChattingInteractor.onApiCall {
    /**
     * Target of progress, error and result calls; when null, the request methods send nothing.
     */
    private CCAndWebChattingView mView;
    /**
     * Shared by every request, so the interactor's single listener field is always this presenter.
     */
    private CCAndWebChattingInteractor mInteractor;

    CCAndWebChattingPresenter(CCAndWebChattingView mView, CCAndWebChattingInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callSendWhatsAppMessageApi(Context context, String from, String msg) {
        if (mView != null) {
            if (!Utils.isConnected(context))
                mView.setError(context.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callSendWhatsAppMessageApi(context, from, msg, this);
            }
        }
    }

    /**
     * isShowProgressBar lets a caller refresh history without a progress indicator; hideProgress
     * is still called when the reply or failure arrives.
     */
    void callGetSendWhatsAppMessageHistoryApi(Context context, String mobileNo,String channel, boolean isShowProgressBar) {
        if (mView != null) {
            if (!Utils.isConnected(context))
                mView.setError(context.getResources().getString(R.string.no_internet));
            else {
                if (isShowProgressBar) {
                    mView.showProgress();
                }
                mInteractor.callGetWhatsAppMessageHistoryApi(context, mobileNo,channel, this);
            }
        }
    }

    void downloadOurAppApi(Context context, String client_name, String client_email, String enquiry_id, String enq_through) {
        if (mView != null) {
            if (!Utils.isConnected(context))
                mView.setError(context.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callDownloadOurAppApi(context, client_name, client_email, enquiry_id, enq_through, this);
            }
        }
    }

    /**
     * Passes an empty spam description and position 0, so markAsSpamData always receives position
     * 0 on this path.
     */
    void markAsSpamApi(Context context, String id, String email, String phoneNumber) {
        if (mView != null) {
            if (!Utils.isConnected(context))
                mView.setError(context.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callMarkAsSpamApi(context, id, email, phoneNumber, "", 0, this);
            }
        }
    }

    void checkDuplicateProspectApi(Context context, String email, String mobileNumber) {
        if (mView != null) {
            if (!Utils.isConnected(context))
                mView.setError(context.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callCheckProspectDuplicate(context, email, mobileNumber, this);
            }
        }
    }

    void markDuplicateProspectApi(Context context, String enquiry_id) {
        if (mView != null) {
            if (!Utils.isConnected(context))
                mView.setError(context.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callMarkAsDuplicate(context, enquiry_id, this);
            }
        }
    }

    void callMarkAsSpamPhoneApi(Context context, String id) {
        if (mView != null) {
            if (!Utils.isConnected(context))
                mView.setError(context.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callMarkAsSpamNewApi(context, id, this);
            }
        }
    }

    void callSendWhatsAppToCallClassificationApi(Context context, String id) {
        if (mView != null) {
            if (!Utils.isConnected(context))
                mView.setError(context.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callSendWhatsAppToCallClassificationApi(context, id, this);
            }
        }
    }

    void callRemoveMessageApi(Context context,String mobileNo,String type) {
        if (mView != null) {
            if (!Utils.isConnected(context))
                mView.setError(context.getResources().getString(R.string.no_internet));
            else {
                mView.showProgress();
                mInteractor.callRemoveMessageApi(context,mobileNo,type, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        // Progress is hidden before the switch, so it is hidden even for a tag that matches no
        // case.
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
            // Only this tag carries a position, echoed from what was passed to callMarkAsSpamApi.
            case "candidate_register/":
                mView.markAsSpamData(mResponse, position);
                break;
            case "check-prospect-duplicate":
                mView.checkProspectDuplicate(mResponse);
                break;
            // The interactor re-tags "mark_as_duplicate/" replies as "prospect_as_duplicate/", so
            // this case handles them.
            case "prospect_as_duplicate/":
                mView.markAsDuplicate(mResponse);
                break;
            case "mark_as_spam/":
                mView.markAsSpamDataNew(mResponse);
                break;
            case "remove_from_chat_list/":
                mView.removeMessageResponse(mResponse);
                break;
            case "wa_to_call/":
                mView.sendWhatsAppToCallClassification(mResponse);
                break;

        }
    }

    @Override
    public void onFailure(String message) {
        // Every failure ends in one setError call with the interactor's message, whichever request
        // caused it; for example, the apology text when a reply model was null.
        mView.hideProgress();
        mView.setError(message);
    }
}
