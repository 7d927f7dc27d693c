/*
 * Stand-in of Twilio Voice's VoiceException for this app's build (the real voice-android needs
 * Android native code that cannot run under Robolectric). Only the members the app and the
 * other stand-ins use.
 */
package com.twilio.voice;

public class VoiceException extends Exception {

    public static final int EXCEPTION_INVALID_ACCESS_TOKEN = 20101;

    private final int errorCode;

    VoiceException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
