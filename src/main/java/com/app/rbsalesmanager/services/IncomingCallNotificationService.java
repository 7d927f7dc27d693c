package com.app.rbsalesmanager.services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.app.rbsalesmanager.R;
import com.app.rbsalesmanager.activities.home_dashboard.HomeDashBoard;
import com.app.rbsalesmanager.utils.Constants;
import com.twilio.voice.CallInvite;

/**
 * Shows and handles the incoming VoIP call notification. MyFirebaseMessagingService sends
 * ACTION_INCOMING_CALL and ACTION_CANCEL_CALL; the notification's buttons and HomeDashBoard's
 * dialog send ACTION_ACCEPT and ACTION_REJECT. The invite travels as INCOMING_CALL_INVITE and the
 * notification id as INCOMING_CALL_NOTIFICATION_ID. Accepting is done by HomeDashBoard.
 */
public class IncomingCallNotificationService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        if (action != null) {
            CallInvite callInvite = intent.getParcelableExtra(Constants.INCOMING_CALL_INVITE);
            int notificationId = intent.getIntExtra(Constants.INCOMING_CALL_NOTIFICATION_ID, 0);
            switch (action) {
                case Constants.ACTION_INCOMING_CALL:
                    handleIncomingCall(callInvite, notificationId);
                    break;
                case Constants.ACTION_ACCEPT:
                    accept(callInvite, notificationId);
                    break;
                case Constants.ACTION_REJECT:
                    reject(callInvite);
                    break;
                case Constants.ACTION_CANCEL_CALL:
                    handleCancelledCall(intent);
                    break;
                default:
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * The notification rings loudly only while the app is in the background; in the foreground the
     * dashboard's dialog takes the call.
     */
    private void handleIncomingCall(CallInvite callInvite, int notificationId) {
        int importance = isAppVisible() ? NotificationManager.IMPORTANCE_LOW : NotificationManager.IMPORTANCE_HIGH;
        startForeground(notificationId, createNotification(callInvite, notificationId, importance));
        sendCallInviteToActivity(callInvite, notificationId);
    }

    /*Tapping the notification opens the dashboard's incoming call dialog*/
    private Notification createNotification(CallInvite callInvite, int notificationId, int importance) {
        Intent intent = new Intent(this, HomeDashBoard.class);
        intent.setAction(Constants.ACTION_INCOMING_CALL_NOTIFICATION);
        intent.putExtra(Constants.INCOMING_CALL_NOTIFICATION_ID, notificationId);
        intent.putExtra(Constants.INCOMING_CALL_INVITE, callInvite);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent rejectIntent = new Intent(getApplicationContext(), IncomingCallNotificationService.class);
        rejectIntent.setAction(Constants.ACTION_REJECT);
        rejectIntent.putExtra(Constants.INCOMING_CALL_INVITE, callInvite);
        rejectIntent.putExtra(Constants.INCOMING_CALL_NOTIFICATION_ID, notificationId);
        PendingIntent piRejectIntent = PendingIntent.getService(getApplicationContext(), 0, rejectIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        Intent acceptIntent = new Intent(getApplicationContext(), IncomingCallNotificationService.class);
        acceptIntent.setAction(Constants.ACTION_ACCEPT);
        acceptIntent.putExtra(Constants.INCOMING_CALL_INVITE, callInvite);
        acceptIntent.putExtra(Constants.INCOMING_CALL_NOTIFICATION_ID, notificationId);
        PendingIntent piAcceptIntent = PendingIntent.getService(getApplicationContext(), 1, acceptIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        return new NotificationCompat.Builder(getApplicationContext(), createChannel(importance))
                .setSmallIcon(R.drawable.ic_call_black_24dp)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(callInvite.getFrom() + " is calling.")
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(importance == NotificationManager.IMPORTANCE_HIGH ? NotificationCompat.PRIORITY_HIGH : NotificationCompat.PRIORITY_LOW)
                .setAutoCancel(true)
                .addAction(android.R.drawable.ic_menu_delete, "Reject", piRejectIntent)
                .addAction(android.R.drawable.ic_menu_call, "Accept", piAcceptIntent)
                .setFullScreenIntent(pendingIntent, true)
                .build();
    }

    /**
     * A channel's importance cannot change once created, so each importance has its own channel.
     */
    private String createChannel(int importance) {
        String channelId = importance == NotificationManager.IMPORTANCE_LOW
                ? Constants.VOICE_CHANNEL_LOW_IMPORTANCE : Constants.VOICE_CHANNEL_HIGH_IMPORTANCE;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel callInviteChannel = new NotificationChannel(channelId, "Primary Voice Channel", importance);
            callInviteChannel.setLightColor(Color.GREEN);
            callInviteChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(callInviteChannel);
        }
        return channelId;
    }

    /*The dashboard accepts the invite and cancels the notification*/
    private void accept(CallInvite callInvite, int notificationId) {
        endForeground();
        Intent activeCallIntent = new Intent(this, HomeDashBoard.class);
        activeCallIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activeCallIntent.setAction(Constants.ACTION_ACCEPT);
        activeCallIntent.putExtra(Constants.INCOMING_CALL_INVITE, callInvite);
        activeCallIntent.putExtra(Constants.INCOMING_CALL_NOTIFICATION_ID, notificationId);
        startActivity(activeCallIntent);
    }

    private void reject(CallInvite callInvite) {
        endForeground();
        callInvite.reject(getApplicationContext());
    }

    /*The dashboard's receiver closes its dialog on ACTION_CANCEL_CALL*/
    private void handleCancelledCall(Intent intent) {
        endForeground();
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    /**
     * Only a visible app is brought forward; otherwise the notification is what the user sees.
     */
    private void sendCallInviteToActivity(CallInvite callInvite, int notificationId) {
        if (!isAppVisible()) {
            return;
        }
        Intent intent = new Intent(this, HomeDashBoard.class);
        intent.setAction(Constants.ACTION_INCOMING_CALL);
        intent.putExtra(Constants.INCOMING_CALL_NOTIFICATION_ID, notificationId);
        intent.putExtra(Constants.INCOMING_CALL_INVITE, callInvite);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void endForeground() {
        stopForeground(true);
    }

    private boolean isAppVisible() {
        return ProcessLifecycleOwner
                .get()
                .getLifecycle()
                .getCurrentState()
                .isAtLeast(Lifecycle.State.STARTED);
    }
}
