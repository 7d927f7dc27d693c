/*
 * Guards and routes the lead details calls: each does nothing without a view, reports the
 * no-internet string when offline, and otherwise shows progress and delegates to the interactor
 * with itself as listener. Responses hide progress and are dispatched by tag to the view; failures
 * hide progress and show the message.
 */
package com.app.rbsalesmanager.fragments.lead_details;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

/*
 * Manage all the functionality of Lead details
 */
public class LeadDetailsPresenter implements LeadDetailsInteractor.onApiCall {
    private LeadDetailsView mView;
    private LeadDetailsInteractor mInteractor;

    LeadDetailsPresenter(LeadDetailsView mView, LeadDetailsInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callFavAndUnFavApi(Context mContext, String enquiryId, String myFav, String enquiryThrough) {
        // A null view drops the request without any feedback.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callFavAndUnFavApi(mContext, enquiryId, myFav, enquiryThrough, this);
            }
        }
    }

    void callAddComment(Context mContext, String enquiryId, String enquiryThrough, String type, String content, String mRecordedFileUrl, String mEmailToSend) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddCommentListApi(mContext, enquiryId, enquiryThrough, type, content, mRecordedFileUrl, mEmailToSend, this);
            }
        }
    }


    @Override
    public void onSuccess(Object mData, String mRequest) {
        // Hidden before the switch so the dialog closes even when the tag matches no case.
        mView.hideProgress();
        switch (mRequest) {
            case "do_comments_test":
                mView.getAddedCommentData(mData);
                break;
            case "make-favourite":
                mView.getFavUnFavData(mData);
                break;
        }
    }

    /**
     * Network or server messages and the interactor's generic null-body message both arrive here.
     */
    @Override
    public void onFailure(String data) {
        mView.hideProgress();
        mView.setError(data);
    }

}
