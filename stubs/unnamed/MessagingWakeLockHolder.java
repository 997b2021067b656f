/*
 * Stand-in for Firebase Messaging's wake lock holder, under the name its callers use (the maker's
 * SDK, kept out of pom.xml). Callers hold b, create the lock with a(Context), read and set the
 * intent's held mark with d/c, and acquire the lock c for a milliseconds when the mark was unset.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.PowerManager;
import java.util.concurrent.TimeUnit;

public final class MessagingWakeLockHolder {
    /** How long a started service keeps the wake lock, in milliseconds. */
    public static final long a = TimeUnit.MINUTES.toMillis(1);

    /** Guards the lock and the intent marks. */
    public static final Object b = new Object();

    /** The shared wake lock, created by a(Context). */
    public static Lock c;

    private static final String EXTRA_WAKE_LOCK_HELD = "unnamed.messaging.wake_lock_held";

    private MessagingWakeLockHolder() {}

    public static void a(Context context) {
        if (c == null) {
            c = new Lock(context);
        }
    }

    /** Whether {@code intent} is already marked as holding the wake lock. */
    public static boolean d(Intent intent) {
        return intent.getBooleanExtra(EXTRA_WAKE_LOCK_HELD, false);
    }

    public static void c(Intent intent, boolean held) {
        intent.putExtra(EXTRA_WAKE_LOCK_HELD, held);
    }

    /** A partial wake lock acquired with a timeout. */
    public static final class Lock {
        private final PowerManager.WakeLock wakeLock;

        Lock(Context context) {
            PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "unnamed:messaging");
            wakeLock.setReferenceCounted(true);
        }

        public void a(long timeoutMillis) {
            wakeLock.acquire(timeoutMillis);
        }
    }
}
