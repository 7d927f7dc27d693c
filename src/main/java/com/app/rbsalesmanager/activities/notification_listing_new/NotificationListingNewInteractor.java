/*
 * Sends the two notification requests through AuthApiService and relays the replies to the
 * presenter. Each call stores the listener and context in fields, sends the request and registers
 * itself as the service's callback. onSuccess then routes by the tag the service reports. Because
 * each call overwrites the listener field, replies go to the most recent caller.
 */
package com.app.rbsalesmanager.activities.notification_listing_new;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class NotificationListingNewInteractor implements IApisCallbacks {
    /**
     * Set by each call method. The callbacks below use it, so a request must have been sent first.
     */
    private onApiCall mListner;
    private Context mContext;

    void callNotificationListApi(Context mContext, String type, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        // The category key goes to the server as the "type" parameter.
        params.put("type", type);

        AuthApiService.getInstance(this.mContext).notificationsListBaseOnTypeApi(params, this);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callNotificationCountsApi(Context mContext, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getNotificationCounts();
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String mApiCallTag) {
        // A null response becomes a fixed failure message. A tag other than these two reaches no
        // listener at all.
        switch (mApiCallTag) {
            case "notifications-based-on-type":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "notifications-based-on-type", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "notifications-based-on-type-count":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "notifications-based-on-type-count", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String mMessage) {
        mListner.onFailure(mMessage);
    }

    /**
     * Implemented by the presenter; mPos is always passed as 0 by this class.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String mApiCallTag, int mPos);

        void onFailure(String mMessage);
    }
}
