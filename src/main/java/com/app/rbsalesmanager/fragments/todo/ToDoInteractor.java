/*
 * Issues three network requests (to-do count, not-classified count, international-agent check)
 * through shared service singletons and relays each reply to a single listener. Every call method
 * stores the caller's listener and context, starts its request and registers this object as that
 * service's callback receiver, so results arrive in onSuccess or onFailure. Because the listener
 * field is shared, a later call replaces an earlier one and every pending reply then goes to the
 * newest listener.
 */
package com.app.rbsalesmanager.fragments.todo;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class ToDoInteractor implements IApisCallbacks {

    /**
     * Kept from the latest call and used again to look up the auth service singleton.
     */
    private Context mContext;
    private onApiCall mListener;

    void callCategoriesListApi(Context context, final onApiCall mClick) {
        mListener = mClick;
        mContext = context;
        AuthApiService.getInstance(context).getToDoCountApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }


    void callNotClassifiedCountApi(Context context, final onApiCall mClick) {
        mListener = mClick;
        mContext = context;
        ApiOtherService.getInstance().notClassifiedCountApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }


    void callCheckInternationalCallApi(Context context, final onApiCall mClick) {
        mListener = mClick;
        mContext = context;
        HashMap<String, Object> hashMap = new HashMap<>();
        // The agent number is read from the app preferences under this key and sent as the
        // "agent_number" field.
        hashMap.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().checkInternationalAgent(hashMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {

        // Routes by request tag; a null response becomes a failure with a fixed apology message,
        // and tags not listed here are dropped without telling the listener.
        switch (requestTag) {
            case "check_agent_international/":
                if (response != null) {
                    mListener.onSuccess(response, "check_agent_international/");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "todo-count":
                if (response != null) {
                    mListener.onSuccess(response, "todo-count");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;

            case "not_classified_count/":
                if (response != null) {
                    mListener.onSuccess(response, "not_classified_count/");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        mListener.onFailure(errorMessage);
    }

    interface onApiCall {
        void onSuccess(Object response, String requestTag);

        void onFailure(String errorMessage);
    }
}
