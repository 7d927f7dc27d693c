/*
 * Sends a notification-list request for the given type through the shared AuthApiService and
 * relays the outcome to one listener, the one passed in the latest call. A non-null response is
 * forwarded to onSuccess with tag "notifications-based-on-type" and position 0. A null response or
 * a service failure is forwarded to onFailure with a message.
 */
package com.app.rbsalesmanager.fragments.notifications_frequent_call;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class NotificationFrequentCallInteractor implements IApisCallbacks {
    private onApiCall mListner;
    private Context mContext;

    void callNotificationListApi(Context mContext, String type, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("type", type);
        // This object is passed with the request and also registered through setApisCallbacks, so
        // the service's replies land in onSuccess and onFailure here.
        AuthApiService.getInstance(mContext).notificationsListBaseOnTypeApi(mMap, this);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String mTag) {
        // Replies with any other tag are ignored and the listener is not called.
        switch (mTag) {
            case "notifications-based-on-type":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "notifications-based-on-type",0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String msg) {
        mListner.onFailure(msg);
    }

    interface onApiCall {
        void onSuccess(Object mResponse, String mTag,int pos);
        void onFailure(String message);
    }
}
