/*
 * Receives app-op notes from AppOpsManager and logs an info line under the Scone tag, but only
 * when the op is coarse location. All three callbacks pass the op, attribution tag and a message
 * into one helper. Async notes supply the message the system recorded, while sync and self notes
 * pass null.
 */
package unnamed;

import android.app.AppOpsManager;
import android.app.AsyncNotedAppOp;
import android.app.SyncNotedAppOp;
import android.util.Log;

import java.util.Arrays;

public final class AppOpNotedLogger extends AppOpsManager.OnOpNotedCallback {

    private static final void logOpNote(String str, String str2, String str3) {
        if ("android:coarse_location".equals(str)) {
            // When there is no message, the current thread's stack trace is logged in its place.
            String stackTraceString = str3 == null ? Arrays.toString(new Throwable().getStackTrace()) : str3;
            Log.i("Scone", "Private data accessed. Operation:" + str + "\n Attribution Tag:" + str2 + "\nStack message:\n" + stackTraceString);
        }
    }

    @Override
    public final void onAsyncNoted(AsyncNotedAppOp asyncNotedAppOp) {
        logOpNote(asyncNotedAppOp.getOp(), asyncNotedAppOp.getAttributionTag(), asyncNotedAppOp.getMessage());
    }

    @Override
    public final void onNoted(SyncNotedAppOp syncNotedAppOp) {
        logOpNote(syncNotedAppOp.getOp(), syncNotedAppOp.getAttributionTag(), (String) null);
    }

    @Override
    public final void onSelfNoted(SyncNotedAppOp syncNotedAppOp) {
        logOpNote(syncNotedAppOp.getOp(), syncNotedAppOp.getAttributionTag(), (String) null);
    }
}
