package com.app.rbsalesmanager.utils;

import android.content.Context;
import android.os.AsyncTask;

import com.google.firebase.iid.FirebaseInstanceId;

/**
 * Deletes this install's Firebase id, and with it the push token, on sign-out so that the signed
 * out device gets no more pushes. It blocks, so it runs off the main thread.
 */
public class DeleteFCMID extends AsyncTask<Void, Void, Void> {

    public DeleteFCMID(Context context) {
        // The default Firebase app is used, so the context is not needed.
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            FirebaseInstanceId.getInstance().deleteInstanceId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
