/*
 * Screen shown during a satellite session that asks the user not to touch the phone. onCreate sets
 * the layout and keeps the window open when a touch lands outside it. It observes the shared view
 * model's no-touch status and pointing step, and also the fold state when that flag is on. It
 * wires a click listener on one view and can swap in alternate text. It schedules a delayed task
 * whose delay comes from config, and onDestroy cancels that task if one was scheduled, so it does
 * not run after the activity is gone.
 */
package com.google.android.apps.scone.satellite.pointingui.ui.notoucharea;

import android.os.Bundle;
import android.widget.TextView;

import java.util.Optional;

import java.util.concurrent.TimeUnit;

import unnamed.BaseSatelliteActivity;
import unnamed.RestartableDelayedTask;
import unnamed.Logger6;
import unnamed.MultiTaskRunnable2;
import unnamed.PointingClickListener;
import unnamed.PointingUiCallback;
import unnamed.PointingUiController;
import unnamed.PointingUiLogger;
import unnamed.PointingUiViewModel;
import unnamed.SatelliteConfigHolder;
import unnamed.ThermalStatsReporter;

/**
 * Activity that asks the user not to touch the phone during a satellite session.
 */
public class NoTouchAreaActivity extends BaseSatelliteActivity {

  public static final Logger6 LOGGER =
      Logger6.forClassName("com/google/android/apps/scone/satellite/pointingui/ui/notoucharea/NoTouchAreaActivity");
  public static final Logger6 logger = LOGGER;

  public PointingUiController pointingUiController;
  public ThermalStatsReporter thermalStatsReporter;
  public PointingUiLogger pointingUiLogger;
  private Optional<RestartableDelayedTask> delayedTask = Optional.empty();

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(2131558510);
    // A touch outside the window does not finish the activity.
    setFinishOnTouchOutside(false);

    PointingUiViewModel viewModel = pointingUiController.getViewModel();
    viewModel.noTouchAreaStatus.observe(this, new PointingUiCallback(this, 18));
    // Fold state is observed only when the fold-state flag is enabled.
    if (SatelliteConfigHolder.getSatelliteFlags().isFoldStateEnabled()) {
      viewModel.foldState.observe(this, new PointingUiCallback(this, 19));
    }

    requireViewById(2131361945)
        .setOnClickListener(new PointingClickListener(this, viewModel, 2));

    viewModel.pointingStep.observe(this, new PointingUiCallback(this, 20));

    if (SatelliteConfigHolder.getSatelliteFlags().isAlternateTextEnabled() == true) {
      ((TextView) requireViewById(2131362605)).setText(2131886546);
      ((TextView) requireViewById(2131362029)).setText(2131886544);
    }

    // The delay is read from config in milliseconds; for example, a value of 5000 runs the task
    // five seconds after onCreate.
    RestartableDelayedTask task = thermalStatsReporter.createScheduledTask(
        new MultiTaskRunnable2(this, 18),
        SatelliteConfigHolder.getSatelliteFlags().getNoTouchAreaDelayMillis(),
        TimeUnit.MILLISECONDS);
    task.scheduleWithFallback();
    // The task is kept so that onDestroy can cancel it. The field stays empty if onCreate never
    // reaches this point.
    delayedTask = Optional.of(task);
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // There is nothing to cancel when no task was stored.
    if (true != delayedTask.isPresent()) {
      return;
    }
    RestartableDelayedTask task = delayedTask.get();
    task.cancel2();
  }
}
