package com.allefen.dynamicrally;

import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

/** Test setup shared by the tests and the start: the emulated device and the main looper. */
public final class Device {

    /** Chooses a device with a GPU: Robolectric's default device reports no GL ES 2.0. */
    public static void withGlEs2() {
        ActivityManager am = (ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE);
        ConfigurationInfo info = new ConfigurationInfo();
        // 0x20000 is GL ES 2.0: the major version sits in the high 16 bits, the minor in the low.
        info.reqGlEsVersion = 0x20000;
        shadowOf(am).setDeviceConfigurationInfo(info);
    }

    /** Lets this much main-looper time pass (GL frames, delayed posts). */
    public static void run(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds; background threads post their results to it. */
    public static void until(BooleanSupplier condition) throws InterruptedException {
        // Gives up after 20 seconds, so a condition that never holds fails the test instead of
        // hanging it.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets background threads run before the looper is drained again.
            Thread.sleep(10);
        }
    }
}
