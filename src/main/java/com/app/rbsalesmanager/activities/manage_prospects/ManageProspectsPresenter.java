/*
 * Drives the older prospect screen. Each request method checks for an attached view and a
 * connection, shows progress, and passes the request to ManageProspectsInteractor with itself as
 * callback. onSuccess hides progress and dispatches the response by tag to one of seven view
 * methods, and onFailure hides progress and shows the interactor's message. Without a connection
 * the request stops at a no_internet error on the view.
 */
package com.app.rbsalesmanager.activities.manage_prospects;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

/**
 * Receives the interactor's replies for all seven request methods and tells them apart by tag.
 */
public class ManageProspectsPresenter implements ManageProspectsInteractor.onApiCall{

    /**
     * A null view makes every request method a no-op.
     */
    private ManageProspectsView mView;
    private ManageProspectsInteractor mInteractor;

    ManageProspectsPresenter(ManageProspectsView mView, ManageProspectsInteractor mInteractor){
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * Offline, the error is shown without showProgress. Online, progress is shown first and later
     * hidden by onSuccess or onFailure.
     */
    void callProspectListEmailApi(Context mContext,String category){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callPropectListEmailApi(mContext,category,this);
            }
        }
    }

    void callProspectListPhoneApi(Context mContext,String category){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callProspectListPhoneApi(mContext,category,this);
            }
        }
    }

    /**
     * Category and channel are passed to the interactor untouched.
     */
    void callProspectListPhoneWhatsAppApi(Context mContext,String category,String channel){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callProspectListPhoneWhatsAppApi(mContext,category,channel,this);
            }
        }
    }

    void callIVRCallApi(Context mContext,String callerNo){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callIVRCallApi(mContext,callerNo,this);
            }
        }
    }

    /**
     * Unlike callIVRCallApi's map, the interactor builds this request from the caller number and
     * the stored agent number only.
     */
    void makeIvrCallApi(Context mContext,String callerNo){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callMakeIvrCallApi(mContext,callerNo,this);
            }
        }
    }

    void callMarkProspectAsSubscriberApi(Context mContext,String enquiryId,String userId,String fromEmail,String clientName,String clientEmail){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callMarkProspectAsSubscriberApi(mContext,enquiryId,userId,fromEmail,clientName,clientEmail,this);
            }
        }
    }

    /**
     * Phone subscriber marking needs only the record id; onSuccess routes the
     * "subscribe_prospect/" reply to markProspectAsSubscriberPhone.
     */
    void callMarkProspectAsSubscriberPhoneApi(Context mContext , String id){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callMarkProspectAsSubscriberPhoneApi(mContext,id,this);
            }
        }
    }

    @Override
    public void onSuccess(Object mResponse, String requestTag) {
        mView.hideProgress();
        switch(requestTag){
            case "prospect-lists/":
                mView.getProspectListEmail(mResponse);
                break;
            case "prospect_list/":
                mView.getProspectListPhone(mResponse);
                break;
            case "prospect_list_whatsapp/":
                mView.getProspectListPhoneWhatsApp(mResponse);
                break;
            // "MakeCall" and "make_call/" are separate tags with separate view methods,
            // getIVRCallData and makeIvrCallData.
            case "MakeCall":
                mView.hideProgress();
                mView.getIVRCallData(mResponse);
                break;
            case "make_call/":
                mView.hideProgress();
                mView.makeIvrCallData(mResponse);
                break;
            case "mark-prospect-as-subscriber":
                mView.hideProgress();
                mView.markProspectAsSubscriber(mResponse);
                break;
            case "subscribe_prospect/":
                mView.hideProgress();
                mView.markProspectAsSubscriberPhone(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
