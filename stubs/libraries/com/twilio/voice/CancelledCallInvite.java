/*
 * Stand-in of Twilio Voice's CancelledCallInvite for this app's build (the real voice-android
 * needs Android native code that cannot run under Robolectric). It keeps the push data it came
 * from, which is also what it writes to a Parcel.
 */
package com.twilio.voice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class CancelledCallInvite implements Parcelable {

    private final Map<String, String> message;

    CancelledCallInvite(Map<String, String> message) {
        this.message = message;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(Voice.toBundle(message));
    }

    public static final Creator<CancelledCallInvite> CREATOR = new Creator<CancelledCallInvite>() {
        @Override
        public CancelledCallInvite createFromParcel(Parcel source) {
            return new CancelledCallInvite(Voice.toMap(source.readBundle(CancelledCallInvite.class.getClassLoader())));
        }

        @Override
        public CancelledCallInvite[] newArray(int size) {
            return new CancelledCallInvite[size];
        }
    };
}
