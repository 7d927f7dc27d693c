/*
 * Sits between the view and the interactor: it checks connectivity, shows progress and starts the
 * request, then hides progress on either outcome before passing the list or error to the view.
 */
package com.app.rbsalesmanager.activities.call_audio_list;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class CallAudioListPresenter implements CallAudioListInteractor.onApiCall {

    private CallAudioListView mView;
    private CallAudioListInteractor mInteractor;


    CallAudioListPresenter(CallAudioListView mView, CallAudioListInteractor mInteractor) {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callGetCallRecordingListApi(Context mContext, String phoneNumber) {
        // With no view, nothing happens; when offline, only an error is shown, with no progress
        // dialog and no request.
        if (mView != null) {
            if (!Utils.isConnected(mContext)) {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            } else {
                mView.showProgress();
                mInteractor.callRegisterCandidateApi(mContext, phoneNumber, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String tag) {
        // Progress is hidden before the tag switch, so the dialog also closes for tags that are
        // not handled.
        mView.hideProgress();
        switch (tag) {
            case "call_recording/":
                mView.getAudioList(mResponse);
                break;
            default:
                break;
        }

    }

    @Override
    public void onFailure(String errorMessage) {
        mView.hideProgress();
        mView.setError(errorMessage);

    }
}
