/*
 * Builds parameter maps for prospect lists, IVR calls and subscriber marking, and sends each
 * through the AuthApiService or ApiOtherService singleton, registering itself as that service's
 * callback. Each call method first stores the caller's listener and context, so replies go to
 * whichever listener the latest call stored. Service replies come back through onSuccess, which
 * forwards a non-null response with the same tag or turns a null one into a fixed apology failure.
 * onFailure passes the service's message through unchanged.
 */
package com.app.rbsalesmanager.activities.manage_prospects;

import android.content.Context;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class ManageProspectsInteractor implements IApisCallbacks {


    /**
     * Overwritten by every call method and used there to obtain AuthApiService.
     */
    private Context mContext;
    /**
     * Replaced on each call, so with overlapping requests all replies reach the listener of the
     * most recent call.
     */
    private onApiCall mListener;


    /**
     * Implemented by ManageProspectsPresenter, whose onSuccess switches on the same tag strings
     * this class forwards.
     */
    interface onApiCall {
        void onSuccess(Object response, String requestTag);
        void onFailure(String message);
    }

    /**
     * The email list and email subscriber requests go through AuthApiService, which is obtained
     * with a context. This one also sends the user id kept in PreferencesData.
     */
    void callPropectListEmailApi(Context context, String category, final onApiCall mClick){
        mListener = mClick;
        mContext = context;
        HashMap<String,Object> map = new HashMap<>();
        map.put("user_id",PreferencesData.getInstance().getUserId(mContext));
        map.put("category",category);

        AuthApiService.getInstance(mContext).prospectListEmailApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * The phone list sends only the category, through ApiOtherService, which is obtained without a
     * context.
     */
    void callProspectListPhoneApi(Context context, String category, final onApiCall mClick){
        mListener = mClick;
        mContext = context;
        HashMap<String,Object> map = new HashMap<>();
        map.put("category",category);

        ApiOtherService.getInstance().getProspectListPhoneApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callProspectListPhoneWhatsAppApi(Context context, String category, String channel, final onApiCall mClick){
        mListener = mClick;
        mContext = context;
        HashMap<String,Object> map = new HashMap<>();
        map.put("category",category);
        map.put("channel",channel);

        ApiOtherService.getInstance().getProspectListPhoneWhatsAppApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Sends fixed key, userid and password entries with the caller number, plus an agent number
     * read from shared preferences under the given key.
     */
    void callIVRCallApi(Context context, String callerNo, final onApiCall mClick){
        mListener = mClick;
        mContext = context;
        HashMap<String,Object> map = new HashMap<>();
        map.put("key","YOUR_IVR_KEY");
        map.put("userid","YOUR_IVR_USER_ID");
        map.put("password","YOUR_IVR_PASSWORD");
        map.put("CallerNo",callerNo);
        map.put("AgentNo", PreferencesData.getInstance().getAppSharedPreference(context,"SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));

        ApiOtherService.getInstance().getIVRApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * All five values are put into the map as given, with no null or empty checks.
     */
    void callMarkProspectAsSubscriberApi(Context context, String enquiryId, String userId, String fromEmail, String clientName, String clientEmail, final onApiCall mClick){
        mListener = mClick;
        mContext = context;
        HashMap<String,Object> map = new HashMap<>();
        map.put("enquiry_id",enquiryId);
        map.put("user_id",userId);
        map.put("from_email",fromEmail);
        map.put("client_name",clientName);
        map.put("client_email",clientEmail);

        AuthApiService.getInstance(mContext).getMarkProspectAsSubscriberApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * The phone form identifies the prospect by a single id rather than by the enquiry and client
     * details.
     */
    void callMarkProspectAsSubscriberPhoneApi(Context context, String id, final onApiCall mClick){
        mListener = mClick;
        mContext = context;
        HashMap<String,Object> map = new HashMap<>();
        map.put("id",id);

        ApiOtherService.getInstance().getMarkProspectAsSubscriberPhoneApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * Sends only the caller and agent numbers, under user_no and agent_no. The agent number is
     * read from the same preference key as in callIVRCallApi.
     */
    void callMakeIvrCallApi(Context context, String callerNo, final onApiCall mClick){
        mListener = mClick;
        mContext = context;
        HashMap<String,Object> map = new HashMap<>();
        map.put("user_no",callerNo);
        map.put("agent_no", PreferencesData.getInstance().getAppSharedPreference(context,"SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO"));


        ApiOtherService.getInstance().makeIvrCallApi(map);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        switch(requestTag){
            case "prospect-lists/":
                // A null body is treated as a failure and reported with a fixed apology rather
                // than any service message.
                if(response!=null){
                    mListener.onSuccess(response,"prospect-lists/");
                }else{
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "prospect_list/":
                if(response!=null){
                    mListener.onSuccess(response,"prospect_list/");
                }else{
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "prospect_list_whatsapp/":
                if(response!=null){
                    mListener.onSuccess(response,"prospect_list_whatsapp/");
                }else{
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "MakeCall":
                if(response!=null){
                    mListener.onSuccess(response,"MakeCall");
                }else{
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "make_call/":
                if(response!=null){
                    mListener.onSuccess(response,"make_call/");
                }else{
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "mark-prospect-as-subscriber":
                if(response!=null){
                    mListener.onSuccess(response,"mark-prospect-as-subscriber");
                }else{
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "subscribe_prospect/":
                if(response!=null){
                    mListener.onSuccess(response,"subscribe_prospect/");
                }else{
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Reached for service-reported errors; the text is passed on unchanged.
        mListener.onFailure(errorMessage);
    }
}
