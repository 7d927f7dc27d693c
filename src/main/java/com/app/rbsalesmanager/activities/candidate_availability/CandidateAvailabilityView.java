/*
 * Callbacks for the availability presenter: progress, errors, and one raw-response method for each
 * of its two requests.
 */
package com.app.rbsalesmanager.activities.candidate_availability;

public interface CandidateAvailabilityView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void saveCandidateDetailsData(Object mData);

    void getSearchedCompanyListData(Object mData);
}
