package com.google.android.apps.scone.awareness;

import android.content.Intent;

import unnamed.InjectedRelayerJobIntentService;
import unnamed.RelayerWork;

public final class RelayerJobIntentService extends InjectedRelayerJobIntentService {
    @Override
    public final void onHandleWork(Intent intent) {
        RelayerWork.handle(this, intent);
    }
}
