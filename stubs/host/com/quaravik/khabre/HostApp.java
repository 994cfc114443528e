package com.quaravik.khabre;

import com.google.firebase.FirebaseApp;

/**
 * Host stand-in, not app code: the application as Robolectric starts it (robolectric.properties).
 * On a device Android runs the merged manifest's providers first, and FirebaseInitProvider starts
 * Firebase; Robolectric runs no providers, so this does that part before cont starts.
 */
public class HostApp extends cont {
    @Override
    public void onCreate() {
        FirebaseApp.initializeApp(this);
        super.onCreate();
    }
}
