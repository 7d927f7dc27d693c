package com.app.rbsalesmanager.multimedia_picker.api.callbacks;

import com.app.rbsalesmanager.multimedia_picker.api.entity.ChosenAudio;

import java.util.List;

/**
 * Receives the audio picked through AudioPicker, or the reason none could be read.
 */
public interface AudioPickerCallback {
    void onAudiosChosen(List<ChosenAudio> audios);

    void onError(String message);
}
