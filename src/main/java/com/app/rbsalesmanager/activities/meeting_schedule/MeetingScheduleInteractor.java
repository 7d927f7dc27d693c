/*
 * Sends the two meeting-schedule network requests through the shared AuthApiService and passes
 * their results to one listener. Each call method stores the listener and context, sends the
 * request, then registers this object for the API callbacks. onSuccess tells the two responses
 * apart by their endpoint string, and onFailure forwards the message unchanged. Only one listener
 * is stored, so the listener from the most recent call receives every later callback.
 */
package com.app.rbsalesmanager.activities.meeting_schedule;

import android.content.Context;

import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class MeetingScheduleInteractor implements IApisCallbacks {
    private onApiCall mListener;
    private Context mContext;

    /*Api Listener*/
    interface onApiCall {
        // Get CallBack on Success
        void onSuccess(Object mObject, String from);

        // Get CallBack on Failure
        void onFailure(String message);
    }

    /*Sales Manager User List Api Call*/
    void callSalesManagerUserListApi(Context context, final onApiCall click) {
        // The listener must be stored before the request goes out, because the callbacks below
        // read it.
        this.mListener = click;
        this.mContext = context;
        AuthApiService.getInstance(mContext).getSalesManagerUserListApi();
        AuthApiService.getInstance(mContext).setApisCallbacks(MeetingScheduleInteractor.this);
    }

    /*Get Scheduled Meeting List Api Call*/
    void callGetScheduledMeetingListApi(Context context, String userId, final onApiCall click) {
        this.mListener = click;
        this.mContext = context;
        HashMap<String, Object> map = new HashMap<>();
        // The request body carries only the selected user's id under the "user_id" key.
        map.put("user_id", userId);
        AuthApiService.getInstance(mContext).getScheduledMeetingListApi(map);
        AuthApiService.getInstance(mContext).setApisCallbacks(this);
    }

    @Override
    public void onSuccess(Object response, String from) {
        // Endpoint strings other than these two are ignored, so their responses never reach the
        // listener.
        switch (from) {
            case "sales-manager-lists":
                if (response != null) {
                    mListener.onSuccess(response, "sales-manager-lists");
                } else {
                    // A null body on a success callback is reported to the listener as a failure
                    // with a fixed message.
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
            case "list-call-scheduling":
                if (response != null) {
                    mListener.onSuccess(response, "list-call-scheduling");
                } else {
                    mListener.onFailure("We regret for the inconvenience. Please try after some time");
                }
                break;
        }
    }

    @Override
    public void onFailure(String responseMax) {
        mListener.onFailure(responseMax);
    }
}
