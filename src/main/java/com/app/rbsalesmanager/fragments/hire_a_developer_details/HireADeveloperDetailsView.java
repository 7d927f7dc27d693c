package com.app.rbsalesmanager.fragments.hire_a_developer_details;

/**
 * Callbacks a screen implements to show loading state and error messages to the user.
 */
public interface HireADeveloperDetailsView {
    /**
     * Initialize progress dialog
     */
    void initProgress();

    /**
     * Show progress dialog
     */
    void showProgress();

    /**
     * hide progress dialog
     */
    void hideProgress();

    /**
     * Show error message
     * @param errorMsg : Error message to show
     */
    void setError(String errorMsg);
}
