/*
 * Sends the notification-by-type request through the shared AuthApiService instance and forwards
 * the "notifications-based-on-type" result to a listener, turning a null body into a generic
 * failure. The call stores listener and context first and passes this object to the service both
 * as an argument and through setApisCallbacks.
 */
package com.app.rbsalesmanager.fragments.notifications_enquiry;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

/*
 * Call all the api's of Notification list class
 */
public class NotificationEnquiryInteractor implements IApisCallbacks {

    /**
     * Set by callNotificationListApi; the callbacks assume it has run.
     */
    private onApiCall mListner;
    private Context mContext;

    void callNotificationListApi(Context mContext, String mType, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", mType);
        AuthApiService.getInstance(this.mContext).notificationsListBaseOnTypeApi(hashMap, this);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object data, String requestTag) {
        // A null tag makes this String switch throw NullPointerException; other tags are ignored.
        switch (requestTag) {
            case "notifications-based-on-type":
                if (data != null) {
                    mListner.onSuccess(data, "notifications-based-on-type", 0);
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


    interface onApiCall {
        void onSuccess(Object data, String request, int position);

        void onFailure(String message);
    }
}
