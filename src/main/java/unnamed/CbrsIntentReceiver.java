/*
 * Turns system broadcasts into work posted on the service's handler, so each reaction runs on that
 * handler's thread instead of inside onReceive. Each recognised action maps to one task object and
 * kind code, and an action that matches none of the checks is dropped.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

import java.util.Objects;

public final class CbrsIntentReceiver extends BroadcastReceiver {
    final CbrsNetworkManagerService service;

    public CbrsIntentReceiver(CbrsNetworkManagerService cbrsNetworkManagerService) {
        this.service = cbrsNetworkManagerService;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The action can be null, and every comparison below is written so that a null action
        // matches nothing instead of throwing.
        String action = intent.getAction();
        if ("android.intent.action.SIM_STATE_CHANGED".equals(action)) {
            CbrsNetworkManagerService cbrsNetworkManagerService = this.service;
            // CbrsEventTask is given the service itself, but the power cases below hand
            // CbrsTaskRunnable this receiver, because kinds 3 and 4 reach the service through the
            // receiver's service field.
            cbrsNetworkManagerService.handler.post(new CbrsEventTask(cbrsNetworkManagerService, 10));
            return;
        }
        if ("android.intent.action.BOOT_COMPLETED".equals(action)) {
            CbrsNetworkManagerService cbrsNetworkManagerService2 = this.service;
            cbrsNetworkManagerService2.handler.post(new CbrsEventTask(cbrsNetworkManagerService2, 11));
            return;
        }
        if ("android.location.PROVIDERS_CHANGED".equals(action)) {
            CbrsNetworkManagerService cbrsNetworkManagerService3 = this.service;
            // Kind 1 re-reads the location flags and updates monitoring, kind 0 reloads the data
            // switcher configs, and kind 2 starts the coverage monitor if one exists.
            cbrsNetworkManagerService3.handler.post(new CbrsTaskRunnable(cbrsNetworkManagerService3, 1));
            return;
        }
        if ("android.telephony.action.CARRIER_CONFIG_CHANGED".equals(action)) {
            CbrsNetworkManagerService cbrsNetworkManagerService4 = this.service;
            cbrsNetworkManagerService4.handler.post(new CbrsTaskRunnable(cbrsNetworkManagerService4, 0));
            return;
        }
        if ("com.google.android.apps.sconecbrs.action.CHECK_LEVELDB_VERSION".equals(action)) {
            CbrsNetworkManagerService cbrsNetworkManagerService5 = this.service;
            cbrsNetworkManagerService5.handler.post(new CbrsTaskRunnable(cbrsNetworkManagerService5, 2));
            return;
        }
        if ("android.intent.action.ACTION_POWER_CONNECTED".equals(action)) {
            // Kind 3 logs power event 17 and kind 4 below logs event 18, both through the
            // service's logging provider.
            this.service.handler.post(new CbrsTaskRunnable(this, 3));
            return;
        }
        if ("android.intent.action.ACTION_POWER_DISCONNECTED".equals(action)) {
            this.service.handler.post(new CbrsTaskRunnable(this, 4));
            return;
        }
        if ("android.intent.action.BATTERY_CHANGED".equals(action)) {
            // DeferredTask receives the intent itself, so the posted task has the broadcast's
            // extras.
            this.service.handler.post(new DeferredTask(this, intent, 11));
        } else if (Objects.equals(action, "android.intent.action.AIRPLANE_MODE")) {
            this.service.handler.post(new DeferredTask(this, intent, 12));
        } else if (Objects.equals(action, "android.intent.action.EMERGENCY_CALLBACK_MODE_CHANGED")) {
            this.service.handler.post(new DeferredTask(this, intent, 13));
        }
    }
}
