package com.app.rbsalesmanager.broadcast_reciever;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.app.rbsalesmanager.preferences.PreferencesData;
import com.app.rbsalesmanager.retrofit.ApiOtherService;
import com.app.rbsalesmanager.retrofit.IApisCallbacks;
import com.app.rbsalesmanager.utils.Constants;
import com.app.rbsalesmanager.utils.Utils;

import java.util.HashMap;

/**
 * Fired by the 24-hour alarm HomeDashBoard sets after each access token. It fetches a fresh Twilio
 * access token for the same identity and hands it to HomeDashBoard through the
 * GET_ACCESS_TOKEN_AFTER_24_HOURS broadcast ("access_token" extra); the dashboard then registers
 * for call invites again and sets the next alarm. Only a running dashboard hears that broadcast, so
 * the reply is not awaited past onReceive.
 */
public class DailyAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final Context appContext = context.getApplicationContext();
        HashMap<String, Object> request = new HashMap<>();
        request.put("identity", Utils.spitString(PreferencesData.getInstance().getAppSharedPreference(appContext, "SAMPLE_ACADEMY_APP.PREFERENCE_NAME")));
        ApiOtherService.getInstance().getTwilioCall(request, new IApisCallbacks() {
            @Override
            public void onSuccess(Object object, String apiTag) {
                // The dashboard's receiver is not exported, so the broadcast is kept to this app.
                Intent tokenIntent = new Intent(Constants.GET_ACCESS_TOKEN_AFTER_24_HOURS);
                tokenIntent.setPackage(appContext.getPackageName());
                tokenIntent.putExtra("access_token", object.toString());
                appContext.sendBroadcast(tokenIntent);
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }
}
