package com.app.rbsalesmanager.multimedia_picker.api.entity;

/**
 * A file the user picked, copied to a local path the app can read and upload.
 */
public class ChosenFile {

    private final String originalPath;
    private final String mimeType;

    public ChosenFile(String originalPath, String mimeType) {
        this.originalPath = originalPath;
        this.mimeType = mimeType;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getMimeType() {
        return mimeType;
    }
}
