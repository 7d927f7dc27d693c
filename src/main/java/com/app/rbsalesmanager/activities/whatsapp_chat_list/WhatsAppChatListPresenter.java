/*
 * Connects a chat-list screen to its interactor. Each call method first checks connectivity: when
 * offline it reports the no-internet string to the view, otherwise it shows progress and hands the
 * request to the interactor with this presenter as the callback. The interactor later calls
 * onSuccess with the response and an endpoint string, which picks the view method to update, or
 * onFailure with a message. Both callback paths hide progress, so a request that gets an answer
 * always ends its spinner.
 */
package com.app.rbsalesmanager.activities.whatsapp_chat_list;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class WhatsAppChatListPresenter implements WhatsAppChatListInteractor.onApiCall {

    private WhatsAppChatListInteractor mInteractor;

    private WhatsAppChatListView mView;

    WhatsAppChatListPresenter(WhatsAppChatListView mView, WhatsAppChatListInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor=mInteractor;
    }

    /**
     * When the view is null nothing happens at all: no progress is shown and no request is sent.
     */
    void callGetWhatsAppChatListApi(Context mContext){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else {
                mView.showProgress();
                mInteractor.callGetWhatsAppChatListApi(mContext,this);
            }
        }
    }

    void callGetWebChatListApi(Context mContext){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else {
                mView.showProgress();
                mInteractor.callGetWebChatListApi(mContext,this);
            }
        }
    }

    void callGetMobileChatListApi(Context mContext){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else {
                mView.showProgress();
                mInteractor.callGetMobileChatListApi(mContext,this);
            }
        }
    }

    /**
     * The row position goes through the interactor and comes back in onSuccess, so the view can
     * update the same list item afterwards.
     */
    void callMarkAsSpampi(Context mContext,String id,String phone_number,String mail_id,String prospect_type,String activity_by,int pos){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else {
                mView.showProgress();
                mInteractor.callMarkAsSpamApi(mContext,id,phone_number,mail_id,prospect_type,pos,this);
            }
        }
    }

    void callCheckProspectDuplicateApi(Context mContext, String email, String phone) {
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else {
                mView.showProgress();
                mInteractor.callCheckProspectDuplicate(mContext,email,phone,this);
            }
        }
    }

    void callMarkAsDuplicateApi(Context mContext, String id) {
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else {
                mView.showProgress();
                mInteractor.callMarkAsDuplicate(mContext,id,this);
            }
        }
    }

    /**
     * This uses the same gate as the other calls, and its response arrives under a key with no
     * trailing slash, which the switch below matches exactly.
     */
    void callGetWhatsAppCandidateListApi(Context mContext){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else {
                mView.showProgress();
                mInteractor.callGetWhatsAppCandidateListApi(mContext,this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String mURL, int pos) {
        mView.hideProgress();
        switch (mURL){
            case "whatsapp_request_list/":
            case "webchat_request_list/":
            case "mobilechat_request_list/":
            case "whatsapp_candidate_list":
                mView.getChatList(mResponse);
                break;
            // Mark-as-spam results come back under this endpoint key, and this is the only branch
            // that forwards pos.
            case "candidate_register/":
                mView.markAsSpamData(mResponse,pos);
                break;
            case "check-prospect-duplicate":
                mView.checkProspectDuplicate(mResponse);
                break;
            case "prospect_as_duplicate/":
                mView.markAsDuplicate(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
