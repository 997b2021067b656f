/*
 * Receives radio-state broadcasts and forwards qualifying ones to RelayerJobIntentService as
 * queued work. It forwards only when the per-user check is false, the intent is valid, radio_state
 * is 1 and the feature is enabled.
 */
package com.google.android.apps.scone.awareness;

import android.content.Context;
import android.content.Intent;

import unnamed.AwarenessInfoStore;
import unnamed.InjectingBroadcastReceiver;
import unnamed.Injector;
import unnamed.ReceiverComponent;
import unnamed.UserUtils;

public final class RadioStateReceiver extends InjectingBroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // This double-checked lock runs injection once per receiver instance, even when broadcasts
        // overlap.
        if (!this.registered) {
            synchronized (lock) {
                if (!this.registered) {
                    ((ReceiverComponent) Injector.resolve(context)).inject();
                    this.registered = true;
                }
            }
        }
        if (!UserUtils.enableForAllUsers(context)) {
            // A missing extra reads as -1, which fails the equality test, so the intent is
            // dropped.
            byte byteExtra = intent.getByteExtra("radio_state", (byte) -1);
            if (AwarenessInfoStore.isValidIntent(intent) && byteExtra == 1 && AwarenessInfoStore.isFeatureEnabled()) {
                // This job id matches the service's own enqueue helper, so both paths feed one
                // work queue.
                RelayerJobIntentService.enqueueWork(context, RelayerJobIntentService.class, 179942004, intent);
            }
        }
    }
}
