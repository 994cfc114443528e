package com.quaravik.khabre;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Host stand-in, not app code: lets the app run under Robolectric as on a device, where time goes
 * on by itself. It runs the main looper while Robolectric's clock follows real time, so that
 * delayed work, Volley's timing and background players move on.
 */
public final class Host {
    private Host() {
    }

    /** Runs the app for ms of real time. */
    public static void settle(long ms) {
        until(() -> false, ms);
    }

    /** Runs the app until done holds, for ms of real time at most; says whether it held. */
    public static boolean until(BooleanSupplier done, long ms) {
        long end = System.nanoTime() + ms * 1_000_000;
        long last = System.nanoTime();
        while (true) {
            long now = System.nanoTime();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(now - last));
            last = now;
            if (done.getAsBoolean()) return true;
            if (now >= end) return false;
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }
}
