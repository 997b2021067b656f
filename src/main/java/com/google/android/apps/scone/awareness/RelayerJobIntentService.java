package com.google.android.apps.scone.awareness;

import android.content.Context;
import android.content.Intent;

import unnamed.RelayerJobIntentServiceBase;
import unnamed.SconeRadioEngine;

public final class RelayerJobIntentService extends RelayerJobIntentServiceBase {
    /** Schedules the intent as work for this service, under the job id the radio state receiver uses. */
    public static void enqueue(Context context, Intent intent) {
        enqueueWork(context, RelayerJobIntentService.class, 179942004, intent);
    }

    @Override
    public final void onHandleWork(Intent intent) {
        SconeRadioEngine.handleSconeEvent(this, intent);
    }
}
