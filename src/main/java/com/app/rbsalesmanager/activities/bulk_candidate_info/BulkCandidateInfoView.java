/*
 * Callbacks a candidate-info screen implements for its presenter: progress control, errors with
 * the tag of the failed request, and one result method per request tag.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_info;

public interface BulkCandidateInfoView {

    void initProgress();
    void showProgress();
    void hideProgress();

    void setError(String message, String tag);

    void makeIvrCallData(Object response);
    void getUpdateCandidateData(Object response);
    void getCandidate(Object response);
    void getCandidateEmailResponse(Object response);
}
