/*
 * Stand-in for WorkManager 2.10's network-request constraint controller
 * (NetworkRequestConstraintController, of a later work-runtime than the one in the build): the
 * connectivity manager its tracking flow registers with, and how long it waits for a first
 * callback. ConnectivityCoroutine 1 and SuspendLambdaImpl 8 are its flow's blocks.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkConstraintMonitor {
    public final ConnectivityManager connectivityManager;
    public final long timeoutMs;

    public NetworkConstraintMonitor(ConnectivityManager connectivityManager, long timeoutMs) {
        this.connectivityManager = connectivityManager;
        this.timeoutMs = timeoutMs;
    }
}
