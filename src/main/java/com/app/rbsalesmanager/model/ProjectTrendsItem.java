/*
 * Tab model for the admin area. The full constructor sets two images, selection, title, tag and
 * count, while the title-only constructor leaves the images and count at 0, the tag null and the
 * tab unselected. After construction only the selected flag can change.
 */
package com.app.rbsalesmanager.model;

/**
 * A lead status tab of the admin area (the tag is the status sent), or a plain titled tab.
 */
public class ProjectTrendsItem {

    /**
     * Two images are stored so the caller can switch between them as isSelected changes; both stay
     * 0 with the title-only constructor.
     */
    private int selectedImage;
    private int unSelectedImage;
    private boolean isSelected;
    private String title;
    private String tag;
    private int count;

    /**
     * The tag stays null here, so code that reads getTag() must allow for title-only tabs.
     */
    public ProjectTrendsItem(String title) {
        this.title = title;
    }

    public ProjectTrendsItem(int selectedImage, int unSelectedImage, boolean isSelected, String title, String tag, int count) {
        this.selectedImage = selectedImage;
        this.unSelectedImage = unSelectedImage;
        this.isSelected = isSelected;
        this.title = title;
        this.tag = tag;
        this.count = count;
    }

    public int getSelectedImage() {
        return selectedImage;
    }

    public int getUnSelectedImage() {
        return unSelectedImage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * The only mutator. Title, tag, images and count are fixed at construction.
     */
    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public String getTitle() {
        return title;
    }

    public String getTag() {
        return tag;
    }

    public int getCount() {
        return count;
    }
}
