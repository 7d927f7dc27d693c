package com.app.rbsalesmanager.multimedia_picker.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.app.rbsalesmanager.multimedia_picker.api.callbacks.AudioPickerCallback;
import com.app.rbsalesmanager.multimedia_picker.api.entity.ChosenAudio;

import java.io.IOException;
import java.util.Collections;

/**
 * Opens the system picker for audio from a fragment. The fragment hands the result for
 * REQUEST_CODE from its onActivityResult to submit, and the picked audio, copied into the app's
 * cache, goes to the callback.
 */
public class AudioPicker {

    static final int REQUEST_CODE = 9777;

    private final Fragment fragment;
    private final AudioPickerCallback callback;

    public AudioPicker(Fragment fragment, AudioPickerCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    /**
     * The path is known only once the result comes back through submit, so this returns null.
     */
    public String pickAudio() {
        fragment.startActivityForResult(FilePicker.pickIntent("audio/*"), REQUEST_CODE);
        return null;
    }

    public void submit(Intent data) {
        Uri uri = data != null ? data.getData() : null;
        if (uri == null) {
            callback.onError("No audio was chosen");
            return;
        }
        try {
            Context context = fragment.requireContext();
            callback.onAudiosChosen(Collections.singletonList(
                    new ChosenAudio(FilePicker.localPath(context, uri), FilePicker.mimeTypeOf(context, uri))));
        } catch (IOException e) {
            e.printStackTrace();
            callback.onError("The chosen audio could not be read");
        }
    }
}
