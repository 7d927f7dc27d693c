/*
 * Sits between the schedule screen and its interactor. Each request method first checks
 * connectivity. If connected, it shows progress and starts the interactor call with itself as
 * listener; if not, it reports the no-internet string instead. Replies hide the progress and are
 * routed by request type to the matching view method, and failures hide it and show the message.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_schedule;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class BulkCandidateSchedulePresenter implements BulkCandidateScheduleInteractor.onApiCall{

    private BulkCandidateScheduleView mView;
    private  BulkCandidateScheduleInteractor mInteractor;

    public BulkCandidateSchedulePresenter(BulkCandidateScheduleView mView, BulkCandidateScheduleInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }
    void callSalesManagerUserListListApi(Context mContext){
        // Requests are skipped while no view is set.
        if(mView != null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callSalesManagerUserListApi(mContext,this);
            }
        }
    }

    void callGetCandidateScheduleMeetingList(Context mContext,String agentNumber,String startDate,String endDate){
        if(mView != null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callGetCandidateScheduleMeetingList(mContext,agentNumber,startDate,endDate,this);
            }
        }
    }




    @Override
    public void onSuccess(Object mResponse, String REQUEST_TYPE, int position) {
        mView.hideProgress();
        // Progress is hidden before routing, so the view's handler runs with the dialog already
        // closed.
        switch (REQUEST_TYPE){
            case "sales-manager-lists":
                mView.getSalesManagerUserList(mResponse);
                break;
            case "schedule_meeting":
                mView.getCandidateScheduleMeetingList(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
