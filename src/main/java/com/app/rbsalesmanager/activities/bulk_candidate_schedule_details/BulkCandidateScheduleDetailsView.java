package com.app.rbsalesmanager.activities.bulk_candidate_schedule_details;

/**
 * The presenter calls back through these methods to show progress, report errors and deliver the
 * candidate response.
 */
public interface BulkCandidateScheduleDetailsView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message, String requestTag);

    void getCandidate(Object mResponse);

}
