/*
 * Sends the lead details screen's favourite toggle and add-comment requests through the shared
 * AuthApiService instance and relays tagged results to one listener. Each call overwrites
 * mListener and mContext, issues the request and registers this object as the service callback.
 * The add-comment call sends every text value as a text/plain multipart part and adds a recorded
 * audio file as an "audio" part only when a path is given. A null response body becomes a generic
 * failure message, and unmatched tags are ignored.
 */
package com.app.rbsalesmanager.fragments.lead_details;

import android.content.Context;
import android.text.TextUtils;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*
 * Call all the api's of Lead details class
 */
public class LeadDetailsInteractor implements IApisCallbacks {

    /**
     * Overwritten by each call; onSuccess and onFailure assume one of the call methods has set it.
     */
    private onApiCall mListener;
    private Context mContext;

    void callFavAndUnFavApi(Context mContext, String enquiryId, String myFav, String enquiryThrough, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("enquiry_id", enquiryId);
        hashMap.put("enq_through", enquiryThrough);
        hashMap.put("favourite", myFav);
        hashMap.put("user_id", PreferencesData.getInstance().getUserId(mContext));
        AuthApiService.getInstance(this.mContext).getFavAndUnFavApi(hashMap);
        AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
    }

    void callAddCommentListApi(Context mContext, String enquiryId, String enquiryThrough, String type, String content, String mRecordedFileUrl, String mEmailToSend, onApiCall mListener) {
        this.mListener = mListener;
        this.mContext = mContext;
        HashMap<String, RequestBody> mMap = new HashMap<>();
        mMap.put("enquiry_id", createPartFromString(enquiryId));
        mMap.put("enq_through", createPartFromString(enquiryThrough));
        mMap.put("type", createPartFromString(type));
        mMap.put("comment", createPartFromString(content));
        mMap.put("user_id", createPartFromString(PreferencesData.getInstance().getUserId(mContext)));
        mMap.put("enq_user_email", createPartFromString(mEmailToSend));
        // TextUtils.isEmpty treats both null and "" as no recording, in which case a null file
        // part is passed.
        if (!TextUtils.isEmpty(mRecordedFileUrl)) {
            File file = new File(mRecordedFileUrl);
            RequestBody body1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The part is named "audio" and uses the file's absolute path as its filename; the
            // file is not checked for existence here.
            MultipartBody.Part body = MultipartBody.Part.createFormData("audio", file.getAbsolutePath(), body1);
            AuthApiService.getInstance(this.mContext).addCommentApi(mMap, body);
            AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
        } else {
            AuthApiService.getInstance(this.mContext).addCommentApi(mMap, null);
            AuthApiService.getInstance(this.mContext).setApisCallbacks(this);
        }
    }

    /**
     * Wraps one value as a text/plain body so it goes out as a plain multipart field; a null
     * string is not handled here, so callers must pass non-null values.
     */
    private RequestBody createPartFromString(String str) {
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }

    @Override
    public void onSuccess(Object data, String requestTag) {
        // A null tag makes this String switch throw NullPointerException.
        switch (requestTag) {
            case "do_comments_test":
                if (data != null) {
                    mListener.onSuccess(data, "do_comments_test");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }

                break;
            case "make-favourite":
                if (data != null) {
                    mListener.onSuccess(data, "make-favourite");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String mMessage) {
        mListener.onFailure(mMessage);
    }


    interface onApiCall {
        void onSuccess(Object data, String request);

        void onFailure(String message);
    }
}
