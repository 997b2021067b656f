/*
 * Holds what a connectivity probe needs: a ConnectivityManager, a scheduled executor and a
 * CronetEngine that is created only on first use. It also offers a helper that measures the time
 * between two Dates and tolerates nulls.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.net.ConnectivityManager;

import java.time.Duration;
import j$.util.DateRetargetClass;

import java.util.Date;

import org.chromium.net.CronetEngine;

public final class Generate204Checker {
    public static final Logger6 LOG_KEY =
            Logger6.create("com/google/android/apps/scone/ins/GoogleGenerate204Checker");
    public static final Logger6 logger = LOG_KEY;
    public final ConnectivityManager connectivityManager;
    public final ListeningScheduledExecutorService executor;
    /**
     * Source of the engine; read only by getCronetEngine.
     */
    private final ControllerProvider cronetEngineProvider;
    private CronetEngine cronetEngine;

    public Generate204Checker(ConnectivityManager connectivityManager, ListeningScheduledExecutorService taskExecutor,
            ControllerProvider controllerProvider) {
        this.connectivityManager = connectivityManager;
        this.executor = taskExecutor;
        this.cronetEngineProvider = controllerProvider;
    }

    /**
     * Returns null if either date is null, else the signed span from date to otherDate; for
     * example 10:00:00 to 10:00:05 gives PT5S, and the reversed order gives PT-5S.
     */
    public static Duration durationBetween(Date date, Date otherDate) {
        if (date == null || otherDate == null) {
            return null;
        }
        return Duration.between(DateRetargetClass.toInstant(date), DateRetargetClass.toInstant(otherDate));
    }

    /**
     * Synchronized so concurrent first callers obtain one engine; later calls return the cached
     * one. If the provider yields null, each call asks it again.
     */
    public final synchronized CronetEngine getCronetEngine() {
        if (this.cronetEngine == null) {
            this.cronetEngine = (CronetEngine) this.cronetEngineProvider.get();
        }
        return this.cronetEngine;
    }
}
