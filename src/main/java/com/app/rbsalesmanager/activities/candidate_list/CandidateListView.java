/*
 * What the candidate-list presenter needs from its screen: progress control, error display and
 * delivery of the raw response.
 */
package com.app.rbsalesmanager.activities.candidate_list;

public interface CandidateListView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getCandidateList(Object mResponse);
}
