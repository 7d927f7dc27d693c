/*
 * Connects the presenter to the shared API service. Each call method stores the listener and
 * context, starts one request on the service singleton and registers itself as that service's
 * callback. Responses arrive in onSuccess keyed by endpoint name, which is passed on unchanged, or
 * in onFailure. Only one listener is held, so a second call made before the first answers sends
 * both results to the newest listener.
 */
package com.app.rbsalesmanager.activities.messages;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

public class MessagesInteractor implements IApisCallbacks {
    private Context mContext;

    /**
     * Set by every call method and read by both callbacks, so a call must have set it before any
     * response arrives.
     */
    private onApiCall mListner;

    /**
     * Callback contract the presenter implements; mFrom carries the endpoint key that decides
     * where the result is routed.
     */
    interface onApiCall{
        void onSuccess(Object mResponse, String mFrom, int responseFor);
        void onFailure(String message);
    }

    void callGetWhatsAppChatListApi(Context mContext,final onApiCall mClick){
        this.mListner=mClick;
        this.mContext=mContext;
        ApiOtherService.getInstance().getWhatsAppChatListlApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callGetWebChatListApi(Context mContext,final onApiCall mClick){
        this.mListner=mClick;
        this.mContext=mContext;
        ApiOtherService.getInstance().getWebChatListApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callGetMobileChatListApi(Context mContext,final onApiCall mClick){
        this.mListner=mClick;
        this.mContext=mContext;
        ApiOtherService.getInstance().getMobileChatListApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callGetMessagesCountApi(Context mContext,final onApiCall mClick){
        this.mListner=mClick;
        this.mContext=mContext;
        ApiOtherService.getInstance().getMessagesCountApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String mFrom) {
        // A null body on any known endpoint becomes a generic failure message; an unrecognised key
        // is dropped without calling the listener.
        switch (mFrom) {
            case "webchat_request_list/":
                if (mResponse!=null){
                    mListner.onSuccess(mResponse,"webchat_request_list/",0);
                }else{
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "chat_count":
                if (mResponse!=null){
                    mListner.onSuccess(mResponse,"chat_count",0);
                }else{
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "whatsapp_request_list/":
                if (mResponse!=null){
                    mListner.onSuccess(mResponse,"whatsapp_request_list/",0);
                }else{
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "mobilechat_request_list/":
                if (mResponse!=null){
                    mListner.onSuccess(mResponse,"mobilechat_request_list/",0);
                }else{
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String msg) {
        mListner.onFailure(msg);
    }
}
