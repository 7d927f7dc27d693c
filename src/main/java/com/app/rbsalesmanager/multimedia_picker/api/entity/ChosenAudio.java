package com.app.rbsalesmanager.multimedia_picker.api.entity;

/**
 * An audio file the user picked.
 */
public class ChosenAudio extends ChosenFile {

    public ChosenAudio(String originalPath, String mimeType) {
        super(originalPath, mimeType);
    }
}
