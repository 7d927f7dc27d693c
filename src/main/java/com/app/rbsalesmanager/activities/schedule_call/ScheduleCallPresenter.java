/*
 * Coordinates the schedule-call screen's requests between its view and its interactor. Each
 * request method first checks connectivity, then either reports the no-internet message or shows
 * progress and hands the call to the interactor, passing this presenter as the callback. Results
 * come back through onSuccess or onFailure, which hide progress and route each response by its
 * request tag to the matching view method.
 */
package com.app.rbsalesmanager.activities.schedule_call;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.AddMeetingScheduleRequest;
import com.app.rbsalesmanager.utils.Utils;

public class ScheduleCallPresenter implements ScheduleCallInteractor.onApiCall {

    private ScheduleCallView mView;
    private ScheduleCallInteractor mInteractor;

    ScheduleCallPresenter(ScheduleCallView mView, ScheduleCallInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * This method call api for get sales manager user list
     */

    void callSalesManagerUserListListApi(Context mContext) {

        // When the view is null, the call does nothing: no progress is shown and no request is
        // sent.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSalesManagerUserListApi(mContext, this);
            }
        }
    }

    /**
     * This method call api for add meeting scheduling data
     */

    void callAddMeetingScheduleApi(Context mContext, AddMeetingScheduleRequest addMeetingScheduleRequest) {

        // This uses the same guard as the user-list call, so a missing view or connection stops
        // the request before the interactor is reached.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddMeetingScheduleApi(mContext, addMeetingScheduleRequest, this);
            }
        }

    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        mView.hideProgress();
        // The tag picks the view method; any tag other than these two still hides progress but
        // delivers nothing.
        switch (requestTag) {
            case "sales-manager-lists":
                mView.getSalesManagerUserList(mResponse);
                break;
            case "add-call-scheduling":
                mView.addMeetingScheduleData(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
