/*
 * Sits between AddActionView and AddActionInteractor. Each call first checks connectivity: when
 * offline it reports the no_internet string through setError, otherwise it shows progress and
 * delegates to the interactor. Success and failure both hide progress, and success then routes by
 * request tag to the matching view method.
 */
package com.app.rbsalesmanager.dialog_fragment.add_action;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class AddActionPresenter implements AddActionInteractor.onApiCall {
    private AddActionView mView;
    private AddActionInteractor mInteractor;

    public AddActionPresenter(AddActionView mView, AddActionInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callSalesManagerUserListListApi(Context context){
        // With a null view nothing happens and no request is sent.
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callSalesManagerUserListApi(context,this);
            }
        }
    }
    /**
     * The parameter named name receives the email value from the fragment and is forwarded in the
     * interactor's email position.
     */
    void callAddActionApi(Context context, String actionOn, String actionBy, String phone, String name, String message, String source, String type, String userName, String category, String enqId) {
        if (mView != null) {
            if (!Utils.isConnected(context)) {
                mView.setError(context.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callAddActionApi(context,actionOn,actionBy,phone,name,message,source,type,userName,category,enqId, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position) {
        // Progress is hidden before routing, so it also closes when the tag matches neither case.
        mView.hideProgress();
        switch (requestTag) {
            case "sales-manager-lists":
                mView.getSalesManagerUserList(mResponse);
                break;
            case "call-to-action/":
                mView.addAction(mResponse);
                break;

        }
    }

    @Override
    public void onFailure(String message) {
        // Failure closes the progress dialog and shows the message as a long toast through the
        // view.
        mView.hideProgress();
        mView.setError(message);
    }


}
