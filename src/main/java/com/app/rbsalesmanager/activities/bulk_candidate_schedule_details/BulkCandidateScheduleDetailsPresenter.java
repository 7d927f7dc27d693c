/*
 * Sits between the view and the interactor. A fetch is attempted only when a view is present:
 * offline, it reports an error at once; otherwise it shows progress and hands itself to the
 * interactor as the listener. Each interactor callback hides progress first, then routes a
 * "get_candidate/" success to the view or passes the failure message on.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_schedule_details;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class BulkCandidateScheduleDetailsPresenter implements BulkCandidateScheduleDetailsInteractor.onApiCall {
    private BulkCandidateScheduleDetailsView mView;
    private BulkCandidateScheduleDetailsInteractor mInteractor;

    public BulkCandidateScheduleDetailsPresenter(BulkCandidateScheduleDetailsView mView, BulkCandidateScheduleDetailsInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callGetCandidateInfoApi(Context mContext, String callerNo) {
        if (mView != null) {
            // When offline, no request is sent and no progress is shown; the error is reported
            // with an empty tag.
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet), "");
            } else {
                mView.showProgress();
                mInteractor.callGetCandidateInfoApi(mContext, callerNo, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();
        // Progress is hidden whatever the tag, but only "get_candidate/" delivers data to the
        // view.
        switch (requestTag) {
            case "get_candidate/":
                mView.getCandidate(mResponse);
                break;

        }
    }

    @Override
    public void onFailure(String message, String requestTag) {
        mView.hideProgress();
        // The message is either the text from the service or the interactor's generic text for a
        // null model.
        mView.setError(message, requestTag);
    }
}
