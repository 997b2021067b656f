/*
 * Handles message code 1 by checking service availability for the application context and posting
 * an error notification with a resolution intent for a few status codes. Any other message code is
 * only logged as a warning.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

final class ErrorNotificationHandler extends MainLooperHandler {
    final GoogleApiAvailability availability;
    private final Context appContext;

    public ErrorNotificationHandler(final GoogleApiAvailability availability, final Context context) {
        // Runs on the constructing thread's looper, or on the main looper when that thread has
        // none.
        super((Looper.myLooper() == null) ? Looper.getMainLooper() : Looper.myLooper());
        this.availability = availability;
        // Only the application context is kept, not the context that was passed in.
        this.appContext = context.getApplicationContext();
    }

    @Override
    public final void handleMessage(final Message message) {
        if (message.what != 1) {
            Log.w("GoogleApiAvailability", "Don't know how to handle this message: " + message.what);
            return;
        }

        final GoogleApiAvailability apiAvailability = this.availability;
        final Context appContext = this.appContext;
        final int status = apiAvailability.isGooglePlayServicesAvailable(appContext, 17895000);
        final boolean verified = PlayServicesUtil.verified;
        // Only these statuses are shown as an error notification.
        if (status != 1 && status != 2 && status != 3 && status != 9) {
            return;
        }

        final PendingIntent resolution = apiAvailability.j(appContext, status, "n");
        apiAvailability.showErrorNotification(appContext, new ConnectionResult(status, resolution));
    }
}
