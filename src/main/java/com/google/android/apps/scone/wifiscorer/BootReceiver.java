package com.google.android.apps.scone.wifiscorer;

import android.content.Context;
import android.content.Intent;

import com.google.common.base.Optional;

import unnamed.BaseInjectableReceiver;
import unnamed.ContextComponentLocator;
import unnamed.WifiScorerUtil;
import unnamed.WifiScorerBootReceiverInjector;

/**
 * On boot, hands the Wi-Fi scorer its first-boot update as the phenotype flags would: the scorer
 * service is started (or stopped) by the current flags, and the optional config is told.
 */
public final class BootReceiver extends BaseInjectableReceiver {
    /** The optional config the application's component injects; absent unless the app binds one. */
    public Optional a;

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The component injects this receiver once; the second check under the lock keeps two
        // broadcasts from both injecting.
        if (!this.ready) {
            synchronized (this.lock) {
                if (!this.ready) {
                    ((WifiScorerBootReceiverInjector) ContextComponentLocator.locate(context)).i(this);
                    this.ready = true;
                }
            }
        }
        if (!Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction())) {
            return;
        }
        WifiScorerUtil.onPhenotypeFlagsChanged(context, a, true);
    }
}
