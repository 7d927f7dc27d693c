/*
 * Contract the candidate list presenter drives: progress control, error messages, and delivery of
 * the email and phone list answers.
 */
package com.app.rbsalesmanager.activities.manage_candidate;

public interface ManageCandidateView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getManageCandidateList(Object response);

    void getManageCandidateListFromPhone(Object response);
}
