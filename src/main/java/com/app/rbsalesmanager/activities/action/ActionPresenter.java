/*
 * Sits between ActionView and ActionInteractor. Each request method checks the view and
 * connectivity, shows progress and delegates to the interactor. The interactor's callbacks then
 * return here to hide progress and update the view.
 */
package com.app.rbsalesmanager.activities.action;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class ActionPresenter implements ActionInteractor.onApiCall {

    private ActionView mView;
    private ActionInteractor mInteractor;

    public ActionPresenter(ActionView view, ActionInteractor actionInteractor) {
        this.mView = view;
        this.mInteractor = actionInteractor;
    }

    void callSalesManagerUserListListApi(Context mContext) {
        if (mView == null) return;
        // Without a connection nothing is sent and progress is never shown, so there is nothing to
        // hide later.
        if (!Utils.isConnected(mContext)) {
            mView.setError(mContext.getResources().getString(R.string.no_internet));
        } else {
            mView.showProgress();
            mInteractor.callSalesManagerUserListApi(mContext, this);
        }
    }

    void callGetActionListApi(Context mContext, String assign) {
        if (mView == null) return;
        if (!Utils.isConnected(mContext)) {
            mView.setError(mContext.getResources().getString(R.string.no_internet));
        } else {
            mView.showProgress();
            mInteractor.callGetActionListApi(mContext, assign, this);
        }
    }

    @Override
    public void onSuccess(Object mResponse, String status, int positon) {
        // Progress is hidden for every success status before the result is routed by its status
        // string.
        mView.hideProgress();
        switch (status) {
            case "sales-manager-lists":

                break;
            case "call-to-action-list":
                mView.getActionList(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        // A failure hides progress and passes the message on to the view's error display.
        mView.hideProgress();
        mView.setError(message);
    }

}
