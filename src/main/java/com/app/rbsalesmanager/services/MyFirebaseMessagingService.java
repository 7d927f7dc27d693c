/*
 * Turns incoming Firebase Cloud Messaging data messages into local notifications and, for
 * call-type pushes, opens a prospect or candidate details screen right away. Each message's data
 * map is also passed to the Twilio Voice SDK, whose invite and cancel callbacks are forwarded to
 * IncomingCallNotificationService as service intents. New FCM tokens are saved through
 * PreferencesData and then announced with a local broadcast. Every notification is posted under
 * the same id, so a new one replaces the one before it.
 */
package com.app.rbsalesmanager.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.activities.manage_candidate_details.ManageCandidateDetailsActivity;
import com.app.rbsalesmanager.activities.manage_prospects_details.ManageProspectsDetailsActivity;
import com.app.rbsalesmanager.preferences.PreferencesData;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.twilio.voice.CallException;
import com.twilio.voice.CallInvite;
import com.twilio.voice.CancelledCallInvite;
import com.twilio.voice.MessageListener;
import com.twilio.voice.Voice;

import java.util.Map;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    private static final String TAG = "MyFirebaseMsgService";
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG, "Message data payload: " + remoteMessage.getData());
            try {
                Map<String, String> params = remoteMessage.getData();
                // JSONObject(Map) copies the entries, so every value is a string and getString
                // works on any key that has() reports.
                JSONObject json = new JSONObject(params);

                // Twilio voice call payloads are handled by the Voice SDK below
                if(json.has("twi_message_type")){
                   if(json.getString("twi_message_type").equalsIgnoreCase("twilio.voice.call")){
                   } else {
                       // A twi_message_type other than twilio.voice.call is treated as an ordinary
                       // push here and is still passed to the Voice SDK below. A notification only
                       // appears if the payload also has a "type" key.
                       handlePushNotification(json);
                   }
                } else {
                    handlePushNotification(json);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs for every message, including ordinary pushes and empty data maps. For those,
        // handleMessage returns false, and the error below is logged even though the push was
        // already handled.
        boolean valid = Voice.handleMessage(this, remoteMessage.getData(), new MessageListener() {
            @Override
            public void onCallInvite(@NonNull CallInvite callInvite) {
                // Casting the millisecond clock to int keeps only its low 32 bits, so the id can
                // be negative. Invites in the same millisecond get the same id.
                final int notificationId = (int) System.currentTimeMillis();
                handleInvite(callInvite, notificationId);
            }

            @Override
            public void onCancelledCallInvite(@NonNull CancelledCallInvite cancelledCallInvite,
                                              @Nullable CallException callException) {
                handleCanceledCallInvite(cancelledCallInvite);
            }
        });


        if (!valid) {
            Log.e(TAG, "The message was not a valid Twilio Voice SDK payload: " +
                    remoteMessage.getData());
        }

        if (remoteMessage.getNotification() != null) {
            Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
        }
    }

    /**
     * The broadcast carries no extras, so receivers of ACTION_FCM_TOKEN must read the new token
     * back from PreferencesData. That is why the token is stored before the broadcast is sent.
     */
    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        Log.d(TAG, "Refreshed token received");
        sendRegistrationToServer(token);
        Intent intent = new Intent("ACTION_FCM_TOKEN");
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    private void updateNotificationCount(String notificationCnt) {
    }

    /**
     * A missing message or title becomes the empty string rather than null. A notification is
     * built only when the payload has a "type" key; otherwise nothing happens. The type picks the
     * branch: live_call, whatsapp_incoming_call, or anything else.
     */
    private void handlePushNotification(JSONObject obj) {
        try {
            String message = "";
            String title = "";
            if (obj.has("message")) {
                message = obj.getString("message");
            }
            if (obj.has("title")) {
                title = obj.getString("title");
            }
            Intent intent = null;
            boolean isLiveCall = false;
            if (obj.has("type")) {

                // user_type "Prospect", in any letter case, opens the prospect screen with the id
                // under "prospect_id". Any other user_type opens the candidate screen under "id".
                // Without a user_type, no screen opens. While a bulk call is active, no screen
                // opens either.
                if(obj.getString("type").equalsIgnoreCase("live_call")){
                    if (obj.has("user_type")) {
                        if (obj.getString("user_type").equalsIgnoreCase("Prospect")) {
                            if(!PreferencesData.getInstance().isBulkCallActive(this)) {
                                intent = new Intent(getApplicationContext(), ManageProspectsDetailsActivity.class);
                                // NEW_TASK is needed to start an activity from a Service context.
                                // SINGLE_TOP reuses the screen if it is already on top instead of
                                // stacking a second copy.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                if (obj.has("user_id")) {
                                    intent.putExtra("prospect_id", obj.getString("user_id"));
                                }

                                intent.putExtra("status", "Phone");
                                intent.putExtra("from_notification", true);
                                // The screen opens immediately when the push arrives, not when the
                                // user taps the notification.
                                startActivity(intent);
                            }
                        } else {
                            if(!PreferencesData.getInstance().isBulkCallActive(this)) {
                                intent = new Intent(getApplicationContext(), ManageCandidateDetailsActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                if (obj.has("user_id")) {
                                    intent.putExtra("id", obj.getString("user_id"));
                                }

                                intent.putExtra("status", "Phone");
                                intent.putExtra("from_notification", true);
                                startActivity(intent);
                            }
                        }
                    }

                    // For live_call the flag is set unconditionally, so the notification never
                    // gets a tap action, even when a screen was opened above.
                    isLiveCall = true;
                } else if(obj.getString("type").equalsIgnoreCase("whatsapp_incoming_call")) {
                    if (obj.has("user_type")) {
                        if (obj.getString("user_type").equalsIgnoreCase("Prospect")) {
                            if(!PreferencesData.getInstance().isBulkCallActive(this)) {
                                intent = new Intent(getApplicationContext(), ManageProspectsDetailsActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                if (obj.has("user_id")) {
                                    intent.putExtra("prospect_id", obj.getString("user_id"));
                                }

                                intent.putExtra("status", "Phone");
                                intent.putExtra("from_notification", true);
                                startActivity(intent);
                            }
                        } else {
                            if(!PreferencesData.getInstance().isBulkCallActive(this)) {
                                intent = new Intent(getApplicationContext(), ManageCandidateDetailsActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                                if (obj.has("user_id")) {
                                    intent.putExtra("id", obj.getString("user_id"));
                                }

                                intent.putExtra("status", "Phone");
                                intent.putExtra("from_notification", true);
                                startActivity(intent);
                            }
                        }
                    }
                    // When no screen was opened, the notification has no tap action.
                    isLiveCall = intent == null;
                }
                else {
                    // For any other type, the dashboard intent is only built here, not started; it
                    // becomes the tap action. Payload keys are copied as extras, except that
                    // "enq_through" is renamed to "enquiry_through".
                    intent = new Intent(getApplicationContext(), HomeDashBoard.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    if (obj.has("enquiry_id")) {
                        intent.putExtra("enquiry_id", obj.getString("enquiry_id"));
                    }
                    if (obj.has("enq_through")) {
                        intent.putExtra("enquiry_through", obj.getString("enq_through"));
                    }
                    if (obj.has("type")) {
                        intent.putExtra("type", obj.getString("type"));
                    }
                    if (obj.has("user_type")) {
                        intent.putExtra("user_type", obj.getString("user_type"));
                    }
                    if (obj.has("user_id")) {
                        intent.putExtra("user_id", obj.getString("user_id"));
                    }
                    if (obj.has("mobile_no")) {
                        intent.putExtra("mobile_no", obj.getString("mobile_no"));
                    }
                    if (obj.has("message")) {
                        intent.putExtra("message", obj.getString("message"));
                    }
                    if (obj.has("client_email")) {
                        intent.putExtra("client_email", obj.getString("client_email"));
                    }
                    intent.putExtra("from_notification", true);
                }
                // Title and message may be empty strings here. An empty title does not trigger the
                // app-name fallback, which only applies to null.
                sendNotification(intent, message, title, 10079, isLiveCall);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    /**
     * The token is only written to PreferencesData; nothing is sent over the network in this
     * method.
     */
    private void sendRegistrationToServer(String token) {
        PreferencesData.getInstance().setDeviceToken(getApplicationContext(), token);
    }

    /**
     * With isLiveCall true, no content intent is attached, so intent may be null. Otherwise intent
     * is wrapped in a PendingIntent with request code 1 and FLAG_UPDATE_CURRENT. A later
     * notification for the same target activity therefore overwrites the extras of the earlier
     * pending intent.
     */
    private void sendNotification(Intent intent, String msgBody, String strTitle, int notify_id, boolean isLiveCall) {
        String strAppName = getString(R.string.app_name);
        // Only a null title falls back to the app name. For example, a payload without "title"
        // arrives as "" and shows an empty title.
        if (strTitle == null) {
            strTitle = strAppName;
        }
        Uri soundUri;
        NotificationCompat.Builder notificationBuilder;
        // The app name doubles as the channel id, so the builder and the channel created below
        // must use this same string.
        String channel_Id = getString(R.string.app_name);
        if(isLiveCall){
             soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationBuilder =
                    new NotificationCompat.Builder(getApplicationContext(), channel_Id)
                            .setSmallIcon(getNotificationIcon())
                            .setContentTitle(strTitle)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(msgBody))
                            .setContentText(msgBody)
                            .setColor(Color.parseColor("#d3900b"))
                            .setAutoCancel(true)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setSound(soundUri)
                            .setChannelId(channel_Id);
        } else {
            PendingIntent pendingIntent = PendingIntent.getActivity(getApplicationContext(), 1, intent
                    , PendingIntent.FLAG_UPDATE_CURRENT);
            soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            notificationBuilder =
                    new NotificationCompat.Builder(getApplicationContext(), channel_Id)
                            .setSmallIcon(getNotificationIcon())
                            .setContentTitle(strTitle)
                            .setStyle(new NotificationCompat.BigTextStyle().bigText(msgBody))
                            .setContentText(msgBody)
                            .setColor(Color.parseColor("#d3900b"))
                            .setAutoCancel(true)
                            .setSound(soundUri)
                            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                            .setChannelId(channel_Id)
                            .setContentIntent(pendingIntent);
        }


        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from Android O. Creating an existing channel again does
        // not change its importance, so repeating this call on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            NotificationChannel channel = new NotificationChannel(channel_Id,
                    "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        // The fixed id 0 means each push replaces the previous notification from this service.
        notificationManager.notify(0, notificationBuilder.build());
    }

    private int getNotificationIcon() {
        // From API 21 on, the app_icon resource is used; older versions get app_icon_circle.
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.mipmap.app_icon : R.mipmap.app_icon_circle;
    }

    /*
     * Send the call invite to the IncomingCallNotificationService
     */
    private void handleInvite(CallInvite callInvite, int notificationId) {
        // The action string and the extra keys form the contract with
        // IncomingCallNotificationService, which must read these same names. The invite is passed
        // as a Parcelable extra.
        Intent intent = new Intent(this, IncomingCallNotificationService.class);
        intent.setAction("ACTION_INCOMING_CALL");
        intent.putExtra("INCOMING_CALL_NOTIFICATION_ID", notificationId);
        intent.putExtra("INCOMING_CALL_INVITE", callInvite);
        startService(intent);
    }

    private void handleCanceledCallInvite(CancelledCallInvite cancelledCallInvite) {
        // Unlike an invite, the cancel intent carries no notification id, only the cancelled
        // invite.
        Intent intent = new Intent(this, IncomingCallNotificationService.class);
        intent.setAction("ACTION_CANCEL_CALL");
        intent.putExtra("CANCELLED_CALL_INVITE", cancelledCallInvite);
        startService(intent);
    }
}
