/*
 * Sits between the messages view and the interactor. Each call method checks connectivity first
 * and reports the no-internet string through setError when offline; otherwise it shows progress
 * and starts the request with itself as listener. Results come back to onSuccess or onFailure,
 * which hide progress before routing by endpoint key.
 */
package com.app.rbsalesmanager.activities.messages;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class MessagesPresenter implements MessagesInteractor.onApiCall {
    private MessagesView mView;
    private MessagesInteractor mInteractor;

    public MessagesPresenter(MessagesView mView, MessagesInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callGetWhatsAppChatListApi(Context mContext){
        // With no view attached nothing happens at all, not even the connectivity check.
        if (mView!=null){
            if (!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callGetWhatsAppChatListApi(mContext,this);
            }
        }
    }

    void callGetWebChatListApi(Context mContext){
        if (mView!=null){
            if (!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callGetWebChatListApi(mContext,this);
            }
        }
    }

    void callGetMobileChatListApi(Context mContext){
        if (mView!=null){
            if (!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callGetMobileChatListApi(mContext,this);
            }
        }
    }

    void callGetMessagesCountApi(Context mContext){
        if (mView!=null){
            if (!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callGetMessagesCountApi(mContext,this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String mFrom, int responseFor) {
        mView.hideProgress();
        // The count endpoint goes to getMessagesCount; all three list endpoints share getChatList,
        // which relies on its own state to know which list answered. Any other key only hides
        // progress.
        switch (mFrom) {
                case "chat_count":
                    mView.getMessagesCount(mResponse);
                    break;
                case "mobilechat_request_list/":
                case "webchat_request_list/":
                case "whatsapp_request_list/":
                    mView.getChatList(mResponse);
                    break;
        }
    }

    @Override
    public void onFailure(String msg) {
        // Hiding first means the non-cancelable dialog does not stay up over the error toast.
        mView.hideProgress();
        mView.setError(msg);
    }
}
