/*
 * Binds this app to its own call health service. The first call that the system accepts sets the
 * bound flag, and later calls skip binding while the flag stays set. A refused bind leaves the
 * flag false, so the next call tries again. The lock makes the check and the bind one step, so two
 * threads cannot both see the flag unset and bind twice.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Binds to the CallHealthService in this app's own package.
 */
public final class CallHealthServiceBinder {
    public static final kko LOGGER = kko.m(
        "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/call/PcmDatabaseWriter");
    public final Context context;
    public final AtomicBoolean bound;
    public final Object lock;
    public final ServiceConnection connection;
    public final AtomicReference connectionHolder;

    public CallHealthServiceBinder(final Context context) {
        super();
        this.context = context;
        this.bound = new AtomicBoolean(false);
        this.lock = new Object();
        this.connectionHolder = new AtomicReference<>();
        // The handler receives this instance, so its callbacks can reach the binder's state.
        this.connection = (ServiceConnection) (new ServiceConnectionHandler(this, 2));
    }


    public final void bindToCallHealthService() {
        final var lock = this.lock;

        synchronized (lock) {
            if (!this.bound.get()) {
                final var intent = new Intent(
                    "com.google.android.apps.scone.connectivitymonitor.connectivityhealth.callhealth.CallHealthService");
                // Setting the package makes the intent explicit, so only the service inside this
                // app can match it.
                intent.setPackage(this.context.getPackageName());
                final var bound = this.bound;
                // Flag value 1 is Context.BIND_AUTO_CREATE, which starts the service if it is not
                // running. The flag stores whether the system accepted the bind.
                bound.set(this.context.bindService(intent, this.connection, 1));
                if (!bound.get()) {
                    LOGGER.g().j(
                            "com/google/android/apps/scone/connectivitymonitor/personalisedmetrics/call/PcmDatabaseWriter",
                            "checkAndBindToCallHealthService",
                            96,
                            "PcmDatabaseWriter.java")
                        .s("Failed to bind to CallHealthService");
                }

            }
        }
    }
}
