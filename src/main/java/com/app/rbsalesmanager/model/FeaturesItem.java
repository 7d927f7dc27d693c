/*
 * A titled option whose selected flag is the only state that changes after construction.
 */
package com.app.rbsalesmanager.model;

import java.io.Serializable;

public class FeaturesItem implements Serializable {

    private String title;
    /**
     * Not set by the constructor, so every new item starts unselected.
     */
    private boolean isSelected;

    public FeaturesItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
