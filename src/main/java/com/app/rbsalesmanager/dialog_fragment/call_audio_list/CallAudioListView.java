/*
 * Callbacks the presenter uses to drive the recording-list dialog.
 */
package com.app.rbsalesmanager.dialog_fragment.call_audio_list;

public interface CallAudioListView  {

    void initProgress();
    void showProgress();
    void hideProgress();
    void setError(String error);
    void getAudioList(Object response);
}
