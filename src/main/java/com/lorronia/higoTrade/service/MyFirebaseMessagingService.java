/*
 * Receives Firebase Cloud Messaging callbacks. A refreshed registration token is stored in the
 * static AppConfig.pushToken for other code to read. An incoming message that carries a
 * notification payload is shown as a local notification. On Android 8.0 and later, the channel is
 * registered before posting, and every notification reuses the same fixed ID.
 */
package com.lorronia.higoTrade.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.lorronia.higoTrade.R;
import com.common.app.config.AppConfig;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        // Overwrites any earlier token on each refresh.
        AppConfig.pushToken = token;
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages that carry only a data payload produce no notification.
        if (remoteMessage.getNotification() != null) {
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            String channelId = getString(R.string.default_notification_channel_id);
            Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(R.drawable.ic_baseline_notifications_paused_24)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getBody())
                    .setAutoCancel(true)
                    .setSound(defaultSoundUri).setStyle(new NotificationCompat.BigTextStyle());

            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26; older versions ignore the builder's
            // channel ID.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel channel = new NotificationChannel(channelId, "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(channel);
            }
            // Because the ID is fixed, each new notification replaces the one still shown.
            notificationManager.notify(851, notificationBuilder.build());
        }
    }
}
