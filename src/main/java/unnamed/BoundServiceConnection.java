/*
 * ServiceConnection that links platform bind callbacks to the continuation that
 * BindServiceCoroutine waits on. A successful connection resumes it with the pair of this
 * connection and the binder, and a null binding fails it with NullBindingException. Binding death
 * and disconnection only unbind. Each unbind passes this same object, the one given to the bind
 * call.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import kotlin.ResultKt;
import kotlinx.coroutines.CancellableContinuation;

public final class BoundServiceConnection implements ServiceConnection {
    final CancellableContinuation continuation;
    final Context context;
    private final Intent intent;

    public BoundServiceConnection(Intent intent, CancellableContinuation continuation, Context context) {
        this.continuation = continuation;
        this.context = context;
        this.intent = intent;
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName name) {
        // getClass throws NullPointerException if the platform passes a null name.
        name.getClass();
        ServiceConnection.super.onBindingDied(name);
        ((LogCall) ServiceBinding.logger.atInfo().withLogSite(
                "com/android/serviceconnectionmanager/ServiceConnectionManager$bindService$2$serviceConnection$1", "onBindingDied", 177, "ServiceConnectionManager.kt")).log("onBindingDied: %s", name);
        // The continuation is not resumed here, so a caller still waiting is not woken by this
        // callback.
        ServiceBinding.unbind(this.context, this.intent, this);
    }

    @Override // android.content.ServiceConnection
    public final void onNullBinding(ComponentName name) {
        name.getClass();
        ServiceConnection.super.onNullBinding(name);
        ((LogCall) ServiceBinding.logger.atInfo().withLogSite(
                "com/android/serviceconnectionmanager/ServiceConnectionManager$bindService$2$serviceConnection$1", "onNullBinding", 162, "ServiceConnectionManager.kt")).log("onNullBinding: %s", name);
        ServiceBinding.unbind(this.context, this.intent, this);
        // The check avoids resuming a continuation that has already completed or been cancelled.
        if (this.continuation.isActive()) {
            this.continuation.resumeWith(ResultKt.createFailure(new NullBindingException(this.intent)));
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName name, IBinder service) {
        name.getClass();
        service.getClass();
        // Only a connection that arrives while the caller is still waiting delivers the binder.
        // The Pair also carries this connection, which is needed to unbind later.
        if (this.continuation.isActive()) {
            ((LogCall) ServiceBinding.logger.atInfo().withLogSite(
                    "com/android/serviceconnectionmanager/ServiceConnectionManager$bindService$2$serviceConnection$1", "onServiceConnected", 148, "ServiceConnectionManager.kt")).log("onServiceConnected: %s", name);
            this.continuation.resumeWith(new kotlin.Pair(this, service));
            return;
        }
        ((LogCall) ServiceBinding.logger.atInfo().withLogSite(
                "com/android/serviceconnectionmanager/ServiceConnectionManager$bindService$2$serviceConnection$1", "onServiceConnected", 156, "ServiceConnectionManager.kt")).log("onServiceConnected ignored: %s", name);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName name) {
        name.getClass();
        ((LogCall) ServiceBinding.logger.atInfo().withLogSite(
                "com/android/serviceconnectionmanager/ServiceConnectionManager$bindService$2$serviceConnection$1", "onServiceDisconnected", 170, "ServiceConnectionManager.kt")).log("onServiceDisconnected: %s", name);
        // Unbinding here ends the binding instead of leaving the connection registered for the
        // platform to reconnect.
        ServiceBinding.unbind(this.context, this.intent, this);
    }
}
