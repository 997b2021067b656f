/*
 * Resolver for CallbackToFutureAdapter with two behaviours picked by mode. In mode 0 it stores the
 * completer in a HealthServiceClient's pendingRequests under its key, then invokes the
 * ServiceCall; a reply later completes the future through that map. Any other mode hands a
 * TaskRunnable carrying the call, key, argument and completer to an Executor.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import androidx.lifecycle.MutableLiveData;

import android.os.IInterface;

import java.util.concurrent.Executor;
import kotlin.Unit;

public final class ServiceRequestTask implements CallbackToFutureAdapter.Resolver {
    public final Object target;
    public final Object key;
    public final Object call;
    public final Object argument;
    private final int mode;

    public ServiceRequestTask(HealthServiceClient target, Object key, ServiceCall call, IInterface argument, int mode) {
        this.mode = mode;
        this.target = target;
        this.key = key;
        this.call = call;
        this.argument = argument;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer callback) {
        if (mode == 0) {
            HealthServiceClient healthServiceClient = (HealthServiceClient) this.target;
            // Registered before the call, so a reply that arrives while invoke is still running
            // already finds its completer.
            healthServiceClient.pendingRequests.put(this.key, callback);
            try {
                ((ServiceCall) this.call).invoke(this.argument, this.key);
                // The returned value only labels the future in its string form.
                return "executeRequest";
            } catch (Exception e) {
                ((LogRecord) ((LogRecord) ((LogRecord) HealthServiceClient.LOGGER.atWarning())
                        .withCause(e))
                        .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/datasources/HealthServiceClient", "executeRequest", 207, "HealthServiceClient.java"))
                        .log("[%s] Exception calling service", healthServiceClient.clientName);
                // Removed before the future fails, so a later reply for the same key cannot
                // complete it a second time.
                healthServiceClient.pendingRequests.remove(this.key);
                callback.setException(e);
                return "executeRequest";
            }
        } else {
            ((Executor) this.target).execute(
                    new TaskRunnable(this.call, this.key, this.argument, callback, 0));
        }
        // Reached only by the executor mode; Unit serves as that future's label.
        return Unit.INSTANCE;
    }

    // Extra constructor used by the Executor-based mode
    public ServiceRequestTask(Executor target, String call, CoroutineScopeRef key, MutableLiveData argument, int mode) {
        // Fills the same fields from executor-side types; the mode chooses how attachCompleter
        // reads them.
        this.mode = mode;
        this.target = target;
        this.call = call;
        this.key = key;
        this.argument = argument;
    }
}
