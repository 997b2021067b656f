/*
 * Handles ongoing-activity broadcasts. On the first onReceive it injects its dependencies from the
 * app's generated component. Then, for each intent with a non-blank action, it launches an
 * OAReceiverTask on lightweightScope with the receiver, intent and context. Intents whose action
 * is null or blank are dropped after injection.
 */
package com.google.android.apps.scone.satellite.watchui.ongoingactivity.receiver;

import android.content.Context;
import android.content.Intent;

import unnamed.BaseOAReceiver;
import unnamed.CoroutineLaunchers;
import unnamed.OAReceiverInjector;
import unnamed.OAReceiverTask;
import unnamed.PersistenceStorage;
import unnamed.Strings;
import unnamed.ReceiverComponents;
import kotlinx.coroutines.CoroutineScope;

public final class OAReceiver extends BaseOAReceiver {
    public CoroutineScope lightweightScope;
    public PersistenceStorage persistenceStorage;

    /**
     * Returns the injected storage, naming the field to Strings.throwUninitialized if injection
     * never set it.
     */
    public final PersistenceStorage getPersistenceStorage() {
        PersistenceStorage storage = this.persistenceStorage;
        if (storage != null) {
            return storage;
        }
        Strings.throwUninitialized("persistenceStorage");
        return null;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        context.getClass();
        intent.getClass();
        // Inject dependencies once, on the first broadcast.
        if (!this.injected) {
            // Double-checked locking on the inherited lock: the outer test skips the lock on later
            // broadcasts, and the inner test stops two concurrent first calls from both injecting.
            Object componentManager = this.lock;
            synchronized (componentManager) {
                if (!this.injected) {
                    OAReceiverInjector component = (OAReceiverInjector) ReceiverComponents.generatedComponent(context);
                    component.inject(this);
                    this.injected = true;
                }
            }
        }
        intent.getAction();
        String action = intent.getAction();
        if (action != null && !Strings.isBlank(action)) {
            CoroutineScope scope = this.lightweightScope;
            if (scope == null) {
                Strings.throwUninitialized("lightweightScope");
                scope = null;
            }
            CoroutineLaunchers.launch(scope, null, 0, new OAReceiverTask(this, intent, context, null, 0), 3);
        }
    }
}
