/*
 * Receiver that injects its scope and settings store once, then acts only on the suppress location
 * notification action. For that action it calls goAsync and launches a PrivateNetworkCoroutine
 * that receives this receiver and the pending result. The coroutine owns the work and any
 * finishing of the broadcast. Apart from the action string, the injection call and the last
 * constructor integer, it follows the same steps as the default data switch receiver.
 */
package com.google.android.apps.scone.privatenetwork;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ConnectionController;
import unnamed.LocationNotificationCallback;
import unnamed.PrivateNetworkCoroutine;
import unnamed.SettingsReceiverBase;
import unnamed.kko;
import unnamed.LogTagKeys;
import unnamed.InjectionHelpers;
import unnamed.msr;
import unnamed.nmc;
import kotlinx.coroutines.CoroutineScope;

public final class SuppressLocationNotificationReceiver extends SettingsReceiverBase {

  private static final kko logger =
      kko.m("com/google/android/apps/scone/privatenetwork/SuppressLocationNotificationReceiver");
  
  public CoroutineScope lightweightScope;

  public ConnectionController settingsStore;

  @Override
  public final void onReceive(Context context, Intent intent) {
    // getClass() throws NullPointerException if either argument is null.
    context.getClass();
    intent.getClass();

    // Double-checked so concurrent broadcasts inject only once; receiverRegistered and lock come
    // from SettingsReceiverBase.
    if (!receiverRegistered) {
      synchronized (lock) {
        if (!receiverRegistered) {
          LocationNotificationCallback locationNotificationCallback =
              (LocationNotificationCallback) InjectionHelpers.j(context);
          locationNotificationCallback.onLocationNotification(this);
          receiverRegistered = true;
        }
      }
    }

    String action = intent.getAction();
    // Any other action returns before goAsync, so the broadcast finishes normally with no pending
    // result.
    if (!nmc.d(action, "com.google.android.apps.scone.privatenetwork.SUPPRESS_LOCATION_NOTIFICATION")) {
      return;
    }

    BroadcastReceiver.PendingResult pendingResult = goAsync();

    logger.f().h(LogTagKeys.a, "PrivateNetwork")
        .s("Suppressing location notification");

    CoroutineScope scope = this.lightweightScope;
    if (scope == null) {
      nmc.c("lightweightScope");
      scope = null;
    }

    // Passes 3 as the last constructor integer, where the default data switch receiver passes 2 to
    // the same coroutine type.
    msr.bb(
        scope, null, 0, new PrivateNetworkCoroutine(this, pendingResult, null, 3), 3
    );
  }
}
