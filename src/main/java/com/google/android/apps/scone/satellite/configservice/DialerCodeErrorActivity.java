/*
 * An activity that logs a warning when created, then draws ProgressComposables.PROGRESS_CONTENT
 * edge to edge, and finishes itself whenever it is paused, so it does not stay in the back stack
 * after the user leaves it.
 */
package com.google.android.apps.scone.satellite.configservice;

import android.os.Bundle;

import unnamed.ActivityEdgeToEdge;
import unnamed.ProgressComposables;
import unnamed.InjectableActivity;
import unnamed.Logger4;

public final class DialerCodeErrorActivity extends InjectableActivity {

  private static final Logger4 logger =
      Logger4.create("com/google/android/apps/scone/satellite/configservice/DialerCodeErrorActivity");

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    logger.atWarning().withLogSite(
            "com/google/android/apps/scone/satellite/configservice/DialerCodeErrorActivity",
            "onCreate",
            18,
            "DialerCodeErrorActivity.kt")
        .log("onCreate showing error popup");
    super.onCreate(savedInstanceState);
    // Content is set only after super.onCreate so the activity's window is already initialized.
    ActivityEdgeToEdge.apply(this, ProgressComposables.PROGRESS_CONTENT);
  }

  @Override
  protected void onPause() {
    logger.atWarning().withLogSite(
            "com/google/android/apps/scone/satellite/configservice/DialerCodeErrorActivity",
            "onPause",
            25,
            "DialerCodeErrorActivity.kt")
        .log("onPause finishing error popup");
    super.onPause();
    // Finishing in onPause rather than onStop closes the activity as soon as anything covers it,
    // even partly.
    finish();
  }
}
