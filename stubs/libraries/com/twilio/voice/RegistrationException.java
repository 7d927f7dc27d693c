/*
 * Stand-in of Twilio Voice's RegistrationException for this app's build (the real voice-android
 * needs Android native code that cannot run under Robolectric).
 */
package com.twilio.voice;

public class RegistrationException extends VoiceException {

    RegistrationException(int errorCode, String message) {
        super(errorCode, message);
    }
}
