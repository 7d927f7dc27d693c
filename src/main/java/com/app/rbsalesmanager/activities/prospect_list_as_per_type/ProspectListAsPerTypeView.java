/*
 * Callback contract the presenter drives: progress control, error display, and one method per kind
 * of reply, each receiving the raw response as an untyped Object for the implementation to cast.
 */
package com.app.rbsalesmanager.activities.prospect_list_as_per_type;

public interface ProspectListAsPerTypeView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void getProspectListEmail(Object mData);

    void getProspectListPhone(Object mData);

    void markProspectAsSubscriberPhone(Object mData);

    void getProspectListPhoneWhatsApp(Object mData);

    void markProspectAsSubscriber(Object mData);

    void setError(String message);

    void makeIvrCallData(Object mData);

    void makEmailProspectAsSpam(Object mData);

    void getIVRCallData(Object mData);

    void getCategoriesList(Object mData);

}
