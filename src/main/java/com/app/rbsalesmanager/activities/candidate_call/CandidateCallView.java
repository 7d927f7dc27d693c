/*
 * Callbacks the candidate-call presenter drives: progress control, error display, and one handler
 * per request result, each receiving the raw response object.
 */
package com.app.rbsalesmanager.activities.candidate_call;

public interface CandidateCallView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getSalesManagerUserList(Object mResponse);

    void addCandidateAsInterestedResponse(Object mResponse);

    void candidateCallsList(Object mResponse);

    void addCandidateAsNotInterestedResponse(Object mResponse);
}
