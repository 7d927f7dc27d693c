/*
 * Dashboard screen contract: progress control, error display and receivers for the notification
 * and action-reminder counts.
 */
package com.app.rbsalesmanager.activities.home_dashboard;

public interface HomeDashboardView {
    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String message);

    void getNotificationCount(Object response);

    void getActionRemindersCount(Object response);

}
