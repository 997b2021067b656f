/*
 * Cancellation handler for a pending bind. When the waiting continuation is cancelled, it logs the
 * intent and unbinds the connection, so the bind started by BindServiceCoroutine does not outlive
 * its caller.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class BindCancelListener implements Function1 {
    final Intent intent;
    final Context context;
    final BoundServiceConnection connection;

    public BindCancelListener(Intent intent, Context context, BoundServiceConnection connection) {
        this.intent = intent;
        this.context = context;
        this.connection = connection;
    }

    @Override
    public final Object invoke(Object arg) {
        Throwable cause = (Throwable) arg;
        ((LogCall) ServiceBinding.logger.atInfo().withLogSite(
                "com/android/serviceconnectionmanager/ServiceConnectionManager$bindService$2$1", "invoke", 201, "ServiceConnectionManager.kt")).log("Cancelled binding to %s", this.intent.toUri(0));
        // Passes the same connection object that was handed to the bind call, which unbinding
        // needs.
        ServiceBinding.unbind(context, this.intent, this.connection);
        return Unit.INSTANCE;
    }
}
