/*
 * Stand-in of Twilio Voice's CallException for this app's build (the real voice-android needs
 * Android native code that cannot run under Robolectric).
 */
package com.twilio.voice;

public class CallException extends VoiceException {

    CallException(int errorCode, String message) {
        super(errorCode, message);
    }
}
