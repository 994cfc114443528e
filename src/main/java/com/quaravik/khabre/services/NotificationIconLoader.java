/*
 * Second step of the notification image chain, posted by BigPictureTarget after the big picture
 * loads or fails. run() loads the app image as a bitmap with Glide. LargeIconTarget then uses the
 * builder, NotificationManager and id kept here to post the notification.
 */
package com.quaravik.khabre.services;

import android.app.NotificationManager;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;

class NotificationIconLoader implements Runnable {

    final MyFirebaseMessagingService service;
    final String imageUrl;
    final NotificationCompat.Builder builder;
    final NotificationManager notificationManager;
    final int notificationId;

    NotificationIconLoader(MyFirebaseMessagingService service, String imageUrl,
                           NotificationCompat.Builder builder, NotificationManager notificationManager, int notificationId) {
        this.service = service;
        this.imageUrl = imageUrl;
        this.builder = builder;
        this.notificationManager = notificationManager;
        this.notificationId = notificationId;
    }

    @Override
    public void run() {
        Glide.with(service.getApplicationContext()).asBitmap().load(imageUrl).into(new LargeIconTarget(this));
    }
}
