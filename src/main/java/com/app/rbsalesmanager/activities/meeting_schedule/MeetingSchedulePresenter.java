/*
 * Sits between the activity and the interactor. Each call method checks the view and connectivity,
 * shows progress, then starts the request with itself as the listener. onSuccess hides progress
 * and hands the raw response to the view method for that endpoint tag. onFailure hides progress
 * and shows the error message.
 */
package com.app.rbsalesmanager.activities.meeting_schedule;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class MeetingSchedulePresenter implements MeetingScheduleInteractor.onApiCall {
    private MeetingScheduleView mView;
    private MeetingScheduleInteractor mInteractor;

    /*Constructor*/
    MeetingSchedulePresenter(MeetingScheduleView mView, MeetingScheduleInteractor interactor) {
        this.mView = mView;
        this.mInteractor = interactor;
    }

    /*Get Sales Member Api Call*/
    void callSalesManagerUserListListApi(Context mContext) {
        // Without a view there is nowhere to show progress or results, so the call does nothing.
        if (mView == null) {
            return;
        }
        // When offline, the no-internet message is shown and progress is never started, so nothing
        // is left to hide.
        if (!Utils.isConnected(mContext)) {
            mView.setError(mContext.getResources().getString(R.string.no_internet));
            return;
        }
        mView.showProgress();
        mInteractor.callSalesManagerUserListApi(mContext, this);
    }

    /*Get Scheduled Meeting List Api Call*/
    void callGetScheduledMeetingListApi(Context mContext, String userId) {
        if (mView == null) {
            return;
        }
        if (!Utils.isConnected(mContext)) {
            mView.setError(mContext.getResources().getString(R.string.no_internet));
            return;
        }
        mView.showProgress();
        mInteractor.callGetScheduledMeetingListApi(mContext, userId, this);
    }

    @Override
    public void onSuccess(Object response, String from) {
        mView.hideProgress();
        // An unrecognised tag still hides progress, but no view method receives the response.
        switch (from) {
            case "sales-manager-lists":
                mView.getSalesManagerUserList(response);
                break;
            case "list-call-scheduling":
                mView.getScheduledMeetingList(response);
                break;
        }
    }

    @Override
    public void onFailure(String errorResponse) {
        mView.hideProgress();
        mView.setError(errorResponse);
    }
}
