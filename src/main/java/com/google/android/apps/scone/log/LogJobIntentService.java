package com.google.android.apps.scone.log;

import android.content.Intent;

import unnamed.InjectedJobService;
import unnamed.Logger3;

/** Job service that passes incoming log intents to the logger. */
public final class LogJobIntentService extends InjectedJobService {

  @Override
  public void onInjectedHandleWork(Intent intent) {
    // Every incoming intent is passed on; the logger logs it only for opted-in users.
    Logger3 preferences = Logger3.getInstance(this);
    preferences.logIfUserIsOptedIn(intent);
  }
}
