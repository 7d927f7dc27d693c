/*
 * Lists the callbacks the presenter uses to drive the screen: progress, errors and the loaded
 * candidate list.
 */
package com.app.rbsalesmanager.activities.qualified_candidate;

public interface QualifiedCandidateView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getInterestedCandidateList(Object response);
}
