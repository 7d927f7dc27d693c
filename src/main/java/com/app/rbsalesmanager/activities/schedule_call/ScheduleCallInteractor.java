/*
 * Wraps the two schedule-call requests on the AuthApiService instance and relays their results to
 * one listener. Each call method stores the listener and context, starts the request, then
 * registers this object for the service's callbacks. onSuccess forwards only the two known tags,
 * and it turns a null body into a fixed failure message.
 */
package com.app.rbsalesmanager.activities.schedule_call;

import android.content.Context;

import com.app.rbsalesmanager.model.AddMeetingScheduleRequest;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

/**
 * Issues the schedule-call requests and forwards their results to the latest listener.
 */
public class ScheduleCallInteractor implements IApisCallbacks {
    /**
     * Overwritten by each call method, so results go to the listener of the latest request.
     */
    private onApiCall mListener;
    private Context mContext;

    /*Api Listener*/
    interface onApiCall {
        void onSuccess(Object mResponse, String requestTag);

        void onFailure(String message);
    }

    /*Sales Manager User List Api Call*/
    void callSalesManagerUserListApi(Context context, final onApiCall click) {
        this.mListener = click;
        this.mContext = context;
        AuthApiService.getInstance(mContext).getSalesManagerUserListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    /*Add Meeting Schedule Api Call*/
    void callAddMeetingScheduleApi(Context context, AddMeetingScheduleRequest addMeetingScheduleRequest, final onApiCall click) {
        this.mListener = click;
        this.mContext = context;
        AuthApiService.getInstance(mContext).addMeetingScheduleApi(addMeetingScheduleRequest);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String requestTag) {
        // Any other tag is ignored and reaches no listener.
        switch (requestTag) {
            case "sales-manager-lists":
            case "add-call-scheduling":
                if (response != null) {
                    mListener.onSuccess(response, requestTag);
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // Failures are forwarded without a tag, whichever request they came from.
        mListener.onFailure(message);
    }
}
