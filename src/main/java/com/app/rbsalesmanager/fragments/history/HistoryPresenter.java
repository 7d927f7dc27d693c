/*
 * Sits between HistoryView and HistoryInteractor. Each request first checks connectivity and shows
 * the no-internet error instead of calling the API; otherwise it shows progress and passes itself
 * as the callback. Results come back tagged, progress is hidden, and the tag picks which view
 * method gets the response.
 */
package com.app.rbsalesmanager.fragments.history;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class HistoryPresenter implements HistoryInteractor.onApiCall {
    private HistoryView mView;
    private HistoryInteractor mInteractor;

    HistoryPresenter(HistoryView view, HistoryInteractor mInteractor) {
        mView = view;
        this.mInteractor = mInteractor;
    }

    void callEnquiryHistoryListApi(Context mContext, String mTagName, String mSource, String startDate) {
        // With no view attached, the request is dropped and no progress is shown.
        if (mView != null) {
            if (!Utils.isConnected(mContext))
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            else {

                mView.showProgress();
                mInteractor.callEnquiryHistoryListApi(mContext, mTagName, mSource, startDate, this);
            }
        }
    }

    void callFavAndUnFavApi(Context context, String enqId, String myFav, String mSource, final int position) {
        if (mView != null) {
            if (!Utils.isConnected(context))
                mView.setError(context.getResources().getString(R.string.no_internet));
            else {

                mView.showProgress();
                mInteractor.callFavAndUnFavApi(context, enqId, myFav, mSource, position, this);
            }
        }
    }

    /**
     * Progress is hidden before dispatching; an unknown tag only hides it.
     */
    @Override
    public void onSuccess(Object mResponse, String mTag, int position) {
        mView.hideProgress();
        switch (mTag) {
            case "history":
                mView.getHistoryList(mResponse);
                break;

            case "make-favourite":

                mView.getFavUnFavData(mResponse, position);
                break;
        }
    }

    /**
     * Failures, including null responses that the interactor turns into messages, end the same
     * way: progress hidden and the message shown.
     */
    @Override
    public void onFailure(String mError) {
        mView.hideProgress();
        mView.setError(mError);
    }
}
