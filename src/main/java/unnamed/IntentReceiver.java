/*
 * Turns system broadcasts into work on the service's handler. Each recognised action posts one
 * numbered task, so the handling runs later on the handler's thread and not inside onReceive.
 * Unrecognised actions are ignored.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.google.android.apps.scone.cbrs.CbrsNetworkManagerService;

import java.util.Objects;

public final class IntentReceiver extends BroadcastReceiver {
    public final CbrsNetworkManagerService service;

    public IntentReceiver(CbrsNetworkManagerService cbrsNetworkManagerService) {
        this.service = cbrsNetworkManagerService;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Objects.equals accepts a null action, which simply matches none of the branches.
        if (Objects.equals(action, "android.intent.action.SIM_STATE_CHANGED")) {
            ((LogApi) ((LogApi) CbrsNetworkManagerService.logger.atInfo().with(LogKeys.TAG, "CbrsNetworkManager"))
                    .withInjectedLogSite("com/google/android/apps/scone/cbrs/CbrsNetworkManagerService$3",
                    "onReceive", 200, "CbrsNetworkManagerService.java")).log("ACTION_SIM_STATE_CHANGED");
            this.service.handler.post(new DelayedTask(this.service, 10));
        } else if (Objects.equals(action, "android.intent.action.BOOT_COMPLETED")) {
            this.service.handler.post(new DelayedTask(this.service, 11));
        } else if (Objects.equals(action, "android.location.PROVIDERS_CHANGED")) {
            this.service.handler.post(new DelayedTask(this.service, 12));
        } else if (Objects.equals(action, "android.telephony.action.CARRIER_CONFIG_CHANGED")) {
            this.service.handler.post(new DelayedTask(this.service, 13));
        } else if (Objects.equals(action, "android.intent.action.ACTION_POWER_CONNECTED")) {
            // From here on the task target is this receiver and not the service. The battery,
            // airplane and emergency callback actions also pass the intent itself to the task.
            this.service.handler.post(new DelayedTask(this, 14));
        } else if (Objects.equals(action, "android.intent.action.ACTION_POWER_DISCONNECTED")) {
            this.service.handler.post(new DelayedTask(this, 15));
        } else if (Objects.equals(action, "android.intent.action.BATTERY_CHANGED")) {
            this.service.handler.post(new DeferredTask(this, intent, 11));
        } else if (Objects.equals(action, "android.intent.action.AIRPLANE_MODE")) {
            this.service.handler.post(new DeferredTask(this, intent, 12));
        } else if (Objects.equals(action, "android.intent.action.EMERGENCY_CALLBACK_MODE_CHANGED")) {
            this.service.handler.post(new DeferredTask(this, intent, 13));
        }
    }
}
