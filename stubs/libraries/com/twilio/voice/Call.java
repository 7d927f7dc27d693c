/*
 * Stand-in of Twilio Voice's Call for this app's build (the real voice-android needs Android
 * native code that cannot run under Robolectric). No audio flows; the call reports its progress
 * to the app's listener on the main looper.
 */
package com.twilio.voice;

import java.util.Set;

public class Call {

    public interface Listener {
        void onConnectFailure(Call call, CallException callException);

        void onRinging(Call call);

        void onConnected(Call call);

        void onReconnecting(Call call, CallException callException);

        void onReconnected(Call call);

        void onDisconnected(Call call, CallException callException);

        default void onCallQualityWarningsChanged(Call call, Set<CallQualityWarning> currentWarnings,
                                                  Set<CallQualityWarning> previousWarnings) {
        }
    }

    // The stand-in measures no call quality, so it never raises a warning.
    public enum CallQualityWarning {
    }

    private final Listener listener;
    private boolean muted;
    private boolean onHold;

    Call(Listener listener) {
        this.listener = listener;
    }

    void ringing() {
        Voice.post(() -> listener.onRinging(this));
    }

    void connected() {
        Voice.post(() -> listener.onConnected(this));
    }

    void failed(CallException error) {
        Voice.post(() -> listener.onConnectFailure(this, error));
    }

    public void mute(boolean mute) {
        muted = mute;
    }

    public boolean isMuted() {
        return muted;
    }

    public void hold(boolean hold) {
        onHold = hold;
    }

    public boolean isOnHold() {
        return onHold;
    }

    public void disconnect() {
        Voice.post(() -> listener.onDisconnected(this, null));
    }
}
