package com.google.android.apps.scone.awareness;

import android.content.Intent;

import unnamed.RelayerJobIntentServiceBase;
import unnamed.RelayerWork;

public final class RelayerJobIntentService extends RelayerJobIntentServiceBase {
    @Override
    public final void onHandleWork(Intent intent) {
        RelayerWork.handle(this, intent);
    }
}
