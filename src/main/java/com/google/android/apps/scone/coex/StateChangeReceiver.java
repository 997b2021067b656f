package com.google.android.apps.scone.coex;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The receiver StateService registers for the device state broadcasts (idle mode, tethering,
 * Bluetooth, Wifi, soft AP, battery, USB). Like TestReceiver it hands each broadcast on unchanged
 * to StateService, whose onStartCommand posts it to the state task.
 */
public final class StateChangeReceiver extends BroadcastReceiver {

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        intent.setComponent(new ComponentName(context, StateService.class));
        context.startService(intent);
    }
}
