/*
 * Sends the notification request filtered by type through the shared AuthApiService and relays the
 * outcome to the listener given with the request. It registers itself both as the request's
 * callback and through setApisCallbacks, and keeps the listener and context in fields until a
 * reply arrives.
 */
package com.app.rbsalesmanager.fragments.notifications_live_call;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class NotificationLiveCallInteractor implements IApisCallbacks {

    private onApiCall mListner;
    private Context mContext;

    /**
     * Every call overwrites the stored listener, so replies to an earlier request reach whichever
     * listener was set last.
     */
    void callNotificationListApi(Context context, String type, final onApiCall mClick) {
        mListner = mClick;
        mContext = context;
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        AuthApiService.getInstance(mContext).notificationsListBaseOnTypeApi(map, this);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object obj, String type) {
        // Only the "notifications-based-on-type" tag is forwarded and other tags are dropped. A
        // null body becomes a failure with a fixed message, and the position passed on is always
        // 0.
        switch (type) {
            case "notifications-based-on-type":
                if (obj != null) {
                    mListner.onSuccess(obj, "notifications-based-on-type", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mListner.onFailure(message);
    }

    interface onApiCall {
        void onSuccess(Object obj, String type, int position);
        void onFailure(String message);
    }

}
