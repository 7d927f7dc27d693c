/*
 * Sits between the screen and MessagesListAsPerTypeInteractor. Each request method checks that a
 * view exists and that the device is online, shows the progress dialog, and hands the request to
 * the interactor with itself as the listener. When the interactor answers, onSuccess hides the
 * progress and routes the response by request tag to the matching view callback, while onFailure
 * hides it and shows the message. Offline requests never show progress; the view gets the
 * no-internet text through setError instead.
 */
package com.app.rbsalesmanager.activities.messages_list_as_per_type;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class MessagesListAsPerTypePresenter implements MessagesListAsPerTypeInteractor.onApiCall {
    private MessagesListAsPerTypeView mView;
    private MessagesListAsPerTypeInteractor mInteractor;

    public MessagesListAsPerTypePresenter(MessagesListAsPerTypeView mView,MessagesListAsPerTypeInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callGetWhatsAppChatListApi(Context mContext) {
        // The same guard runs in every request method. With no view nothing happens, offline only
        // shows R.string.no_internet, and online shows progress before the request starts so that
        // onSuccess or onFailure can hide it.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetWhatsAppChatListApi(mContext,this);
            }
        }
    }

    void callGetWebChatListApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetWebChatListApi(mContext,this);
            }
        }
    }

    void callGetMobileChatListApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetMobileChatListApi(mContext,this);
            }
        }
    }

    /**
     * position is the channel code; the interactor returns it with the spam answer so the view can
     * reload that channel.
     */
    void callMarkAsSpampi(Context mContext, String id, String mobileNo, String email, String classifiedBy,String action,int position) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkAsSpamApi(mContext,id,mobileNo,email,classifiedBy,position,this);
            }
        }
    }

    void callCheckProspectDuplicateApi(Context mContext, String email, String mobileNo){
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                // The answer comes back under the check-prospect-duplicate tag.
                mInteractor.callCheckProspectDuplicate(mContext,email,mobileNo,this);
            }
        }
    }

    void callMarkAsDuplicateApi(Context mContext, String mobileNo){
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callMarkAsDuplicate(mContext,mobileNo,this);
            }
        }
    }

    void callGetWhatsAppCandidateListApi(Context mContext){
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetWhatsAppCandidateListApi(mContext,this);
            }
        }
    }

    void getWebChatBotUserClickCount(Context mContext){
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.getWebChatBotUserClickCount(mContext,this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String mRequest, int position) {
        // Progress is hidden first for every tag, including any tag that matches no case below.
        mView.hideProgress();
        // All four list tags share getChatList, which reads the WhatsApp number list from the
        // CommonMainResponse in each case; only candidate_register/ passes position on.
        switch (mRequest) {
            case "candidate_register/":
                mView.markAsSpamData(mResponse,position);
                break;
            case "whatsapp_request_list/":
            case "webchat_request_list/":
            case "mobilechat_request_list/":
            case "whatsapp_candidate_list":
                mView.getChatList(mResponse);
                break;
            case "check-prospect-duplicate":
                mView.checkProspectDuplicate(mResponse);
                break;
            case "prospect_as_duplicate/":
                mView.markAsDuplicate(mResponse);
                break;
            case "user-click-count":
                mView.getWebChatBotUserClickCount(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Shows the failure as a toast through setError after the dialog is hidden.
        mView.hideProgress();
        mView.setError(message);
    }
}
