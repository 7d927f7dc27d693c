/*
 * Connects the to-do screen to the interactor: each request method first checks connectivity and
 * reports a no-internet error to the view when offline, otherwise it asks the interactor to run
 * the request with this presenter as listener. Replies come back tagged, and the presenter hides
 * progress and hands the payload to the matching view method.
 */
package com.app.rbsalesmanager.fragments.todo;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class ToDoPresenter implements ToDoInteractor.onApiCall {
    private ToDoView mView;
    private ToDoInteractor mInteractor;

    ToDoPresenter(ToDoView view, ToDoInteractor interactor) {
        mView = view;
        mInteractor = interactor;
    }

    /**
     * Does nothing when no view was supplied; unlike the international check it never shows
     * progress before the request.
     */
    void callToDoCountApi(Context context) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {

                mInteractor.callCategoriesListApi(context, this);
            }
        }
    }

    void callNotClassifiedCountApi(Context context) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {

                mInteractor.callNotClassifiedCountApi(context, this);
            }
        }
    }

    void callCheckInternationalCallApi(Context context) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callCheckInternationalCallApi(context, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        // Progress is hidden on every reply, including replies to requests that never showed it.
        mView.hideProgress();

        switch (requestTag) {
            case "check_agent_international/":
                mView.checkInternationalCallResponse(mResponse);
                break;

            case "todo-count":
                mView.getUntaggedAndEmailEnquiryCount(mResponse);
                break;

            case "not_classified_count/":
                mView.getNotClassifiedCount(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String errorMessage) {
        // Errors reach the view unchanged, including the interactor's fixed apology message for
        // null responses.
        mView.hideProgress();
        mView.setError(errorMessage);
    }
}
