/*
 * Mediates between a prospect screen and its interactor. Every request method confirms a view is
 * attached and the device is online, shows progress, then hands the work to the interactor with
 * this object as the callback. Replies return through onSuccess, which hides progress and routes
 * the response to a view method picked by its request tag. Failures return through onFailure,
 * which hides progress and shows the message. Offline requests never reach the interactor; the
 * view only gets the no_internet text.
 */
package com.app.rbsalesmanager.activities.manage_prospect_new;

import android.content.Context;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.utils.Utils;

/**
 * Serving as the interactor's onApiCall lets one object receive replies for every request kind,
 * and they are told apart only by the tag string.
 */
public class ManageProspectsPresenterNew implements ManageProspectsInteractorNew.onApiCall{

    /**
     * When this is null, every call method returns without doing anything, not even reporting an
     * error.
     */
    private ManageProspectsViewNew mView;
    private ManageProspectsInteractorNew mInteractor;

    ManageProspectsPresenterNew(ManageProspectsViewNew mView,ManageProspectsInteractorNew mInteractor){
        this.mView = mView;
        this.mInteractor = mInteractor;
    }

    /**
     * Offline, setError is called without showProgress, so no hideProgress is needed. Online,
     * showProgress comes first and is paired with the hideProgress in onSuccess or onFailure.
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
     * The channel value is handed to the interactor unchanged along with the category.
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

    void callGetPhoneBookProspectCountApi(Context mContext){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callGetPhoneBookProspectCountApi(mContext,this);
            }
        }
    }

    void callGetTodoCount(Context mContext){
        if(mView!=null){
            if(!Utils.isConnected(mContext)){
                mView.setError(mContext.getResources().getString(R.string.no_internet));
            }else{
                mView.showProgress();
                mInteractor.callGetTodoCount(mContext,this);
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
            // The two call flows use separate tags: "MakeCall" feeds getIVRCallData and
            // "make_call/" feeds makeIvrCallData.
            case "MakeCall":
                mView.hideProgress();
                mView.getIVRCallData(mResponse);
                break;
            case "make_call/":
                mView.hideProgress();
                mView.makeIvrCallData(mResponse);
                break;
            // Email and phone subscriber marking arrive under different tags and reach different
            // view methods.
            case "mark-prospect-as-subscriber":
                mView.hideProgress();
                mView.markProspectAsSubscriber(mResponse);
                break;
            case "subscribe_prospect/":
                mView.hideProgress();
                mView.markProspectAsSubscriberPhone(mResponse);
                break;
            case "prospect_list_count":
                mView.hideProgress();
                mView.getPhoneBookProspectCount(mResponse);
                break;
            case "todo-count":
                mView.hideProgress();
                mView.getEmailProspectCount(mResponse);
                break;
        }
    }

    @Override
    public void onFailure(String message) {
        mView.hideProgress();
        mView.setError(message);
    }
}
