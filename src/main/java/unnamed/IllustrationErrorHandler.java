/*
 * Logs a warning under the IllustrationPreference tag when an illustration fails to load, naming
 * the resource id and attaching the error.
 */
package unnamed;

import android.util.Log;

import java.util.function.Consumer;

public final class IllustrationErrorHandler implements Consumer {
    public final int resourceId;

    public IllustrationErrorHandler(int resourceId) {
        this.resourceId = resourceId;
    }

    @Override
    public final void accept(Object throwable) {
        // The argument is cast to Throwable, so any other object throws ClassCastException.
        Log.w("IllustrationPreference", "Invalid illustration resource id: " + this.resourceId, ((Throwable) throwable));
    }
}
