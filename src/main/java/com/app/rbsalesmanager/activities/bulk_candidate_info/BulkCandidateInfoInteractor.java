/*
 * Builds the request parameter maps for four candidate-related calls, sends them through shared
 * API service singletons, and registers itself as their callback. Each call method first stores
 * the caller's listener and context in fields, so the listener of the most recent call receives
 * whichever result arrives next. onSuccess turns a null response into a failure with a fixed
 * apology message carrying the request tag. Non-null responses are passed on with their tag and
 * position 0.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_info;

import android.content.Context;
import android.text.TextUtils;

import com.app.rbsalesmanager.model.BulkCallCandidateInfoModel;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class BulkCandidateInfoInteractor implements IApisCallbacks {



    String requestTag;

    interface onApiCall{
        void onSuccess(Object response, String requestTag, int position);
        void onFailure(String message, String requestTag);
    }

    /**
     * Overwritten by every call method. Both callbacks dereference it, so one of the call methods
     * has to have run before any result is delivered.
     */
    private onApiCall mListner;

    private Context mContext;

    /**
     * Sends the number to call as user_no, and the logged-in agent's number as agent_no, read from
     * shared preferences under the mobile-number key.
     */
    void callMakeIvrCallApi(Context context, String callerNo, final onApiCall mClick) {

        mListner = mClick;
        mContext = context;

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_no", callerNo);
        map.put("agent_no", PreferencesData.getInstance().getAppSharedPreference(context, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        // Registering this object with the service singleton is how the result reaches onSuccess
        // or onFailure below.
        ApiOtherService.getInstance().makeIvrCallApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);

    }

    void callGetCandidateInfoApi(Context context, String callerNo, final onApiCall mClick) {

        mListner = mClick;
        mContext = context;

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_no", callerNo);

        ApiOtherService.getInstance().getCandidateInfo(map);
        ApiOtherService.getInstance().setApisCallbacks(this);

    }

    /**
     * Copies the model's profile fields into the map under the server's key names. Some keys
     * differ from the getter names: for example, negotiable holds the notice-period negotiability
     * and job_change_reason holds the reason for the job change.
     */
    void callUpdateCandidateInfoApi(Context context, BulkCallCandidateInfoModel bulkCallCandidateInfoModel, final onApiCall mClick) {

        mListner = mClick;
        mContext = context;

        HashMap<String, Object> map = new HashMap<>();
        map.put("name", bulkCallCandidateInfoModel.getName());
        map.put("email", bulkCallCandidateInfoModel.getEmail());
        // Only this field is converted to text. The others go into the map exactly as their
        // getters return them.
        map.put("phone_number", String.valueOf(bulkCallCandidateInfoModel.getPhoneNumber()));
        map.put("current_organization", bulkCallCandidateInfoModel.getCurrentOrganization());
        map.put("current_profession", bulkCallCandidateInfoModel.getCurrentProfession());
        map.put("location", bulkCallCandidateInfoModel.getLocation());

        map.put("technology", bulkCallCandidateInfoModel.getTechnology());
        map.put("current_ctc", bulkCallCandidateInfoModel.getCurrentCtc());
        map.put("expected_ctc", bulkCallCandidateInfoModel.getExpectedCtc());
        map.put("expected_job_role", bulkCallCandidateInfoModel.getExpectedJobRole());
        map.put("year_of_exp", bulkCallCandidateInfoModel.getYearOfExp());
        map.put("projects", bulkCallCandidateInfoModel.getProjects());
        map.put("notice_period", bulkCallCandidateInfoModel.getNoticePeriod());
        map.put("negotiable", bulkCallCandidateInfoModel.getNoticeNegotiable());
        map.put("communication", bulkCallCandidateInfoModel.getCommunication());
        map.put("offer", bulkCallCandidateInfoModel.getOffer());
        map.put("job_change_reason", bulkCallCandidateInfoModel.getReasonForJobChange());
        map.put("agree_for_relocation", bulkCallCandidateInfoModel.getAgreeForRelocation());
        map.put("preferred_location", bulkCallCandidateInfoModel.getPreferredLocation());
        map.put("source", bulkCallCandidateInfoModel.getSource());
        map.put("remark", bulkCallCandidateInfoModel.getRemark());
        map.put("job_role_description", bulkCallCandidateInfoModel.getJobRoleDescription());
        map.put("additional_notes", bulkCallCandidateInfoModel.getAdditionalNotes());
        map.put("ctc_negotiable", bulkCallCandidateInfoModel.getCTCNegotiable());
        map.put("ctc_market_standard", bulkCallCandidateInfoModel.getCTCAsPerMarketStandard());
        map.put("ctc_hike", bulkCallCandidateInfoModel.getCTCHike());
        map.put("relevant_exp", bulkCallCandidateInfoModel.getRelevantExperience());
        // Optional fields are left out of the request entirely when they are null or empty, rather
        // than being sent as blank values.
        if (!TextUtils.isEmpty(bulkCallCandidateInfoModel.getLastDayInCurrentOrganization())) {
            map.put("last_day_in_organization", bulkCallCandidateInfoModel.getLastDayInCurrentOrganization());
        }
        if(!TextUtils.isEmpty(bulkCallCandidateInfoModel.getScheduleMeetingDay())){
            map.put("schedule_meeting_day", bulkCallCandidateInfoModel.getScheduleMeetingDay());
        }
        // The time is sent only together with a day, joined by one space: day D and time T give "D
        // T". A time without a day is dropped.
        if(!TextUtils.isEmpty(bulkCallCandidateInfoModel.getScheduleMeetingDay()) && !TextUtils.isEmpty(bulkCallCandidateInfoModel.getScheduleMeetingTime())){
            map.put("schedule_meeting_time", bulkCallCandidateInfoModel.getScheduleMeetingDay()+" "+bulkCallCandidateInfoModel.getScheduleMeetingTime());
        }

        ApiOtherService.getInstance().updateCandidateInfo(map);
        ApiOtherService.getInstance().setApisCallbacks(this);

    }

    /**
     * Unlike the other calls, this one goes through AuthApiService, obtained with the context, but
     * its result still arrives in this class's onSuccess.
     */
    void callGetCandidateEmailApi(Context context, String userName, String email, String mobile, String meetingDay, String meetingTime, final onApiCall mClick) {

        mListner = mClick;
        mContext = context;

        HashMap<String, Object> map = new HashMap<>();
        map.put("user_name", userName);
        map.put("user_email", email);
        map.put("user_mobile", mobile);
        map.put("meeting_day", meetingDay);
        map.put("meeting_time", meetingTime);

        AuthApiService.getInstance(context).getCandidateEmailResponse(map);
        AuthApiService.getInstance(context).setApisCallbacks(this);

    }

    @Override
    public void onSuccess(Object response, String requestTag) {

        // All four cases behave the same way. A tag outside them produces no listener call at all,
        // so the presenter never hides its progress.
        switch (requestTag) {

            case "make_call/":
                if(response != null) {
                    mListner.onSuccess(response, "make_call/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time", "make_call/");
                }
                break;

            case "update_candidate/":
                if(response != null){
                    mListner.onSuccess(response, "update_candidate/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time", "update_candidate/");
                }
                break;

            case "get_candidate/":
                if(response != null){
                    mListner.onSuccess(response, "get_candidate/", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time", "get_candidate/");
                }
                break;

            case "candidate-email":
                if(response != null){
                    mListner.onSuccess(response, "candidate-email", 0);
                } else {
                    mListner.onFailure("We regret for the inconvenience. Please try after some time", "candidate-email");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Service failures carry no request tag, so the listener receives an empty tag and cannot
        // tell which call failed.
        mListner.onFailure(errorMessage,"");
    }
}
