/*
 * Ties the injected AupManager to the service lifetime: it is started in onCreate and stopped in
 * onDestroy. Binding is refused, and onStartCommand ignores its intent.
 */
package com.google.android.apps.scone.aup;

import android.content.Intent;
import android.os.IBinder;

import unnamed.AupManager;
import unnamed.InjectableService;
import unnamed.LogRecord;
import unnamed.Logger6;
import unnamed.nmc;

public final class AupService extends InjectableService {
    private static final Logger6 logger =
            Logger6.forClass("com/google/android/apps/scone/aup/AupService");
    public AupManager aupManager;

    /**
     * Returns the injected manager. When the field is unset, nmc.c throws for the uninitialized
     * field.
     */
    public final AupManager getAupManager() {
        AupManager aupManagerImpl = this.aupManager;
        if (aupManagerImpl != null) {
            return aupManagerImpl;
        }
        nmc.c("aupManager");
        return null;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        ((LogRecord) logger.entry().withLogSite("com/google/android/apps/scone/aup/AupService", "onCreate", 21, "AupService.kt")).log("AupService created");
        // getAupManager is used, so an unset field goes through nmc.c rather than failing as a
        // plain null dereference here.
        getAupManager().start();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((LogRecord) logger.entry().withLogSite("com/google/android/apps/scone/aup/AupService", "onDestroy", 33, "AupService.kt")).log("AupService destroyed");
        getAupManager().stop();
    }

    @Override
    public final int onStartCommand(Intent intent, int i, int i2) {
        // Returns START_STICKY (1), so the system may recreate the service after killing it; the
        // start intent is not read.
        return 1;
    }
}
