package com.app.rbsalesmanager.multimedia_picker.api.callbacks;

import com.app.rbsalesmanager.multimedia_picker.api.entity.ChosenFile;

import java.util.List;

/**
 * Receives the files picked through FilePicker, or the reason none could be read.
 */
public interface FilePickerCallback {
    void onFilesChosen(List<ChosenFile> files);

    void onError(String message);
}
