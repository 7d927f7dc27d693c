/*
 * Requests chat lists, candidate registration, duplicate checks and duplicate marking for the
 * prospect list screen, and reports each reply to one listener together with a row position. Every
 * call method first stores the listener and context, then issues its request and registers a
 * callback with the service it used. Results flow back through onSuccess, which maps each known
 * tag to the listener and turns a null response into a generic failure. callMarkAsSpamApi instead
 * installs its own callback so it can report the row position it was given.
 */
package com.app.rbsalesmanager.fragments.prospect_list_type;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class ProspectListAsPerTypeInteractor implements IApisCallbacks
{
    /**
     * Shared by all call methods, so the latest call's listener receives every later reply,
     * including replies to earlier requests.
     */
    private onApiCall mListner;
    private Context mContext;

    /**
     * The three chat-list calls send no parameters and differ only in their endpoint, and their
     * replies come back tagged by list type.
     */
    void callGetWhatsAppChatListApi(Context mContext, onApiCall mClick)
    {
        mListner = mClick;
        this.mContext = mContext;
        ApiOtherService.getInstance().getWhatsAppChatListlApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callGetWebChatListApi(Context mContext, onApiCall mClick)
    {
        mListner = mClick;
        this.mContext = mContext;
        ApiOtherService.getInstance().getWebChatListApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    void callGetMobileChatListApi(Context mContext, onApiCall mClick)
    {
        mListner = mClick;
        this.mContext = mContext;
        ApiOtherService.getInstance().getMobileChatListApi();
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    /**
     * The map sent to registerCandidateApi holds id, phone_number, EmailId and Type. Position is
     * not sent and lives only in the callback below.
     */
    void callMarkAsSpamApi(Context mContext, String id, String phoneNumber, String email, String type, int position, onApiCall mClick)
    {
        mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("id", id);
        mMap.put("phone_number", phoneNumber);
        mMap.put("EmailId", email);
        mMap.put("Type", type);
        ApiOtherService.getInstance().registerCandidateApi(mMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
        // Replaces the shared callback so the clicked row position is reported back
        ApiOtherService.getInstance().setApisCallbacks(new IApisCallbacks()
        {
            // Replies for other endpoints are handed to the shared onSuccess; the register result
            // reports the captured row position instead of 0.
            @Override
            public void onSuccess(Object mResponse, String requestTag)
            {
                // For example, a register reply for row 3 reaches the listener with position 3,
                // while a null reply yields the generic failure with no position.
                if (!"candidate_register/".equals(requestTag))
                    ProspectListAsPerTypeInteractor.this.onSuccess(mResponse, requestTag);
                else if (mResponse != null)
                    mListner.onSuccess(mResponse, "candidate_register/", position);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
            }

            @Override
            public void onFailure(String message)
            {
                mListner.onFailure(message);
            }
        });
    }

    /**
     * This goes through AuthApiService, which is obtained with the context, unlike the
     * ApiOtherService calls. The mobile number is sent as mobile_no.
     */
    void callCheckProspectDuplicate(Context mContext, String email, String mobileNumber, onApiCall mClick)
    {
        mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mMap = new HashMap<>();
        mMap.put("email", email);
        mMap.put("mobile_no", mobileNumber);
        AuthApiService.getInstance(mContext).checkProspectDuplicateApi(mMap);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    void callMarkAsDuplicate(Context mContext, String enquiryId, onApiCall mClick)
    {
        mListner = mClick;
        this.mContext = mContext;
        HashMap<String, Object> mMap = new HashMap<>();
        // The enquiry id is sent under the key number.
        mMap.put("number", enquiryId);
        ApiOtherService.getInstance().getMarkWhatsAppNoAsDuplicateApi(mMap);
        ApiOtherService.getInstance().setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag)
    {
        // A null tag throws NullPointerException here. Unknown tags are ignored, so the listener
        // hears nothing for them.
        switch (requestTag)
        {
            // List, duplicate and register replies on this path report position 0, since no row is
            // involved.
            case "whatsapp_request_list/":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "whatsapp_request_list/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "webchat_request_list/":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "webchat_request_list/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "mobilechat_request_list/":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "mobilechat_request_list/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "candidate_register/":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "candidate_register/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "check-prospect-duplicate":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "check-prospect-duplicate", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
            case "prospect_as_duplicate/":
                if (mResponse != null)
                    mListner.onSuccess(mResponse, "prospect_as_duplicate/", 0);
                else
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                break;
        }
    }

    @Override
    public void onFailure(String message)
    {
        mListner.onFailure(message);
    }


    /**
     * The position argument carries a row index only for register replies from callMarkAsSpamApi,
     * and is 0 otherwise.
     */
    interface onApiCall
    {
        void onSuccess(Object mResponse, String requestTag, int position);

        void onFailure(String message);
    }
}
