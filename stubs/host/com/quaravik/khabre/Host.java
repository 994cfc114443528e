package com.quaravik.khabre;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;

import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

/**
 * Host stand-in, not app code: lets the app run under Robolectric as on a device, where time goes
 * on by itself. It runs the main looper while Robolectric's clock follows real time, so that
 * delayed work, Volley's timing and background players move on, and draws the windows, as the
 * screen's frames would (views that animate by scrolling, such as a drawer, move on when drawn).
 */
public final class Host {
    private Host() {
    }

    /** Runs the app for ms of real time. */
    public static void settle(long ms) {
        until(() -> false, ms);
    }

    /**
     * Runs the app until done holds, for ms of real time at most; says whether it held. A clock
     * thread moves Robolectric's clock on with real time meanwhile, also while the main thread is
     * busy, as a device's clock would.
     */
    public static boolean until(BooleanSupplier done, long ms) {
        AtomicBoolean running = new AtomicBoolean(true);
        Thread clock = new Thread(() -> {
            long last = System.nanoTime();
            while (running.get()) {
                LockSupport.parkNanos(1_000_000);
                long now = System.nanoTime();
                ShadowSystemClock.advanceBy(Duration.ofNanos(now - last));
                last = now;
            }
        }, "host-clock");
        clock.setDaemon(true);
        clock.start();
        long end = System.nanoTime() + ms * 1_000_000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                drawWindows();
                if (done.getAsBoolean()) return true;
                if (System.nanoTime() >= end) return false;
                // Windows are drawn once a pass, about every 5 ms plus the looper's work, not on a
                // display's frame signal.
                LockSupport.parkNanos(5_000_000);
            }
        } finally {
            // After until returns, Robolectric's clock stands still until the next call, unlike a
            // device's clock, which never stops.
            running.set(false);
            try {
                clock.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    private static void drawWindows() {
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.getWidth() > 0) {
                root.draw(new Canvas());
            }
        }
    }
}
