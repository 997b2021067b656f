/*
 * Receiver that injects its coroutine scope and notifier once, then handles every broadcast
 * without checking the action. It logs the action, calls goAsync so the broadcast stays open, and
 * launches a SconeCoroutine that receives this receiver, the intent and the pending result. Any
 * finishing of the broadcast is left to that coroutine.
 */
package com.google.android.apps.scone.privatenetwork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.AskConnectionReceiverInjector;
import unnamed.PrivateNetworkNotifier;
import unnamed.SatelliteReceiverBase;
import unnamed.SconeCoroutine;
import unnamed.kko;
import unnamed.LogTagKeys;
import unnamed.InjectionHelpers;
import unnamed.msr;
import unnamed.nmc;
import kotlinx.coroutines.CoroutineScope;

public final class AskConnectionNotificationReceiver extends SatelliteReceiverBase {
  private static final kko logger =
      kko.m(
          "com/google/android/apps/scone/privatenetwork/AskConnectionNotificationReceiver");
  
  public CoroutineScope lightweightScope;
  public PrivateNetworkNotifier connectionStore;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // getClass() throws NullPointerException if either argument is null, before any injection.
    context.getClass();
    intent.getClass();
    // Double-checked so that concurrent broadcasts inject only once; receiverRegistered and lock
    // come from the base class.
    if (!receiverRegistered) {
      synchronized (lock) {
        if (!receiverRegistered) {
          AskConnectionReceiverInjector component = (AskConnectionReceiverInjector) InjectionHelpers.j(context);
          component.inject(this);
          receiverRegistered = true;
        }
      }
    }

    logger.f().h(LogTagKeys.a, "PrivateNetwork").v(
        "Received broadcast: %s", intent.getAction());

    // goAsync is called here so the pending result exists before the coroutine is built.
    BroadcastReceiver.PendingResult pendingResult = goAsync();
    
    CoroutineScope scope = this.lightweightScope;
    if (scope == null) {
      nmc.c("lightweightScope");
      scope = null;
    }
    msr.bb(
        scope, null, 0, new SconeCoroutine(this, intent, pendingResult, null, 10), 3
    );
  }

}
