/*
 * Runs as an IntentService that, each time it is started, schedules one task 24 hours later on a
 * Handler. That task calls ApiOtherService.getTwilioCall with a fixed identity and registers
 * callbacks on AuthApiService; the callbacks do nothing. startTimer removes any earlier pending
 * task before posting a new one, and onDestroy removes the pending task.
 */
package com.app.rbsalesmanager.services;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.AuthApiService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;

import java.util.HashMap;

public class TwilioTokenApiService extends IntentService {
    /**
     * Set to this by the no-arg constructor, or to the caller's context by the other one. It is
     * passed to AuthApiService.getInstance.
     */
    private Context mContext;
    private Handler handler;
    private Runnable myRunnable;
    int minutes;
    CountDownTimer cdt = null;
    String role, userId;
    int bookingId;
    /**
     * This no-arg constructor is the one Android uses to create the service. The name "Service"
     * becomes the name of the IntentService worker thread.
     */
    public TwilioTokenApiService() {
        super("Service");
        mContext = this;
    }

    public TwilioTokenApiService(Context context) {
        super("Service");
        mContext = context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Locks the same monitor as the synchronized startTimer, so removal cannot interleave with
        // a handler being replaced.
        synchronized (this) {
            handler.removeCallbacks(myRunnable);
        }
        super.onDestroy();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // onStartCommand and onHandleIntent both call startTimer. Each call removes the previous
        // task before replacing handler and myRunnable, so onDestroy removes the only pending task.
        startTimer();
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Runs on the IntentService worker thread. The Handler created by this call binds to that
        // thread's looper and replaces the one onStartCommand created on the main thread.
        startTimer();
    }

    private synchronized void startTimer() {
        // Perform the task with a timer.
        if (handler != null) {
            handler.removeCallbacks(myRunnable);
        }
        handler = new Handler();
        myRunnable = new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> params2 = new HashMap<>();
                // Every device sends the same fixed identity value.
                params2.put("identity", "sample_agent");
                ApiOtherService.getInstance().getTwilioCall(params2, new IApisCallbacks() {
                    @Override
                    public void onSuccess(Object object, String apiTag) {

                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });
                // Only registers callbacks on the shared AuthApiService instance; no request is
                // started by this call.
                AuthApiService.getInstance(mContext).setApisCallbacks(new IApisCallbacks() {
                    @Override
                    public void onSuccess(Object object, String apiTag) {

                    }

                    @Override
                    public void onFailure(String error) {

                    }
                });
            }
        };
        // The delay counts from now and equals 86400000 milliseconds (24 h).
        handler.postDelayed(myRunnable, 86400000);
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound and is only used through start intents.
        return null;
    }
}
