/*
 * Callbacks that ManageProspectsPresenter drives: progress show and hide, one receiver per reply
 * tag taking the raw Object response, and setError for offline and failure text.
 */
package com.app.rbsalesmanager.activities.manage_prospects;

public interface ManageProspectsView {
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
    void setError(String message);
}
