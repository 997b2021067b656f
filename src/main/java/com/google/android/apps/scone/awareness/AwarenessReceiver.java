/*
 * Receives broadcasts and hands each one to an AwarenessRelayTask on the injected executor, unless
 * UserUtils.enableForAllUsers returns true. Dependencies are injected on the first onReceive, so
 * an instance created with new gets its executor at that point.
 */
package com.google.android.apps.scone.awareness;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import java.util.concurrent.Executor;

import unnamed.AwarenessRelayTask;
import unnamed.AwarenessReceiverInjector;
import unnamed.InjectedBroadcastReceiver;
import unnamed.UserUtils;
import unnamed.Injector;

public final class AwarenessReceiver extends InjectedBroadcastReceiver {
    public Executor executor;

    /**
     * Copies one extra only when the source has it; asList selects the parcelable ArrayList
     * accessor instead of the single parcelable one, both using the typed getters.
     */
    public static void copyExtra(Intent source, Intent target, String key, Class type, boolean asList) {
        if (!source.hasExtra(key)) {
            return;
        }
        if (asList) {
            target.putParcelableArrayListExtra(key, source.getParcelableArrayListExtra(key, type));
            return;
        }
        target.putExtra(key, (Parcelable) source.getParcelableExtra(key, type));
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Double-checked locking on the inherited flag makes injection happen once per instance.
        if (!this.injected) {
            synchronized (this.lock) {
                if (!this.injected) {
                    ((AwarenessReceiverInjector) Injector.get(context)).injectAwarenessReceiver(this);
                    this.injected = true;
                }
            }
        }
        if (!UserUtils.enableForAllUsers(context)) {
            // goAsync lets the work continue after onReceive returns, and the PendingResult is
            // passed to the task together with the context and intent.
            this.executor.execute(new AwarenessRelayTask(context, intent, goAsync(), 7));
        }
    }
}
