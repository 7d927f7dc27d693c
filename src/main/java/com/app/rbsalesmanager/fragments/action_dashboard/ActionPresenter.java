/*
 * Sits between ActionView and ActionInteractor. Each request method checks connectivity first:
 * when offline it reports the no_internet string through setError and sends nothing, otherwise it
 * shows progress and then delegates. Replies hide the progress dialog first and then go to the
 * matching view method by tag.
 */
package com.app.rbsalesmanager.fragments.action_dashboard;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.model.CallToActionList;
import com.app.rbsalesmanager.utils.Utils;

public class ActionPresenter implements ActionInteractor.onApiCall {

    private ActionInteractor mInteractor;
    private ActionView mView;

    /**
     * The view and interactor are fixed at construction; the fragment passes itself and a new
     * interactor.
     */
    public ActionPresenter(ActionView mView, ActionInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callSalesManagerUserListListApi(Context mContext) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSalesManagerUserListApi(mContext, this);
            }
        }
    }

    void callGetActionListApi(Context mContext, String status) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetActionListApi(mContext, status, this);
            }
        }
    }

    void callGetActionStatusUpdateApi(Context mContext, CallToActionList list, String status) {
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callGetActionStatusUpdateApi(mContext, list, status, this);
            }
        }
    }

    /**
     * Every reply hides progress. "sales-manager-lists" and unmatched tags do nothing more.
     */
    @Override
    public void onSuccess(Object mResponse, String tag, int position) {
        mView.hideProgress();
        switch (tag) {

            case "sales-manager-lists":
                break;

            case "call-to-action-list":
                mView.getActionList(mResponse);
                break;

            case "status-update":
                mView.getActionStatusUpdateList(mResponse);
                break;

        }
    }

    /**
     * An error reply also clears the progress dialog before the message is shown.
     */
    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
