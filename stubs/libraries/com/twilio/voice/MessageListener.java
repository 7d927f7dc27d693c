/*
 * Stand-in of Twilio Voice's MessageListener for this app's build (the real voice-android needs
 * Android native code that cannot run under Robolectric).
 */
package com.twilio.voice;

public interface MessageListener {

    void onCallInvite(CallInvite callInvite);

    void onCancelledCallInvite(CancelledCallInvite cancelledCallInvite, CallException callException);
}
