/*
 * Screen contract for the prospect list fragment: progress control, error text, and callbacks that
 * each take a raw response object for phone, WhatsApp or email lists, IVR calls and subscriber
 * marking.
 */
package com.app.rbsalesmanager.fragments.prospect_list_type;

public interface ProspectListAsPerTypeView
{
    void initProgress();

    void showProgress();

    void hideProgress();

    void getProspectListEmail(Object mResponse);

    void getProspectListPhone(Object mResponse);

    void getProspectListPhoneWhatsApp(Object mResponse);

    void makeIvrCallData(Object mResponse);

    void getIVRCallData(Object mResponse);

    void markProspectAsSubscriber(Object mResponse);

    void markProspectAsSubscriberPhone(Object mResponse);

    void setError(String error);
}
