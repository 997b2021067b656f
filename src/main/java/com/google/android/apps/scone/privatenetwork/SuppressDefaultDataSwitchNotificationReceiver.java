/*
 * Receiver that injects its scope and dependencies once, then acts only on the suppress default
 * data switch action. For that action it calls goAsync and launches a PrivateNetworkCoroutine that
 * receives this receiver and the pending result, leaving the work and any finishing of the
 * broadcast to that coroutine. It launches the same coroutine type as
 * SuppressLocationNotificationReceiver, and only the last constructor integer differs.
 */
package com.google.android.apps.scone.privatenetwork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConnectionController;
import unnamed.DefaultDataSwitchNotificationCallback;
import unnamed.DefaultDataSwitchNotifier;
import unnamed.PrivateNetworkCoroutine;
import unnamed.PrivateNetworkReceiverBase;
import unnamed.kko;
import unnamed.LogTagKeys;
import unnamed.InjectionHelpers;
import unnamed.msr;
import unnamed.nmc;
import kotlinx.coroutines.CoroutineScope;

public final class SuppressDefaultDataSwitchNotificationReceiver extends PrivateNetworkReceiverBase {

  private static final kko logger =
      kko.m("com/google/android/apps/scone/privatenetwork/SuppressDefaultDataSwitchNotificationReceiver");
  
  public CoroutineScope lightweightScope;

  public DefaultDataSwitchNotifier notificationManager;

  public ConnectionController settingsStore;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // getClass() throws NullPointerException if either argument is null.
    context.getClass();
    intent.getClass();

    // Double-checked so concurrent broadcasts inject only once; receiverRegistered and lock come
    // from the base class.
    if (!receiverRegistered) {
      synchronized (lock) {
        if (!receiverRegistered) {
          DefaultDataSwitchNotificationCallback component =
              (DefaultDataSwitchNotificationCallback) InjectionHelpers.j(context);
          component.onDefaultDataSwitchNotification(this);
          receiverRegistered = true;
        }
      }
    }

    String action = intent.getAction();
    // Any other action returns before goAsync, so no pending result is left open.
    if (!nmc.d(action,
        "com.google.android.apps.scone.privatenetwork.SUPPRESS_DEFAULT_DATA_SWITCH_NOTIFICATION")) {
      return;
    }

    // goAsync is called only after the action check passes.
    BroadcastReceiver.PendingResult pendingResult = goAsync();

    logger.f().h(LogTagKeys.a, "PrivateNetwork")
        .s("Suppressing default data switch notification");

    CoroutineScope scope = this.lightweightScope;
    if (scope == null) {
      nmc.c("lightweightScope");
      scope = null;
    }

    // The integer 2 is the only constructor argument that differs from the location receiver,
    // which passes 3.
    msr.bb(
        scope, null, 0, new PrivateNetworkCoroutine(this, pendingResult, null, 2), 3
    );
  }
}
