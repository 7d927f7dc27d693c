/*
 * Builds request parameters for the candidate call screen, starts each request on a shared service
 * instance and passes the results to a listener. Each call method stores its listener and context
 * in fields, issues the request, then registers this object as that service's callback receiver.
 * Because these fields are overwritten each time, the most recent caller's listener receives
 * whatever result arrives next. onSuccess routes results by endpoint tag: a non-null result is
 * forwarded with the same tag and position 0, and a null result becomes a fixed failure message.
 */
package com.app.rbsalesmanager.activities.candidate_call;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.DateFormatUtility;

import java.util.HashMap;

public class CandidateCallInteractor implements IApisCallbacks {
    /**
     * Listener for the latest request, overwritten by every call method.
     */
    private onApiCall mListner;
    private Context mContext;

    public CandidateCallInteractor() {
    }


    void callSalesManagerUserListApi(Context mContext, onApiCall listener) {
        mListner = listener;
        this.mContext = mContext;

        // The sales manager list goes through AuthApiService, built from a context. The other
        // requests use ApiOtherService.
        AuthApiService.getInstance(mContext).getSalesManagerUserListApi();
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callGetCandidateCallListApi(Context context, String startDate, String endDate, String agentNumber, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM YY", "YYYY-MM-dd");
        DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM YY", "YYYY-MM-dd");

        HashMap<String, Object> hashMap = new HashMap<>();
        // Dates arrive as "dd MMM yy" text and are sent as "yyyy-MM-dd".
        hashMap.put("start_date", DateFormatUtility.changeDateFormatByTimeZone(startDate, "dd MMM yy", "yyyy-MM-dd"));
        hashMap.put("end_date", DateFormatUtility.changeDateFormatByTimeZone(endDate, "dd MMM yy", "yyyy-MM-dd"));
        hashMap.put("agent_number", agentNumber);


        ApiOtherService.getInstance().getCandidateCallListApi(hashMap);
        ApiOtherService.getInstance().setApisCallbacks(this);

    }

    void callAddCandidateAsInterestedApi(Context context, String phoneNumber, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone_no", phoneNumber);
        // agent_number is the stored mobile number, not the agent picked on the screen.
        hashMap.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().addCandidateAsInterestedApi(hashMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callAddCandidateAsNotInterestedApi(Context context, String phoneNumber, onApiCall mListener) {
        mListner = mListener;
        mContext = context;

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("phone_no", phoneNumber);
        hashMap.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().addCandidateAsNotInterestedApi(hashMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }


    @Override
    public void onSuccess(Object obj, String from) {
        // Tags not listed here are ignored, and the listener is not called for them.
        switch (from) {
            case "sales-manager-lists":
                if (obj != null) {
                    mListner.onSuccess(obj, "sales-manager-lists", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "candidate_list_call/":
                if (obj != null) {
                    mListner.onSuccess(obj, "candidate_list_call/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "add_as_interested_candidate/":
                if (obj != null) {
                    mListner.onSuccess(obj, "add_as_interested_candidate/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "remove_from_interested_candidate/":
                if (obj != null) {
                    mListner.onSuccess(obj, "remove_from_interested_candidate/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Failure messages from the service are forwarded unchanged.
        mListner.onFailure(message);
    }


    /**
     * Implemented by whatever receives this interactor's results. This class always passes 0 as
     * pos.
     */
    interface onApiCall {
        void onSuccess(Object obj, String from, int pos);

        void onFailure(String msg);
    }
}
