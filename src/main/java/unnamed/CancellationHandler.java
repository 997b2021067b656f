/*
 * Function1 taking a Throwable that undoes one registration, chosen by kind, when its work ends.
 * Kind 0 unregisters a Call.Callback from its Call. Kind 1 cancels a ListenableFuture and may stop
 * a worker. Kind 2 removes a listener from an InCallServiceProxy under its lock and logs. Any
 * other kind unregisters a network callback from the ConnectivityManager of SpeedTestDiagnostics.
 * Every branch returns Unit, and only kind 1 inspects the Throwable.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.telecom.Call;
import androidx.work.ListenableWorker;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CancellationHandler implements Function1 {
    private final int kind;
    final Object param1;
    final Object param2;

    /**
     * Stores diagnostics in param1 and the network callback in param2, the reverse of the general
     * constructor's order.
     */
    public CancellationHandler(SpeedTestDiagnostics diagnostics, SpeedTestNetworkValidationCallback networkValidationCallback, int i) {
        this.kind = i;
        this.param1 = diagnostics;
        this.param2 = networkValidationCallback;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    Throwable error = (Throwable) obj;
                    Object networkCallback = this.param2;
                    SpeedTestDiagnostics diagnostics = (SpeedTestDiagnostics) this.param1;
                    ConnectivityManager cm = diagnostics.connectivityManager;
                    // The callback is unregistered whatever the Throwable is, null included.
                    cm.unregisterNetworkCallback((ConnectivityManager.NetworkCallback) networkCallback);
                    return Unit.INSTANCE;
                }
                Throwable error = (Throwable) obj;
                Object listener = this.param1;
                InCallServiceProxy proxy = (InCallServiceProxy) this.param2;
                Object lock = proxy.lock;
                // listeners is changed only while proxy.lock is held.
                synchronized (lock) {
                    proxy.listeners.remove(listener);
                }
                ((kkm) InCallServiceProxy.TAG.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/InCallServiceProxy$requestCallEndpointChange$2$4", "invoke", 209, "InCallServiceProxy.kt")).s("Call endpoint change request cancelled");
                return Unit.INSTANCE;
            }
            Throwable error = (Throwable) obj;
            // kind 1: only a RequestException passes its stop code to the worker. Any ending still
            // cancels the future, with false.
            if (error instanceof RequestException) {
                Object requestCallback = this.param2;
                int code = ((RequestException) error).code;
                ((ListenableWorker) requestCallback).stop(code);
            }
            ListenableFuture future = (ListenableFuture) this.param1;
            future.cancel(false);
            return Unit.INSTANCE;
        }
        Throwable error = (Throwable) obj;
        Object call = this.param2;
        Call.Callback callback = (Call.Callback) this.param1;
        ((Call) call).unregisterCallback(callback);
        return Unit.INSTANCE;
    }

    /**
     * The arguments are stored in reverse: obj goes to param2 and obj2 to param1. For kind 0, obj
     * is the Call and obj2 the Call.Callback. For kind 1, obj is the worker and obj2 the future.
     * For kind 2, obj is the InCallServiceProxy and obj2 the listener.
     */
    public CancellationHandler(Object obj, Object obj2, int i) {
        this.kind = i;
        this.param2 = obj;
        this.param1 = obj2;
    }
}
