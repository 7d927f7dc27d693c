/*
 * Requests two dashboard counters, notifications and pending actions, through AuthApiService and
 * reports each result to the presenter's listener. Each call method stores the listener, issues
 * its request and registers this object for the service's callbacks, and onSuccess then routes the
 * result by request tag. Both calls write the same listener field, so the last caller's listener
 * receives whichever result arrives.
 */
package com.app.rbsalesmanager.activities.home_dashboard;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class HomeDashboardInteractor implements IApisCallbacks {
    private onApiCall mListner;
    private Context mContext;


    interface onApiCall {
        void onSuccess(Object response, String tag, int pos);

        void onFailure(String message);
    }

    void callNotificationCountApi(final Context mContext, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getNotificationsCountApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callGetActionListCountApi(final Context mContext, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> paramsData = new HashMap<>();
        // The action count is limited to the signed-in user by sending the stored user id.
        paramsData.put("action_on", PreferencesData.getInstance().getUserId(mContext));
        AuthApiService.getInstance(mContext).getActionListCountApi(paramsData);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        // Both tags are forwarded with position 0, a null response becomes the fixed apology
        // failure, and any other tag is ignored.
        switch (requestTag) {
            case "call-to-action-count":
                if (response != null) {
                    mListner.onSuccess(response, "call-to-action-count", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "notification-count":
                if (response != null) {
                    mListner.onSuccess(response, "notification-count", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        mListner.onFailure(errorMessage);
    }
}
