/*
 * Receives the result of the big-picture load, and on both success and failure posts the loader's
 * runnable, the large-icon step, to the loader's handler. On success it first sets a
 * BigPictureStyle holding the bitmap, with title as the expanded title and desc as the summary
 * text. onLoadCleared only defers to SimpleTarget.
 */
package com.quaravik.khabre.services;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class BigPictureTarget extends SimpleTarget<Bitmap> {
    final BigPictureLoader loader;
    BigPictureTarget(BigPictureLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        super.onLoadCleared(placeholder);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // Without its big picture the notification still goes on to the icon step.
        loader.handler.post(loader.runnable);
    }

    @Override
    public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
        // Big picture loaded, now load the large icon

        try {
            loader.builder.setStyle(new NotificationCompat.BigPictureStyle()
                    .bigPicture(bitmap)
                    .setBigContentTitle(loader.title)
                    .setSummaryText(loader.desc));
            // Posting instead of calling run() directly queues the icon load as its own message on
            // the handler's main looper.
            loader.handler.post(loader.runnable);
        } catch (Exception e) {

        }
    }
}
