/*
 * Handles incoming push messages: onMessageReceived filters by sender, puts defaults in place of
 * missing data fields and calls showNotification. showNotification builds the tap intent, the
 * channel and a NotificationCompat builder. The notification itself is posted later on the main
 * thread through a chain: BigPictureLoader loads the big image, its target posts
 * NotificationIconLoader, and LargeIconTarget finally calls notify. Every step shares the one
 * builder and changes it, so the steps must keep that order.
 */
package com.quaravik.khabre.services;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.quaravik.khabre.ma;
import com.quaravik.khabre.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    @Override
    public void onMessageReceived(@NonNull RemoteMessage remoteMessage){

        Bundle extras = new Bundle();
        // Each entry of the map from getData() is copied into extras as a string value.
        for (Map.Entry<String, String> entry : remoteMessage.getData().entrySet()) {
            extras.putString(entry.getKey(), entry.getValue());
        }
        Log.d(TAG, "From: " + remoteMessage.getFrom());

        // Only messages whose getFrom() contains "FirebaseV21" or "FirebaseALL" are handled; all
        // others are ignored.
        if(remoteMessage.getFrom().contains("FirebaseV21") || remoteMessage.getFrom().contains("FirebaseALL")) {

            // Check if message contains a data payload.
            if (remoteMessage.getData().size() > 0) {

                // A missing or empty key falls back to "0", "-1" for type, or a fixed image URL
                // for the images. A non-numeric notification_id makes parseInt throw, and the
                // message is skipped with no notification shown.
                try {
                    // Example: data {"title":"Hi","notification_id":"7"} gives
                    // showNotification("Hi", "0", "-1", "0", "0", "0", "0", "0", default image,
                    // default image, 7).
                    showNotification((remoteMessage.getData().get("title") != null && !remoteMessage.getData().get("title").isEmpty()) ? remoteMessage.getData().get("title") : "0",
                            (remoteMessage.getData().get("desc") != null && !remoteMessage.getData().get("desc").isEmpty()) ? remoteMessage.getData().get("desc") : "0",
                            (remoteMessage.getData().get("type") != null && !remoteMessage.getData().get("type").isEmpty()) ? remoteMessage.getData().get("type") : "-1",
                            (remoteMessage.getData().get("content_id") != null && !remoteMessage.getData().get("content_id").isEmpty()) ? remoteMessage.getData().get("content_id") : "0",
                            (remoteMessage.getData().get("webview_url") != null && !remoteMessage.getData().get("webview_url").isEmpty()) ? remoteMessage.getData().get("webview_url") : "0",
                            (remoteMessage.getData().get("tv_url") != null && !remoteMessage.getData().get("tv_url").isEmpty()) ? remoteMessage.getData().get("tv_url") : "0",
                            (remoteMessage.getData().get("social_id") != null && !remoteMessage.getData().get("social_id").isEmpty()) ? remoteMessage.getData().get("social_id") : "0",
                            (remoteMessage.getData().get("social_name") != null && !remoteMessage.getData().get("social_name").isEmpty()) ? remoteMessage.getData().get("social_name") : "0",
                            (remoteMessage.getData().get("big_image") != null && !remoteMessage.getData().get("big_image").isEmpty()) ? remoteMessage.getData().get("big_image") : "https://www.google.com/logos/doodles/2017/childrens-day-2017-5717783496097792-2x.png",
                            (remoteMessage.getData().get("app_image") != null && !remoteMessage.getData().get("app_image").isEmpty()) ? remoteMessage.getData().get("app_image") : "https://www.google.com/logos/doodles/2017/childrens-day-2017-5717783496097792-2x.png",
                            (remoteMessage.getData().get("notification_id") != null && !remoteMessage.getData().get("notification_id").isEmpty()) ? Integer.parseInt(remoteMessage.getData().get("notification_id")) : 0);
                } catch (NumberFormatException e) {
                    // The whole message is dropped here, but the notification body below is still
                    // logged.
                    Log.w(TAG, "Skipped, notification_id is not a number: " + e.getMessage());
                }


            }

            //Notification Body
            if (remoteMessage.getNotification() != null) {
                Log.d(TAG, "Message Notification Body: " + remoteMessage.getNotification().getBody());
            }
        }
    }

    @Override
    public void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }


    /**
     * Nothing is posted here. The notification appears once both image loads have ended, loaded
     * or failed: big picture first, then large icon.
     */
    public void showNotification(String title,String desc,String type,String contentId,String webviewUrl,String tvUrl,String socialId,String socialName,String bigImageUrl,String appImageUrl,int notifyId){

        final Intent intent = new Intent(this,ma.class);

        // Keys match the incoming message keys, so ma reads the same names.
        Bundle bundle = new Bundle();
        bundle.putString("title",title);
        bundle.putString("desc",desc);
        bundle.putString("type",type);
        bundle.putString("content_id",contentId);
        bundle.putString("webview_url",webviewUrl);
        bundle.putString("tv_url",tvUrl);
        bundle.putString("social_id",socialId);
        bundle.putString("social_name",socialName);
        bundle.putString("big_image",bigImageUrl);
        bundle.putString("app_image",appImageUrl);

        intent.putExtras(bundle);

        // Clears activities above an existing ma so the tap lands on it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.setAction(Long.toString(System.currentTimeMillis())); //Setting unique action TO HAVE DIFFERENT PENDING INTENT FOR EACH NOTIFICATION.
        // FLAG_ONE_SHOT lets the PendingIntent fire once. FLAG_IMMUTABLE is only defined from API
        // 23, hence the version check, and on API 31 and above a mutability flag is required.
        int pendingIntentFlags = PendingIntent.FLAG_ONE_SHOT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            pendingIntentFlags = pendingIntentFlags | PendingIntent.FLAG_IMMUTABLE;
        }
        // Request code 0 is shared by every notification. PendingIntent matching ignores extras,
        // so the unique action set above is what keeps each notification's extras apart.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this,0,intent,pendingIntentFlags);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        String channelId = "channel-02";
        NotificationManager mNotificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        // Channels exist only from API 26. Below that the builder's channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Upload Notification 02";
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            // Recreating an existing channel id leaves its importance as first set, so this call
            // can run for every message.
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // The placeholder large icon stays in place when the app image fails to load.
        // setAutoCancel removes the notification once it is tapped.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(this,channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(desc)
                .setColor(getResources().getColor(R.color.pushNotificationBg))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.placeholder))
                .setContentIntent(pendingIntent);

        // FirebaseMessagingService delivers messages off the main thread, while Glide's into()
        // must run on it, so both loaders are posted to main-looper handlers.
        Handler mainHandler = new Handler(Looper.getMainLooper());
        Handler mainHandler2 = new Handler(Looper.getMainLooper());

        // Not run here. BigPictureTarget posts it through mainHandler2 once the big picture load
        // ends.
        Runnable iconLoader = new NotificationIconLoader(this, appImageUrl, mBuilder, mNotificationManager, notifyId);
        mainHandler.post(new BigPictureLoader(this, bigImageUrl, mBuilder, title, desc, mainHandler2, iconLoader));


    }
}
