/*
 * These are the callbacks the candidate search presenter uses for progress, errors and search
 * results.
 */
package com.app.rbsalesmanager.activities.search_candidate;

public interface SearchCandidateView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String mError);

    void getSearchCandidateList(Object response);
}
