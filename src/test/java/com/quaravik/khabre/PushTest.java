/*
 * Hands push messages straight to MyFirebaseMessagingService and checks the notifications it
 * posts. Tests cover which topics and payloads post anything, how the id, title, text and images
 * come from the data, and where a tap leads. Image addresses are served through NewsBackend so
 * their fetches can be counted, and Host.until waits for each notification to appear.
 */
package com.quaravik.khabre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import backend.NewsBackend;

import com.google.firebase.messaging.RemoteMessage;
import com.quaravik.khabre.services.MyFirebaseMessagingService;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class PushTest {

    @After
    public void stopBackend() {
        NewsBackend.stop();
    }

    /**
     * Robolectric's shadow of the system NotificationManager keeps what was posted, by id.
     */
    private static ShadowNotificationManager notifications() {
        return shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    /** Hands a message to the service as Firebase does; data is key, value, key, value... */
    private static void receive(String from, String... data) {
        Bundle b = new Bundle();
        b.putString("from", from);
        // A fresh message id per call, so no two test messages share one.
        b.putString("google.message_id", "m" + System.nanoTime());
        for (int i = 0; i < data.length; i += 2) b.putString(data[i], data[i + 1]);
        // Each message goes to a newly created service instance, called directly.
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(b));
    }

    /**
     * Image fields the backend serves and counts by path; with() adds them to a message.
     */
    private static final String IMAGES[] = {"big_image", "http://cdn.example/img/push-big.png",
            "app_image", "http://cdn.example/img/push-app.png"};

    /**
     * Appends the two image pairs after the given pairs: four data strings give an eight-string
     * array.
     */
    private static String[] with(String... data) {
        String[] all = new String[data.length + IMAGES.length];
        System.arraycopy(data, 0, all, 0, data.length);
        System.arraycopy(IMAGES, 0, all, data.length, IMAGES.length);
        return all;
    }

    @Test
    public void topicMessagePostsANotificationWhoseTapOpensTheArticle() throws Exception {
        NewsBackend backend = NewsBackend.start();
        receive("/topics/FirebaseV21", with("title", "बड़ी ख़बर", "desc", "पूरा ब्योरा", "type", "1",
                "content_id", "Home-4", "notification_id", "7"));
        // The notification is posted under the id given in notification_id.
        assertTrue(Host.until(() -> notifications().getNotification(7) != null, 5000));
        // Each image is fetched exactly once.
        assertEquals(1, backend.hits("/img/push-big.png"));
        assertEquals(1, backend.hits("/img/push-app.png"));
        Notification n = notifications().getNotification(7);
        assertEquals("channel-02", n.getChannelId());
        assertEquals("बड़ी ख़बर", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("पूरा ब्योरा", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Both images end up on the notification, as the expanded picture and as a large icon.
        assertNotNull(n.extras.get(Notification.EXTRA_PICTURE));
        assertNotNull(n.getLargeIcon());

        // The tap opens ma carrying the message's content_id.
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(ma.class.getName(), tap.getComponent().getClassName());
        assertEquals("Home-4", tap.getStringExtra("content_id"));
        ma main = Robolectric.buildActivity(ma.class, tap).setup().get();
        Intent open;
        // ma starts other activities at launch, so intents are skipped until one for m2a; an
        // intent without a component counts as no match.
        do {
            open = shadowOf(main).getNextStartedActivity();
        } while (!m2a.class.getName().equals(open.getComponent() == null ? null : open.getComponent().getClassName()));
        assertEquals("Home-4", open.getStringExtra("key"));
    }

    @Test
    public void sameNotificationIdReplacesAndMissingFieldsTakeDefaults() throws Exception {
        NewsBackend.start();
        // Without notification_id the notification is posted under id 0.
        receive("/topics/FirebaseALL", with("title", "पहली"));
        assertTrue(Host.until(() -> notifications().getNotification(0) != null, 5000));
        receive("/topics/FirebaseALL", with("title", "दूसरी", "desc", ""));
        assertTrue(Host.until(() -> "दूसरी".equals(notifications().getNotification(0).extras.getString(Notification.EXTRA_TITLE)), 5000));
        // The second message under id 0 replaced the first, leaving one notification.
        assertEquals(1, notifications().getAllNotifications().size());
        Notification n = notifications().getNotification(0);
        // An empty desc gives text "0", a missing type gives "-1" and a missing content_id gives
        // "0".
        assertEquals("0", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        Intent tap = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals("-1", tap.getStringExtra("type"));
        assertEquals("0", tap.getStringExtra("content_id"));
    }

    @Test
    public void imagesThatFailStillPostAndANonNumericIdIsSkipped() throws Exception {
        NewsBackend.start();
        // A non-numeric notification_id posts nothing.
        receive("/topics/FirebaseV21", with("title", "x", "notification_id", "seven"));
        receive("/topics/FirebaseV21", "title", "बिना तस्वीर", "notification_id", "5",
                "big_image", "http://cdn.example/img/gone.jpg", "app_image", "http://cdn.example/img/gone.jpg");
        assertTrue(Host.until(() -> notifications().getNotification(5) != null, 5000));
        // The extra wait gives the skipped message time to appear if it had been posted.
        Host.settle(500);
        assertEquals(1, notifications().getAllNotifications().size());
        Notification n = notifications().getNotification(5);
        // Failed image fetches leave out the big picture, but a large icon is still set.
        assertNull(n.extras.get(Notification.EXTRA_PICTURE));
        assertNotNull(n.getLargeIcon());
    }

    @Test
    public void otherTopicsAndMessagesWithoutDataPostNothing() throws Exception {
        NewsBackend backend = NewsBackend.start();
        // A topic other than the two above, and a message without data, post nothing and fetch no
        // image.
        receive("/topics/Other", with("title", "x", "notification_id", "3"));
        receive("/topics/FirebaseV21");
        Host.settle(1000);
        assertEquals(0, notifications().getAllNotifications().size());
        assertEquals(0, backend.hits("/img/push-big.png"));
    }
}
