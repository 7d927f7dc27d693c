/*
 * Callbacks AddRecruitmentPresenter makes on the recruitment screen: progress handling, error
 * messages, and one method per reply.
 */
package com.app.rbsalesmanager.activities.add_recruitment;

public interface AddRecruitmentView {

	void initProgress();

	void showProgress();

	void hideProgress();

	void setError(String message);

	void addedRecruitmentData(Object response);

	void getCandidateDetails(Object response);

	void registerCandidateData(Object response);
}
