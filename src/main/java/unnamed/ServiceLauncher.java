package unnamed;

import android.content.Context;
import android.content.Intent;

/**
 * Starts one of the app's own services by its class name.
 */
public final class ServiceLauncher {
    private ServiceLauncher() {}

    /** Sends an explicit start intent to the service className of this package. */
    public static void start(Context context, String className) {
        Intent intent = new Intent();
        intent.setClassName(context, className);
        context.startService(intent);
    }
}
