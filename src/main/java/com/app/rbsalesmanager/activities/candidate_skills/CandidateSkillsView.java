/*
 * Callbacks the presenter uses to drive the skills screen: progress control, error messages and
 * delivery of the raw API response.
 */
package com.app.rbsalesmanager.activities.candidate_skills;

public interface CandidateSkillsView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getCandidateSkillsAndJobTitleList(Object mResponse);

}
