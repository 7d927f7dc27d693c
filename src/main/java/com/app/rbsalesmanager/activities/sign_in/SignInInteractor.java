/*
 * Sends the login request and, on success, stores the session before telling the listener.
 * callLoginApi wraps the email, password, device token and the fixed "android" type as text/plain
 * multipart parts. It sends them through the AuthApiService instance and registers itself as that
 * service's callback. When the "login" reply has status 200, the user id, name, picture, email,
 * mobile number and role go into preferences, and the login flag is set. Those values are what
 * SignInActivity and the search screen read later.
 */
package com.app.rbsalesmanager.activities.sign_in;

import android.content.Context;

import com.app.rbsalesmanager.model.CommonMainResponse;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignInInteractor implements IApisCallbacks {

    private onApiCall mListner;
    private Context mContext;

    void callLoginApi(Context mContext, String email, String mPassword, onApiCall mClick) {
        this.mListner = mClick;
        this.mContext = mContext;
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("user_email", createPartFromString(email));
        map.put("user_pass", createPartFromString(mPassword));
        // The device token is read from preferences, which store it before login.
        map.put("device_token",createPartFromString(PreferencesData.getInstance().getDeviceToken(mContext)));
        map.put("device_type", createPartFromString("android"));
        AuthApiService.getInstance(mContext).loginApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /**
     * Each value becomes a plain-text body, the form the multipart login call takes.
     */
    private RequestBody createPartFromString(String source) {
        return RequestBody.create(MediaType.parse("text/plain"), source);
    }

    @Override
    public void onSuccess(Object mResponse, String from) {
        switch (from) {
            case "login":
                if (mResponse != null) {
                    CommonMainResponse model = (CommonMainResponse) mResponse;
                    // Preferences are written before the listener is called, so the activity can
                    // rely on the saved session when it opens the dashboard.
                    if (model.getStatus()==200) {
                        PreferencesData.getInstance().setIsLogin(mContext,true);
                        PreferencesData.getInstance().setUserId(mContext, model.getUser_id());
                        PreferencesData.getInstance().setAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME", model.getUserName());
                        PreferencesData.getInstance().setAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_PROFILE_PIC", model.getUserPic());
                        PreferencesData.getInstance().setAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_USER_EMAIL", model.getUserEmail());
                        // This stored mobile number is sent as "agent_number" by
                        // SearchPhoneNumberInteractor.
                        PreferencesData.getInstance().setAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_MOBILE_NO", model.getMobileNo());
                        PreferencesData.getInstance().setAppSharedPreference(mContext, "SAMPLE_ACADEMY_APP.PREFERENCE_ROLE", model.getUserRole());
                        mListner.onSuccess(mResponse);
                    }else {
                        mListner.onFailure(model.getMessage());
                    }
                } else {
                    // A null body becomes a generic failure message.
                    mListner.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mListner.onFailure(message);
    }

    /**
     * Implemented by SignInPresenter. onSuccess carries the raw response for the activity to
     * inspect.
     */
    interface onApiCall {

        void onSuccess(Object mResponse);

        void onFailure(String message);
    }
}
