/*
 * Issues the action-screen requests through the shared AuthApiService and turns its callbacks into
 * calls on one listener. Each call method stores the listener and context, starts the request,
 * then registers this object as the service's callback target. onSuccess then picks its branch by
 * the status string the service reports. Only the latest caller's listener is kept, so overlapping
 * requests report to whoever called last.
 */
package com.app.rbsalesmanager.activities.action;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class ActionInteractor implements IApisCallbacks {

    interface onApiCall {
        void onSuccess(Object mResponse, String status, int position);

        void onFailure(String errorMessage);
    }

    private Context mContext;
    private onApiCall mListner;

    void callSalesManagerUserListApi(Context context, onApiCall listner) {
        mListner = listner;
        mContext = context;
        AuthApiService.getInstance(mContext).getSalesManagerUserListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callGetActionListApi(Context context, String assign, onApiCall listner) {
        mListner = listner;
        mContext = context;
        HashMap<String, Object> map = new HashMap<>();
        map.put("status", assign);
        AuthApiService.getInstance(mContext).getActionListApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * For a known status, a null response becomes a generic failure message. Statuses not listed
     * here are ignored, and the position is always passed as 0.
     */
    @Override
    public void onSuccess(Object mResponse, String status) {
        switch (status) {
            case "sales-manager-lists":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "sales-manager-lists", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "call-to-action-list":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, "call-to-action-list", 0);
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
