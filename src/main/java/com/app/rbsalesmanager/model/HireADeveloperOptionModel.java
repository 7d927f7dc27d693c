package com.app.rbsalesmanager.model;

/**
 * One role the user can tick on the hire-a-developer screen.
 */
public class HireADeveloperOptionModel {

    private String title;
    private Boolean checked;

    public HireADeveloperOptionModel(String title, Boolean checked) {
        this.title = title;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public Boolean getChecked() {
        return checked;
    }

    public void setChecked(Boolean checked) {
        this.checked = checked;
    }
}
