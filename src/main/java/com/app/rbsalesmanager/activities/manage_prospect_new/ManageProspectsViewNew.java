/*
 * Lists what a prospect screen must offer the presenter: progress control and one receiver per
 * reply kind, each taking the raw response as Object for the implementer to cast. It also needs
 * setError for offline and failure messages.
 */
package com.app.rbsalesmanager.activities.manage_prospect_new;

public interface ManageProspectsViewNew {

    void initProgress();
    void showProgress();
    void hideProgress();
    void getProspectListEmail(Object response);
    void getProspectListPhone(Object response);
    void getProspectListPhoneWhatsApp(Object response);
    void getIVRCallData(Object response);
    void makeIvrCallData(Object response);
    void markProspectAsSubscriber(Object response);
    void markProspectAsSubscriberPhone(Object response);
    void getPhoneBookProspectCount(Object response);
    void getEmailProspectCount(Object response);
    void setError(String message);

}
