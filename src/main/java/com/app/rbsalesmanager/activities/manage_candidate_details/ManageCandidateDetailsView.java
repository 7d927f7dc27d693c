/*
 * Callbacks the candidate-details screen gives its presenter for progress, errors and the fetched
 * details.
 */
package com.app.rbsalesmanager.activities.manage_candidate_details;

public interface ManageCandidateDetailsView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getProspectsDetails(Object mResponse);
}
