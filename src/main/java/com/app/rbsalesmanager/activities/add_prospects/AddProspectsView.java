/*
 * Screen-side callbacks that AddProspectsPresenter drives: progress control, error text, and one
 * method per response tag.
 */
package com.app.rbsalesmanager.activities.add_prospects;

public interface AddProspectsView {

	void initProgress();

	void showProgress();

	void hideProgress();

	void setError(String message);

	void getAddedProspectsData(Object response);

	void addedProspectsData(Object response);

	void getCategoriesList(Object response);
}
