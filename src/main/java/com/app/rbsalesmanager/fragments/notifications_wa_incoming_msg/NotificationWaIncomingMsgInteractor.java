/*
 * Sends the notifications-by-type request through AuthApiService and passes the outcome to one
 * listener. callNotificationListApi stores the listener and context, builds a parameter map
 * holding the type and registers itself for the API callbacks. Replies are routed by request tag,
 * and a null reply becomes a fixed failure message.
 */
package com.app.rbsalesmanager.fragments.notifications_wa_incoming_msg;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class NotificationWaIncomingMsgInteractor implements IApisCallbacks {
    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag, int pageNo);
        
        void onFailure(String error);
    }
    
    private onApiCall mListner = null;
    private Context mContext = null;
    
    void callNotificationListApi(Context mContext,String type, final onApiCall mClick) {
        // The listener is kept in a field so the later callbacks can reach it; a second call
        // replaces it.
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> param = new HashMap<>();
        param.put("type", type);
        AuthApiService.getInstance(mContext).notificationsListBaseOnTypeApi(param, this);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }
    
    @Override
    public void onSuccess(Object mResponse, String mRequestTag) {
        // Tags other than "notifications-based-on-type" are ignored, so the listener hears nothing
        // for them.
        switch (mRequestTag) {
            case "notifications-based-on-type":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "notifications-based-on-type", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }
    
    @Override
    public void onFailure(String mError) {
        mListner.onFailure(mError);
    }
}
