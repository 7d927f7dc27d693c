package com.app.rbsalesmanager.twilio_call_quick_start;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;

/**
 * Rings with the device's default ringtone while an incoming call waits for an answer. One
 * instance serves the app.
 */
public class SoundPoolManager {

    private static SoundPoolManager instance;

    private Ringtone ringtone;

    private SoundPoolManager(Context context) {
        ringtone = RingtoneManager.getRingtone(context.getApplicationContext(),
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE));
        if (ringtone != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ringtone.setLooping(true);
        }
    }

    public static synchronized SoundPoolManager getInstance(Context context) {
        if (instance == null) {
            instance = new SoundPoolManager(context);
        }
        return instance;
    }

    public void playRinging() {
        if (ringtone != null && !ringtone.isPlaying()) {
            ringtone.play();
        }
    }

    public void stopRinging() {
        if (ringtone != null && ringtone.isPlaying()) {
            ringtone.stop();
        }
    }

    /**
     * Stops the ringing and drops the instance; the next getInstance starts afresh.
     */
    public void release() {
        stopRinging();
        ringtone = null;
        instance = null;
    }
}
