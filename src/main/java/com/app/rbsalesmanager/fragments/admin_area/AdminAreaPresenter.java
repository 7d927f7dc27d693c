/*
 * Sits between AdminAreaView and AdminAreaInteractor. Each call method checks connectivity, shows
 * progress and starts the matching interactor request with itself as the listener, and the
 * listener methods hide progress and route results back to the view by request tag. No request is
 * made when the view is null, and an offline call only shows the no-internet error.
 */
package com.app.rbsalesmanager.fragments.admin_area;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class AdminAreaPresenter implements AdminAreaInteractor.onApiCall {

    private AdminAreaView mView;
    private AdminAreaInteractor mInteractor;


    /**
     * Both collaborators come from the caller; a null mView turns every call method into a no-op.
     */
    AdminAreaPresenter(AdminAreaView mView, AdminAreaInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * When offline, it shows the no-internet message without starting progress. Otherwise progress
     * is shown before the request so that onSuccess or onFailure can hide it, and position is
     * passed through so the view can update the matching row.
     */
    void callChangeStatusApi(final Context mContext, String enquiryId, String enqStatus, String enquiryThrough,String enqUserEmail, final int position) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callChangeStatusApi(mContext, enquiryId, enqStatus, enquiryThrough, enqUserEmail, position,this);
            }
        }
    }


    void callFavAndUnFavApi(final Context mContext, String enquiryId, String myFav, String enquiryThrough) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callFavAndUnFavApi(mContext, enquiryId, myFav, enquiryThrough, this);
            }
        }
    }

    void callCommentListApi(final Context mContext, String enquiryId, String enquiryThrough,String enqUserEmail) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callCommentListApi(mContext, enquiryId, enquiryThrough,enqUserEmail, this);
            }
        }
    }

    /**
     * commentSource is a file path; when it is empty or null, the comment is sent without audio.
     */
    void callAddComment(final Context mContext, String enquiryId, String enquiryThrough, String type, String comment, String commentSource,String enqUserEmail) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddCommentListApi(mContext, enquiryId, enquiryThrough,type, comment, commentSource,enqUserEmail, this);
            }
        }
    }

    /**
     * Follows the same flow as the other calls, and authPass is passed to the interactor
     * unchanged.
     */
    void callDeleteLeadApi(final Context mContext, String enquiryId, String authPass, String enquiryThrough) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callDeleteLeadApi(mContext, enquiryId, authPass, enquiryThrough, this);
            }
        }
    }

    /**
     * Hides progress first in every case, then dispatches on the tag. Only "changestatus_test"
     * forwards the position, and an unknown tag only hides progress.
     */
    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        mView.hideProgress();
        switch (requestTag) {
            case "changestatus_test":
                mView.getChangeStatusData(mResponse,position);
                break;
            case "make-favourite":
                mView.getFavUnFavData(mResponse);
                break;
            case "delete-lead":
                mView.deleteLeadData(mResponse);
                break;
            case "list-comments-test":
                mView.getCommentListData(mResponse);
                break;
            case "do_comments_test":
                mView.getAddedCommentData(mResponse);
                break;
        }
    }

    /**
     * Every failure, including the interactor's null-body message, ends progress and reaches the
     * view as an error string.
     */
    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
