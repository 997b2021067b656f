/*
 * Keeps a binding to a remote Android service, found by an intent action inside one fixed package,
 * and turns calls on that service into futures. All work runs on a SerialExecutor wrapped around
 * the caller's executor, and the constructor queues a first background task there. sendRequest
 * waits for a connected service interface, then runs the request step. Replies come back through
 * handleSuccess or handleError, which look up the waiting completer in pendingRequests by its key.
 * A disconnect clears the service, fails every pending request and schedules a new bind.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IInterface;

import java.util.concurrent.ConcurrentHashMap;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.function.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;

public final class HealthServiceClient {

    public static final Logger6 LOGGER = Logger6.forClassName("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/datasources/HealthServiceClient");

    public final String clientName;

    private final Context context;
    private final Executor executor;
    /**
     * Maps a request key to the Completer of the future waiting on it. An entry leaves on success,
     * on error or on disconnect. A ConcurrentHashMap, so requests and callbacks need no extra
     * locking around it.
     */
    public final Map pendingRequests = new ConcurrentHashMap();
    private final ServiceConnection serviceConnection = new DispatchingServiceConnection(this, 1);
    private final String action;
    private final String packageName;
    /**
     * Volatile, so sendRequest sees a connect or disconnect made on another thread without
     * locking; null means not connected.
     */
    public volatile IInterface service;
    /**
     * Completer of the pending bind future, if there is one; bind failures and disconnects fail
     * it.
     */
    public CallbackToFutureAdapter.Completer bindCallback;
    public final Function responseMapper;
    /**
     * Each scheduleBind call replaces this future.
     */
    public ListenableFuture connectFuture;

    public HealthServiceClient(Context context, Executor executor,
                               String clientName, String action,
                               Function responseMapper) {
        this.context = context;
        // Every later step, including the bind callbacks passed to bindService, uses this wrapped
        // executor and not the raw one.
        this.executor = new SerialExecutor(executor);
        this.clientName = clientName;
        this.action = action;
        this.packageName = "com.google.android.apps.scone";
        this.responseMapper = responseMapper;
        this.executor.execute(new BackgroundTask(this, 4));
    }

    public ListenableFuture sendRequest(Object requestMessage, ServiceCall serviceCall) {
        IInterface localService = service;
        ListenableFuture ready;
        // Fast path: a service that is already connected is used at once. Otherwise
        // AsyncTaskSwitch runs on the executor to obtain one.
        if (localService != null) {
            ready = FutureUtils2.immediateFuture(localService);
        } else {
            ready = FutureUtils2.submitAsync(new AsyncTaskSwitch(this, 1), executor);
        }
        // The request step runs only after ready succeeds. If connecting fails, the returned
        // future fails and the service is never called.
        return Futures.transformAsync(ready,
                new AsyncStepFunction((Object) this, requestMessage, (Object) serviceCall, 2, (byte[]) null),
                executor);
    }

    public void bindToService() {
        try {
            ((LogRecord) ((LogRecord) LOGGER.atInfo())
                    .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/datasources/HealthServiceClient", "bindToService", 127, "HealthServiceClient.java"))
                    .log("[%s] Binding to %s", clientName, clientName);
            Intent intent = new Intent(action);
            intent.setPackage(packageName);
            // Flag 1 is Context.BIND_AUTO_CREATE. Connection callbacks arrive on the executor
            // through serviceConnection.
            boolean bound = context.bindService(intent, 1, executor, serviceConnection);
            if (!bound) {
                ((LogRecord) ((LogRecord) LOGGER.atWarning())
                        .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/datasources/HealthServiceClient", "bindToService", 136, "HealthServiceClient.java"))
                        .log("[%s] bindService returned false", clientName);
                // bindCallback can be null when no bind future is waiting; the failure is then
                // only logged.
                if (bindCallback != null) {
                    bindCallback.setException(new Exception(ErrorLogger.concat(clientName, "Failed to bind to ")));
                }
            }
        } catch (RuntimeException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atWarning())
                    .withCause(e))
                    .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/datasources/HealthServiceClient", "bindToService", 142, "HealthServiceClient.java"))
                    .log("[%s] Exception binding to %s", clientName, clientName);
            if (bindCallback != null) {
                bindCallback.setException(e);
            }
        }
    }

    public void scheduleBind() {
        // CallbackToFutureAdapter hands the new future's completer to SatelliteAsyncTask.
        connectFuture = CallbackToFutureAdapter.getFuture(new SatelliteAsyncTask(this, 1));
    }

    public void onServiceDisconnected() {
        // Cleared first, so any request made from now on waits for a new connection instead of
        // using the old interface.
        service = null;
        if (bindCallback != null) {
            bindCallback.setException(new Exception("Service disconnected"));
        }
        scheduleBind();
        for (Object value : pendingRequests.values()) {
            CallbackToFutureAdapter.Completer handler = (CallbackToFutureAdapter.Completer) value;
            handler.setException(new Exception("Service disconnected"));
        }
        // Completers are failed before the map is cleared. A reply that arrives later finds no
        // entry, so handleSuccess and handleError ignore it.
        pendingRequests.clear();
    }

    public void handleSuccess(Object successKey, byte[] response, lpr parser) {
        // Using remove, not get, means each key completes at most once; an unknown or already
        // finished key does nothing.
        CallbackToFutureAdapter.Completer handler = (CallbackToFutureAdapter.Completer) pendingRequests.remove(successKey);
        if (handler != null) {
            try {
                // Decodes with the caller's parser and an empty extension registry. A decode
                // failure fails that request's future with the InvalidProtocolBufferException.
                Object parsed = parser.parseFrom(response, ExtensionRegistry.getEmptyRegistry());
                handler.set(parsed);
            } catch (InvalidProtocolBufferException e) {
                ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atWarning())
                        .withCause(e))
                        .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/datasources/HealthServiceClient", "handleSuccess", 226, "HealthServiceClient.java"))
                        .log("[%s] Failed to parse proto", clientName);
                handler.setException(e);
            }
        }
    }

    public void handleError(Object errorKey, int errorCode) {
        CallbackToFutureAdapter.Completer handler = (CallbackToFutureAdapter.Completer) pendingRequests.remove(errorKey);
        if (handler != null) {
            // The future fails with the error code and the prefix text joined by
            // ErrorLogger.concatInt.
            handler.setException(new Exception(ErrorLogger.concatInt(errorCode, "Service returned error code: ")));
        }
    }

    public void unbindFromService() {
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException e) {
            // Not currently bound — ignore.
        } catch (RuntimeException e) {
            ((LogRecord) ((LogRecord) ((LogRecord) LOGGER.atError())
                    .withCause(e))
                    .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/insights/datasources/HealthServiceClient", "unbindFromService", 155, "HealthServiceClient.java"))
                    .log("[%s] Error unbinding service", clientName);
        }
        // Runs even when unbinding threw, so pending requests are still failed and a new bind is
        // scheduled.
        onServiceDisconnected();
    }
}
