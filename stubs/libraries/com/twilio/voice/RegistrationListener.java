/*
 * Stand-in of Twilio Voice's RegistrationListener for this app's build (the real voice-android
 * needs Android native code that cannot run under Robolectric).
 */
package com.twilio.voice;

public interface RegistrationListener {

    void onRegistered(String accessToken, String fcmToken);

    void onError(RegistrationException registrationException, String accessToken, String fcmToken);
}
