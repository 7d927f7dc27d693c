/*
 * Callbacks through which the presenter drives the screen's progress dialog, error messages and
 * both API replies.
 */
package com.app.rbsalesmanager.activities.bulk_candidate_schedule;

public interface BulkCandidateScheduleView {
    void initProgress();
    void showProgress();
    void hideProgress();
    void setError(String message);
    void getSalesManagerUserList(Object response);
    void getCandidateScheduleMeetingList(Object response);
}
