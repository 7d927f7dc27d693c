/*
 * Turns presenter requests into AuthApiService calls and routes the replies back by tag. Each call
 * method first stores the listener, then starts the request and hands this object to
 * setApisCallbacks. onSuccess and onFailure then forward to whichever listener made the most
 * recent call. A null body under "sales-manager-lists", "call-to-action-list" or "status-update"
 * is reported as a failure with a fixed apology message, and other tags are ignored.
 */
package com.app.rbsalesmanager.fragments.action_dashboard;

import android.content.Context;

import com.app.rbsalesmanager.model.CallToActionList;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class ActionInteractor implements IApisCallbacks {
    private Context mContext;
    /**
     * Overwritten by each call method; every reply goes to the listener stored last.
     */
    private onApiCall mListner;

    void callSalesManagerUserListApi(Context mContext, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        AuthApiService.getInstance(mContext).getSalesManagerUserListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callGetActionListApi(Context mContext, String status, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("status", status);
        AuthApiService.getInstance(mContext).getActionListApi(params);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Copies the item's id, action type, contact, message, source, type, user name and enquiry
     * fields into the request. It also adds the new status, and the user id from PreferencesData
     * as action_by.
     */
    void callGetActionStatusUpdateApi(Context mContext, CallToActionList list, String status, onApiCall mListner) {
        this.mListner = mListner;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("call_to_action_id", list.getId());
        params.put("status", status);
        params.put("action_by", PreferencesData.getInstance().getUserId(mContext));
        params.put("action_type", list.getActionType());
        params.put("phone", list.getPhone());
        params.put("email", list.getEmail());
        params.put("message", list.getMessage());
        params.put("source", list.getSource());
        params.put("type", list.getType());
        params.put("user_name", list.getUserName());
        params.put("enq_id", list.getEnqId());

        AuthApiService.getInstance(mContext).getActionStatusUpdateApi(params);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String tag) {

        switch (tag) {

            case "sales-manager-lists":
                if (response != null) {
                    mListner.onSuccess(response, "sales-manager-lists", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "call-to-action-list":
                if (response != null) {
                    mListner.onSuccess(response, "call-to-action-list", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "status-update":
                if (response != null) {
                    mListner.onSuccess(response, "status-update", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    /**
     * Service failures skip the tag switch and go straight to the stored listener.
     */
    @Override
    public void onFailure(String message) {
        mListner.onFailure(message);
    }

    /**
     * Callback the presenter implements; every onSuccess call made in this class passes 0 as
     * position.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String tag, int position);

        void onFailure(String message);
    }
}
