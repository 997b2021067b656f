package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.apps.scone.audio.AudioEventMonitorService;
import com.google.android.apps.scone.audio.AudioStartupReceiver;

/**
 * The audio (CCA) feature's part of a phenotype flag update. The graph binds an instance so the
 * phenotype receiver runs {@link #onPhenotypeUpdated} only where the feature is built in.
 */
public final class PackageUpdater {
    private static final String ACTION_PHENOTYPE_UPDATE = "com.google.android.apps.scone.audio.ACTION_PHENOTYPE_UPDATE";

    /** The int only tells this constructor apart, like the other feature instances the graph binds. */
    public PackageUpdater(int unused) {
    }

    /**
     * With the feature off, or its service already running, the update is broadcast inside this
     * package; with the feature on and the service stopped, the service is started with the update.
     * A refused background start is logged and the update dropped.
     */
    public static void onPhenotypeUpdated(Context context) {
        if (CcaConfig.isEnabled() && !AudioStartupReceiver.isServiceRunning(context)) {
            Intent startIntent = new Intent(context, AudioEventMonitorService.class);
            startIntent.setAction(ACTION_PHENOTYPE_UPDATE);
            try {
                context.startService(startIntent);
            } catch (IllegalStateException e) {
                Log.w("AudioPhenotypeInterfaceImpl", "Failed to start AudioEventMonitorService!", e);
            }
            return;
        }
        Intent updateIntent = new Intent(ACTION_PHENOTYPE_UPDATE);
        updateIntent.setPackage(context.getPackageName());
        context.sendBroadcast(updateIntent);
    }
}
