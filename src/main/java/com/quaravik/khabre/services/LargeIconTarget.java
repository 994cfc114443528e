/*
 * Final step of the notification image chain: however the large-icon load ends, the builder shared
 * by the earlier steps is built and passed to the loader's NotificationManager under
 * loader.notificationId. A loaded bitmap first replaces the placeholder large icon. Because notify
 * is keyed by that id, a later message carrying the same notification_id replaces the notification
 * shown for an earlier one.
 */
package com.quaravik.khabre.services;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class LargeIconTarget extends SimpleTarget<Bitmap> {
    final NotificationIconLoader loader;
    LargeIconTarget(NotificationIconLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // The notification is posted with the placeholder icon that the builder already has.
        loader.notificationManager.notify(loader.notificationId, loader.builder.build());
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Large icon loaded, now show the notification

        try {
            loader.builder.setLargeIcon(bitmap);
            loader.notificationManager.notify(loader.notificationId, loader.builder.build());
        } catch (Exception e) {

        }
    }
}
