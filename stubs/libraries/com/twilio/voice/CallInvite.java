/*
 * Stand-in of Twilio Voice's CallInvite for this app's build (the real voice-android needs
 * Android native code that cannot run under Robolectric). Only the members the app uses. It
 * keeps the push data it came from, which is also what it writes to a Parcel.
 */
package com.twilio.voice;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Map;

public class CallInvite implements Parcelable {

    private final Map<String, String> message;

    CallInvite(Map<String, String> message) {
        this.message = message;
    }

    public String getFrom() {
        return message.get("twi_from");
    }

    public CallerInfo getCallerInfo() {
        return new CallerInfo(message.get("twi_stir_status"));
    }

    public Call accept(Context context, Call.Listener listener) {
        Call call = new Call(listener);
        call.connected();
        return call;
    }

    // The caller hears the rejection; nothing on this side is told.
    public void reject(Context context) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(Voice.toBundle(message));
    }

    public static final Creator<CallInvite> CREATOR = new Creator<CallInvite>() {
        @Override
        public CallInvite createFromParcel(Parcel source) {
            return new CallInvite(Voice.toMap(source.readBundle(CallInvite.class.getClassLoader())));
        }

        @Override
        public CallInvite[] newArray(int size) {
            return new CallInvite[size];
        }
    };
}
