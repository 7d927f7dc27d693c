/*
 * Callbacks the presenter drives: progress dialog, error messages, fetched recordings.
 */
package com.app.rbsalesmanager.activities.call_audio_list;

public interface CallAudioListView {

    void initProgress();

    void showProgress();

    void hideProgress();

    void setError(String str);

    void getAudioList(Object response);
}
