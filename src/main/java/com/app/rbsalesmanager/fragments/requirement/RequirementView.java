package com.app.rbsalesmanager.fragments.requirement;

/**
 * Callbacks of the requirements step. Data callbacks receive the raw, non-null response object.
 */
public interface RequirementView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void isProspectsAddAsLead(Object response);

    void addedLeadsData(Object response);

    void phonebookProspectToLeadsData(Object response);

    void getCategoriesList(Object response);
}
