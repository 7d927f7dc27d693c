/*
 * Builds the phone-number search request and relays the server's answer to a listener, normally
 * SearchPhoneNumberPresenter. callSearchPhoneNumberApi stores the listener and sends "phone_no"
 * along with "agent_number". The agent number is read from the mobile-number preference that
 * SignInInteractor saves at login. The interactor then registers itself as the ApiOtherService
 * callback, so the service's onSuccess or onFailure reaches the stored listener.
 */
package com.app.rbsalesmanager.activities.search_phone_number;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class SearchPhoneNumberInteractor implements IApisCallbacks {

    private onApiCall mListener;
    private Context mContext;

    void callSearchPhoneNumberApi(Context mContext, String mobileNumber, onApiCall mClick) {
        this.mListener = mClick;
        this.mContext = mContext;

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone_no", mobileNumber);
        hashMap.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().getSearchPhoneNumber(hashMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String from) {
        // Only the "phone_number_search" tag is forwarded; replies with any other tag are dropped
        // silently. A null body becomes a generic failure message.
        switch (from) {
            case "phone_number_search":
                if (mResponse != null) {
                    mListener.onSuccess(mResponse, "phone_number_search");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mListener.onFailure(message);
    }

    /**
     * Implemented by the presenter to receive the tagged response or an error text.
     */
    interface onApiCall {
        void onSuccess(Object mResponse, String from);

        void onFailure(String message);
    }
}
