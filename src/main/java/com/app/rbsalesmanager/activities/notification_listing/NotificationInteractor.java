/*
 * Sends the notification list request through AuthApiService and passes its result to a single
 * onApiCall listener. A reply tagged "all-notifications" with a non-null body goes to onSuccess
 * with position 0. A null body becomes a failure with a fixed apology message, and replies with
 * any other tag are dropped.
 */
package com.app.rbsalesmanager.activities.notification_listing;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

public class NotificationInteractor implements IApisCallbacks {


    private onApiCall mListner;
    private Context mContext;

    /**
     * Each call replaces the stored listener, so only the most recent caller is notified.
     */
    void callNotificationListApi(Context context, final onApiCall mClick) {
        mListner = mClick;
        this.mContext = context;
        AuthApiService.getInstance(context).notificationsListApi(NotificationInteractor.this);
        // Registers this object as the shared service's callback receiver, so the onSuccess and
        // onFailure below receive its replies.
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }


    @Override
    public void onSuccess(Object response, String requestTag) {
        switch (requestTag) {
            case "all-notifications":
                if (response != null)
                    mListner.onSuccess(response, "all-notifications", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            default:
                break;
        }


    }

    @Override
    public void onFailure(String errorMessage) {
        // Error messages are forwarded unchanged, whichever request produced them.
        mListner.onFailure(errorMessage);
    }

    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag, int position);

        void onFailure(String message);
    }
}
