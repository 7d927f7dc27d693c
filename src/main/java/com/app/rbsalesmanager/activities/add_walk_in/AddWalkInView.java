/*
 * Callbacks the presenter uses to pass response objects, error text and progress state to the
 * screen.
 */
package com.app.rbsalesmanager.activities.add_walk_in;

public interface AddWalkInView {

    void phonebookProspectToLeadsData(Object model);
    void addedLeadsData(Object model);
    void getCategoriesList(Object model);
    void setError(String message);

    void initProgress();

    void showProgress();

    void hideProgress();
}
