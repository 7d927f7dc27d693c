/*
 * Sends call-classification requests through the shared ApiOtherService and AuthApiService
 * singletons and turns their tagged replies into calls on a presenter's onApiCall listener. Each
 * call method first stores the listener and context in fields, builds a parameter map, starts the
 * request, then registers a callback on the same service. Replies are matched by tag string in
 * onSuccess, so these tags must stay in step with the presenter's switch. A null response becomes
 * a failure with a fixed apology message. Because every call overwrites the fields, later replies
 * go to the listener of the most recent call.
 */
package com.app.rbsalesmanager.activities.call_classification_as_per_type;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;
import java.util.Map;

public class CallsClassificationAsPerTypeInteractor implements IApisCallbacks {
    /**
     * Every call method sets this before its request starts, and onSuccess and onFailure read it,
     * so neither can run usefully before some call method has set a listener.
     */
    protected onApiCall mListner;
    protected Context mContext;

    public void callNotClassifiedApi(Context mContext, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        ApiOtherService.getInstance().notClassifiedCallsApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /*IVR Call*/
    public void callIVRCallApi(Context mContext, String fromCaller, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        Map<String, Object> mParam = new HashMap<>();
        mParam.put("key", "YOUR_IVR_KEY");
        mParam.put("userid", "YOUR_IVR_USER_ID");
        mParam.put("password", "YOUR_IVR_PASSWORD");
        mParam.put("CallerNo", fromCaller);
        // AgentNo is the mobile number saved under the app preference key, read again on each call
        // rather than cached.
        mParam.put("AgentNo", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().getIVRApi(mParam);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /*  Make IVR Call*/
    public void callMakeIvrCallApi(Context mContext, String fromCaller, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("user_no", fromCaller);
        mParam.put("agent_no", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().makeIvrCallApi(mParam);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /*Mark As Spam - registers the number with the given type*/
    public void callMarkAsSpamApi(Context mContext, String id, String phone_number,
                           String email, String type, String classifiedBy,
                           int position, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("id", id);
        mParam.put("phone_number", phone_number);
        mParam.put("EmailId", email);
        mParam.put("FirstName", "");
        mParam.put("Type", type);
        mParam.put("classified_by", classifiedBy);
        mParam.put("year_of_exp", "");
        mParam.put("primary_skill", "");
        ApiOtherService.getInstance().registerCandidateApi(mParam);
        // An anonymous callback is registered so that the row position captured from this call's
        // arguments can travel back with the candidate_register/ reply, which the class-level
        // onSuccess has no way to supply.
        ApiOtherService.getInstance().setApisCallbacks(new IApisCallbacks() {
            @Override
            public void onSuccess(Object mResponse, String tag) {
                // Replies with any other tag are handed to the outer onSuccess, so they are still
                // dispatched while this anonymous callback is the registered one.
                if (!"candidate_register/".equals(tag)) {
                    CallsClassificationAsPerTypeInteractor.this.onSuccess(mResponse, tag);
                } else if (mResponse != null) {
                    // The caller's own position is passed back, so a call made with position 3
                    // reaches the presenter as 3 and then goes on to markAsSpamData.
                    mListner.onSuccess(mResponse, "candidate_register/", position);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
            }

            @Override
            public void onFailure(String mMessage) {
                mListner.onFailure(mMessage);
            }
        });
    }

    /*Check prospect duplicate*/
    public void callCheckProspectDuplicate(Context mContext, String email, String phone_number, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("email", email);
        mParam.put("mobile_no", phone_number);
        AuthApiService.getInstance(mContext).checkProspectDuplicateApi(mParam);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /*Mark as duplicate*/
    public void callMarkAsDuplicate(Context mContext, String id, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("enquiry_id", id);
        ApiOtherService.getInstance().getMarkAsDuplicateApi(mParam);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /*Mark As Spam*/
    public void callMarkAsSpamNewApi(Context mContext, String id, final onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mParam = new HashMap<>();
        mParam.put("id", id);
        // classified_by and agent_number both carry the same stored mobile number, and user_type
        // is fixed to Spam.
        mParam.put("classified_by", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        mParam.put("user_type", "Spam");
        mParam.put("agent_number", PreferencesData.getInstance().getAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));
        ApiOtherService.getInstance().markAsSpamPhoneApi(mParam);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String tag) {
        // A tag not listed here produces no listener call at all. Every listed tag is forwarded
        // with position 0, since only the candidate_register/ path carries a real position.
        switch (tag) {

            case "not_classified_call/":
            case "mark_as_spam/":
            case "make_call/":
            case "check-prospect-duplicate":
            case "MakeCall":
            case "mark_as_duplicate/":
                if (mResponse != null) {
                    mListner.onSuccess(mResponse, tag, 0);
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

    /**
     * tag names which request answered, and position is 0 unless the reply came through
     * callMarkAsSpamApi.
     */
    public interface onApiCall {
        void onSuccess(Object mResponse, String tag, int position);

        void onFailure(String mMessage);
    }
}
