/*
 * Holds the display state of one navigation drawer row as plain mutable fields: a title, an icon
 * int, badge text with a flag for showing it, a favourite flag, and several int counters. Callers
 * build it with one of two constructors and then change any field through the setters; nothing
 * here is derived or validated.
 */
package com.app.rbsalesmanager.model;

public class NavigationDrawerItem{
    private String title;
    private int icon;
    /**
     * Badge text starts as "5" and stays that way until the String overload of
     * setNotificationCount replaces it; it is kept separate from the isNotificationCount flag.
     */
    private String notificationCount = "5";
    private boolean isNotificationCount = false;
    private boolean isFavourite = false;
    private int counts;
    private int untaggedLeadCount;
    private int emailEnquiryCount;
    private int notClassifiedCallCount;

    /**
     * Leaves icon at 0 and both flags false; the three specialised counters also start at 0.
     */
    public NavigationDrawerItem(String title, int counts){
        this.title = title;
        this.counts = counts;
    }

    /**
     * Leaves counts and the three specialised counters at 0.
     */
    public NavigationDrawerItem(String title, int icon, boolean isFavourite) {
        this.title = title;
        this.icon = icon;
        this.isFavourite = isFavourite;
    }

    public int getCounts() {
        return counts;
    }

    public void setCounts(int counts) {
        this.counts = counts;
    }

    public int getUntaggedLeadCount() {
        return untaggedLeadCount;
    }

    public void setUntaggedLeadCount(int untaggedLeadCount) {
        this.untaggedLeadCount = untaggedLeadCount;
    }

    public int getEmailEnquiryCount() {
        return emailEnquiryCount;
    }

    public void setEmailEnquiryCount(int emailEnquiryCount) {
        this.emailEnquiryCount = emailEnquiryCount;
    }

    public int getNotClassifiedCallCount() {
        return notClassifiedCallCount;
    }

    public void setNotClassifiedCallCount(int notClassifiedCallCount) {
        this.notClassifiedCallCount = notClassifiedCallCount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    public boolean isNotificationCount() {
        return isNotificationCount;
    }

    /**
     * This overloads the String setter. A boolean argument toggles the badge flag, while a String
     * argument replaces the badge text, so the argument's type decides which field changes.
     */
    public void setNotificationCount(boolean notificationCount) {
        isNotificationCount = notificationCount;
    }

    public boolean isFavourite() {
        return isFavourite;
    }

    public void setFavourite(boolean favourite) {
        isFavourite = favourite;
    }
}
