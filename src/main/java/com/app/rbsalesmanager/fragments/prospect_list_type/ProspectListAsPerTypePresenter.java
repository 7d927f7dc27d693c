/*
 * Drives the prospect list calls for a view. Each request method checks the view and connectivity,
 * shows progress, and hands itself to the interactor as the reply listener. Failures from the
 * interactor hide progress and show the message on the view. Successful replies arrive through
 * onSuccess with their request tag and row position.
 */
package com.app.rbsalesmanager.fragments.prospect_list_type;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

public class ProspectListAsPerTypePresenter implements ProspectListAsPerTypeInteractor.onApiCall
{
    private ProspectListAsPerTypeView mView;
    private ProspectListAsPerTypeInteractor mInteractor;

    /**
     * Holds the view and interactor given by the caller, and each request method skips all work
     * while the view is null.
     */
    ProspectListAsPerTypePresenter(ProspectListAsPerTypeView mView, ProspectListAsPerTypeInteractor mInteractor)
    {
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    void callGetWhatsAppChatListApi(Context mContext)
    {
        if (mView != null)
        {
            // When offline, the no_internet text is shown and neither a progress indicator nor a
            // request is started. The same guard opens every request method below.
            if (!Utils.isConnected(mContext))
            {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else
            {
                // Progress is shown before the request so that the interactor's later reply can
                // hide it.
                mView.showProgress();
                mInteractor.callGetWhatsAppChatListApi(mContext, this);
            }
        }
    }

    void callGetWebChatListApi(Context mContext)
    {
        if (mView != null)
        {
            if (!Utils.isConnected(mContext))
            {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else
            {
                mView.showProgress();
                mInteractor.callGetWebChatListApi(mContext, this);
            }
        }
    }

    void callGetMobileChatListApi(Context mContext)
    {
        if (mView != null)
        {
            if (!Utils.isConnected(mContext))
            {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else
            {
                mView.showProgress();
                mInteractor.callGetMobileChatListApi(mContext, this);
            }
        }
    }

    /**
     * Position is the tapped row index, passed to the interactor so the register reply can report
     * it back.
     */
    void callMarkAsSpampi(Context mContext, String id, String phoneNumber, String email, String type, String classifiedBy, int position)
    {
        if (mView != null)
        {
            if (!Utils.isConnected(mContext))
            {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else
            {
                mView.showProgress();
                mInteractor.callMarkAsSpamApi(mContext, id, phoneNumber, email, type, position, this);
            }
        }
    }

    void callCheckProspectDuplicateApi(Context mContext, String email, String mobileNumber)
    {
        if (mView != null)
        {
            if (!Utils.isConnected(mContext))
            {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else
            {
                mView.showProgress();
                // Email and mobile number are sent as given, with no check here for null or empty
                // values.
                mInteractor.callCheckProspectDuplicate(mContext, email, mobileNumber, this);
            }
        }
    }

    void callMarkAsDuplicateApi(Context mContext, String enquiryId)
    {
        if (mView != null)
        {
            if (!Utils.isConnected(mContext))
            {
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }
            else
            {
                mView.showProgress();
                // The enquiry id becomes the number field of the duplicate-marking request.
                mInteractor.callMarkAsDuplicate(mContext, enquiryId, this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag, int position)
    {
    }

    @Override
    public void onFailure(String message)
    {
        // Progress is hidden before the message appears, the same order the details presenter
        // uses.
        mView.hideProgress();
        mView.setError(message);
    }
}
