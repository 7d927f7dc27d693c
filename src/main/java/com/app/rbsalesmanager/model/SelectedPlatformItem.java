package com.app.rbsalesmanager.model;

public class SelectedPlatformItem {

    private int image;
    /**
     * "small" or "large", the size of the row that shows the image.
     */
    private String type;

    public SelectedPlatformItem(int image, String type) {
        this.image = image;
        this.type = type;
    }

    public int getImage() {
        return image;
    }

    public String getType() {
        return type;
    }
}
