/*
 * Forwards two modem broadcasts to EuiccModemService.startModemAction and passes the action
 * through unchanged. Any other action does nothing, and so does any broadcast that arrives while
 * DeviceUtils says broadcasts should be ignored.
 */
package com.google.android.apps.scone.euicc;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import unnamed.BaseFlaggedReceiver;
import unnamed.ContextComponentLocator;
import unnamed.DeviceUtils;
import unnamed.EuiccModemReceiverInjector;

/**
 * Listens for ACTION_WRITE_MODEM_MEP and ACTION_ATTEMPT_MODEM_RESET broadcasts.
 * This receiver starts EuiccModemService with the appropriate action.
 */
public final class EuiccModemReceiver extends BaseFlaggedReceiver {

  @Override
  public final void onReceive(Context context, Intent intent) {
    // The unlocked check skips the lock once injection has run, and the second check inside the
    // lock keeps a concurrent broadcast from injecting twice.
    if (!injected) {
      synchronized (injectLock) {
        if (!injected) {  // Check again while we have the lock.
          ((EuiccModemReceiverInjector) ContextComponentLocator.getComponent(context)).injectEuiccModemReceiver();
          injected = true;
        }
      }
    }
    if (!DeviceUtils.shouldIgnoreBroadcasts(context)) {
      String action = intent.getAction();
      // The service schedules its retry alarms to this receiver with these same actions, so each
      // retry comes back through startModemAction.
      if ("com.google.android.apps.scone.euicc.WRITE_MODEM_MEP".equals(action)) {
        Log.d("SconeEuicc", "EuiccModemReceiver: received ACTION_WRITE_MODEM_MEP");
        EuiccModemService.startModemAction(context, "com.google.android.apps.scone.euicc.WRITE_MODEM_MEP");
      } else if ("com.google.android.apps.scone.euicc.ATTEMPT_MODEM_RESET".equals(action)) {
        Log.d("SconeEuicc", "EuiccModemReceiver: received ACTION_ATTEMPT_MODEM_RESET");
        EuiccModemService.startModemAction(context, "com.google.android.apps.scone.euicc.ATTEMPT_MODEM_RESET");
      }
    }
  }
}
