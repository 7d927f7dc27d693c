/*
 * Sends the two network requests through the AuthApiService singleton and relays the results to
 * the presenter through onApiCall. Each call stores the listener and context, starts its request,
 * then registers this object as the service's callbacks. onSuccess routes by request tag and turns
 * a null body into a generic failure message. Only one listener is held, so results go to
 * whichever listener made the latest call.
 */
package com.app.rbsalesmanager.dialog_fragment.add_action;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class AddActionInteractor implements IApisCallbacks {
    private onApiCall mListner;
    private Context mContext;

    void callSalesManagerUserListApi(Context mContext, final onApiCall mListener) {
        this.mListner = mListener;
        this.mContext = mContext;
        // The request is started first, and this object is registered as the service's callbacks
        // afterwards.
        AuthApiService.getInstance(mContext).getSalesManagerUserListApi();
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);

    }
    void callAddActionApi(Context mContext,String actionOn,String actionBy,String phone,String email,String message,String source,String type,String userName,String category,String enqId, final onApiCall mListener) {
        this.mListner = mListener;
        this.mContext = mContext;
        HashMap<String, Object> params = new HashMap<>();
        params.put("action_on", actionOn);
        // action_by is the stored logged-in user id; the actionBy parameter is sent as
        // action_type.
        params.put("action_by", PreferencesData.getInstance().getUserId(mContext));
        params.put("action_type",actionBy);
        params.put("phone", phone);
        params.put("email",email);
        params.put("message",message);
        params.put("source",source);
        params.put("type",type);
        params.put("user_name",userName);
        params.put("category",category);
        params.put("enq_id",enqId);
        AuthApiService.getInstance(this.mContext).addActionApi(params);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);

    }

    @Override
    public void onSuccess(Object response, String tag) {
        // Tags other than these two are ignored, and the position passed on is always 0.
        switch (tag) {
            case "sales-manager-lists":
                if (response != null)
                    mListner.onSuccess(response, "sales-manager-lists", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "call-to-action/":
                if (response != null)
                    mListner.onSuccess(response, "call-to-action/" , 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Failure messages pass through unchanged.
        mListner.onFailure(message);
    }

    interface onApiCall {

        void onSuccess(Object body, String requestTag, int position);

        void onFailure(String msg);
    }
}
