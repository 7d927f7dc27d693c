/*
 * Stand-in of Twilio Voice's Voice for this app's build (the real voice-android needs Android
 * native code that cannot run under Robolectric). Only the members the app calls. Registration
 * and outgoing calls are reported to the listeners on the main looper; an access token is
 * required for both. Push data is read on the spot: a twi_message_type of twilio.voice.call is
 * an invite, twilio.voice.cancel a cancelled invite, anything else not a Voice message.
 */
package com.twilio.voice;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public abstract class Voice {

    public enum RegistrationChannel {
        FCM
    }

    public static void register(String accessToken, RegistrationChannel registrationChannel,
                                String registrationToken, RegistrationListener listener) {
        if (TextUtils.isEmpty(accessToken)) {
            RegistrationException error = new RegistrationException(
                    VoiceException.EXCEPTION_INVALID_ACCESS_TOKEN, "Invalid Access Token");
            post(() -> listener.onError(error, accessToken, registrationToken));
        } else {
            post(() -> listener.onRegistered(accessToken, registrationToken));
        }
    }

    public static Call connect(Context context, ConnectOptions connectOptions, Call.Listener listener) {
        Call call = new Call(listener);
        if (TextUtils.isEmpty(connectOptions.getAccessToken())) {
            call.failed(new CallException(VoiceException.EXCEPTION_INVALID_ACCESS_TOKEN, "Invalid Access Token"));
        } else {
            call.ringing();
            call.connected();
        }
        return call;
    }

    public static boolean handleMessage(Context context, Map<String, String> data, MessageListener listener) {
        String type = data.get("twi_message_type");
        if ("twilio.voice.call".equals(type)) {
            listener.onCallInvite(new CallInvite(new HashMap<>(data)));
            return true;
        }
        if ("twilio.voice.cancel".equals(type)) {
            listener.onCancelledCallInvite(new CancelledCallInvite(new HashMap<>(data)), null);
            return true;
        }
        return false;
    }

    static void post(Runnable report) {
        new Handler(Looper.getMainLooper()).post(report);
    }

    static Bundle toBundle(Map<String, String> map) {
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        return bundle;
    }

    static Map<String, String> toMap(Bundle bundle) {
        Map<String, String> map = new HashMap<>();
        for (String key : bundle.keySet()) {
            map.put(key, bundle.getString(key));
        }
        return map;
    }
}
