/*
 * Starts or stops CqeService with an explicit intent, depending on a boolean, and logs the request
 * first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.scone.cqe.CqeService;

public final class CqeManager {
    public static boolean isCqeEnabled;
    public static int cqeState;

    public static void startCqeService(Context context, boolean enable) {
        Log.i("CqeManager", SupportUtils.suffixBoolean(enable, "startCqeService: "));
        Intent intent = new Intent(context, CqeService.class);
        Intent serviceIntent = intent;
        // When disabled, the same explicit intent is passed to stopService. Enabling calls
        // startService, which delivers the intent again if the service is already running.
        if (!enable) {
            context.stopService(serviceIntent);
            return;
        }
        context.startService(serviceIntent);
    }
}
