/*
 * Sits between the dialog view and the interactor: it checks connectivity, shows progress and
 * starts the request, then hides progress and forwards either the response or the error text to
 * the view.
 */
package com.app.rbsalesmanager.dialog_fragment.call_audio_list;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class CallAudioListPresenter implements CallAudioListInteractor.onApiCall {

    private CallAudioListView mView;
    private CallAudioListInteractor mInteractor;

    CallAudioListPresenter(CallAudioListView view, CallAudioListInteractor interactor){
        mView=view;
        mInteractor=interactor;
    }

    void callGetCallRecordingListApi(Context mContext1, String phoneNumber){

        if (mView != null) {
            // When offline, the view gets the no-internet message, and neither progress nor a
            // request is started.
            if (!Utils.isConnected(mContext1)) {

                mView.setError(mContext1.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callRegisterCandidateApi(mContext1,phoneNumber,this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String tag) {
        // Progress is hidden before the tag check, so it also closes for tags that are not
        // forwarded.
        mView.hideProgress();
        switch (tag) {
            case "call_recording/":
                mView.getAudioList(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String errorMsg) {
        mView.hideProgress();
        mView.setError(errorMsg);
    }
}
