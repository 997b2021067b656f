/*
 * Stand-in for the Play services precondition checks GoogleAuthUtil runs before an account lookup,
 * under the name its callers use; no registry serves it.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class AuthChecks {
    private AuthChecks() {
    }

    public static String checkNotEmpty(String value) {
        return Checks.checkNotEmpty(value);
    }

    /** Account lookups block on a provider, so the main thread is refused. */
    public static void checkNotMainThread(Context context) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Calling this from your main thread can lead to deadlock");
        }
    }
}
