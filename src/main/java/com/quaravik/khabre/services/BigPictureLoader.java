/*
 * First step of the notification image chain: run() starts a Glide bitmap load of imageUrl.
 * BigPictureTarget reads the fields kept here to style the builder with the big picture, then
 * posts runnable, the large-icon step, to handler.
 */
package com.quaravik.khabre.services;

import android.os.Handler;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;

class BigPictureLoader implements Runnable {

    final MyFirebaseMessagingService service;
    final String imageUrl;
    final NotificationCompat.Builder builder;
    final String title;
    final String desc;
    final Handler handler;
    final Runnable runnable;

    BigPictureLoader(MyFirebaseMessagingService service, String imageUrl,
                     NotificationCompat.Builder builder, String title, String desc, Handler handler, Runnable runnable) {
        this.service = service;
        this.imageUrl = imageUrl;
        this.builder = builder;
        this.title = title;
        this.desc = desc;
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        // into() is called on the main thread here because MyFirebaseMessagingService posts this
        // runnable to a main-looper Handler.
        Glide.with(service.getApplicationContext()).asBitmap().load(imageUrl).into(new BigPictureTarget(this));
    }
}
