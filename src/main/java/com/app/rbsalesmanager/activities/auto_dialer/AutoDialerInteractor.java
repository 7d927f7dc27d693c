/*
 * Sends the auto-dialer requests and relays their replies to the presenter. Each call method
 * builds a parameter map keyed by the agent's stored mobile number, issues one request through the
 * ApiOtherService singleton and registers a callback on it. Replies arrive tagged with their
 * endpoint, and onSuccess turns them into onApiCall success or failure calls. mListner, mContext
 * and mIsStopTimer are single fields that every call overwrites. The stop request instead
 * registers an anonymous callback that captures its own isStopTimer and forwards replies with
 * other tags to the shared switch.
 */
package com.app.rbsalesmanager.activities.auto_dialer;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class AutoDialerInteractor implements IApisCallbacks {

    /**
     * One listener slot for all requests; each call method overwrites it, so replies go to
     * whichever listener issued the latest request.
     */
    private onApiCall mListner;
    private Context mContext;
    /**
     * Stored only by callStopAutoDialerApi, so the shared onSuccess can pass it on for a stop
     * reply; every other tag passes 0.
     */
    private int mIsStopTimer;

    /**
     * Contract toward the presenter: requestTag names the endpoint that answered, and isStopTimer
     * carries a caller-given value only for the stop tag.
     */
    interface onApiCall{
        void onSuccess(Object response,String requestTag,int isStopTimer);
        void onFailure(String errorMessage);
    }

    void callStartAutoDialerApi(Context context, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        HashMap<String, Object> params = new HashMap<>();
        // The agent is identified by the mobile number stored in shared preferences under this
        // key, and the same lookup feeds every request in this class.
        params.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(context,"SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().startAutoDialerApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }


    void callStopAutoDialerApi(Context context, int isStopTimer ,onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        HashMap<String, Object> params = new HashMap<>();
        params.put("agent_number",PreferencesData.getInstance().getAppSharedPreference(context,"SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        this.mIsStopTimer = isStopTimer;
        ApiOtherService.getInstance().stopAutoDialerApi(params);
        // An anonymous callback is used so isStopTimer reaches the listener. The shared onSuccess
        // below reads it from mIsStopTimer.
        ApiOtherService.getInstance().setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object response, String requestTag) {
                // Replies for other endpoints are handed to the shared onSuccess.
                if (!"stop_auto_dialer/".equals(requestTag)) {
                    AutoDialerInteractor.this.onSuccess(response, requestTag);
                    return;
                }
                if (response != null) {
                    // Uses the captured isStopTimer parameter rather than the field, so the reply
                    // carries the value passed to this particular stop call.
                    mListner.onSuccess(response,"stop_auto_dialer/",isStopTimer);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }
            @Override
            public void onFailure(String errorMessage) {
                mListner.onFailure(errorMessage);
            }
        });
    }

    void callAutoDialerListApi(Context context, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        HashMap<String, Object> params = new HashMap<>();
        params.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(context,"SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().getAutoDialerListApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callAnsweredAndNotAnsweredCallListApi(Context context, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        HashMap<String, Object> params = new HashMap<>();
        params.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(context,"SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().getAnsweredAndNotAnsweredListApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callMakeIvrCallApi(Context context, String callerNo ,onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = context;
        HashMap<String, Object> params = new HashMap<>();
        params.put("user_no", callerNo);
        // user_no is the number being dialled, taken from the dialer list; agent_no is the agent's
        // own stored number.
        params.put("agent_no", PreferencesData.getInstance().getAppSharedPreference(context,"SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().makeIvrCallApi(params);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        switch (requestTag){
            case "start_auto_dialer/":
                if(response!=null){
                    mListner.onSuccess(response,"start_auto_dialer/",0);
                }else{
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "ans_not_ans_call/":
                if(response!=null){
                    mListner.onSuccess(response,"ans_not_ans_call/",0);
                }else{
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "assign_call_list/":
                if(response!=null){
                    mListner.onSuccess(response,"assign_call_list/",0);
                }else{
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "make_call/":
                if(response!=null){
                    mListner.onSuccess(response,"make_call/",0);
                }else{
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "stop_auto_dialer/":
                if(response!=null){
                    mListner.onSuccess(response,"stop_auto_dialer/",mIsStopTimer);
                }else{
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Failures carry no tag, so the error text goes to whichever listener the latest request
        // stored.
        mListner.onFailure(errorMessage);
    }
}
