/*
 * Callbacks the hire-a-developer presenter uses for progress, errors and the submission result.
 */
package com.app.rbsalesmanager.activities.hire_a_developer;

public interface HireADeveloperView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void hireADeveloperResponse(Object response);

}
