/*
 * Stand-in of Twilio Voice's CallerInfo for this app's build (the real voice-android needs
 * Android native code that cannot run under Robolectric). Verified is unknown (null) unless the
 * invite carries a caller verification status.
 */
package com.twilio.voice;

public class CallerInfo {

    private final String verificationStatus;

    CallerInfo(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    public Boolean isVerified() {
        return verificationStatus == null ? null : verificationStatus.startsWith("TN-Validation-Passed");
    }
}
