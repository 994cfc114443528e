package com.quaravik.khabre;

import androidx.test.platform.app.InstrumentationRegistry;

import com.google.firebase.FirebaseApp;

/**
 * Host stand-in, not app code: the application as Robolectric starts it (robolectric.properties).
 * On a device Android runs the merged manifest's providers first, and FirebaseInitProvider starts
 * Firebase; Robolectric runs no providers, so this does that part before cont starts. And a phone
 * in the hand is in touch mode, which Robolectric's is not unless told.
 */
public class HostApp extends cont {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        super.onCreate();
    }
}
