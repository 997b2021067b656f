/*
 * Runs a registration call as a background job. onStartJob sends a default registration request,
 * chains a follow-up step on its result, and passes the outcome to a callback that holds the job
 * parameters, all on the executor field. Returning true keeps the job open while this work runs.
 */
package com.google.android.apps.scone.satellite.settings.gateway;

import android.app.job.JobParameters;

import java.util.concurrent.Executor;

import unnamed.ClassLogger;
import unnamed.Logger6;
import com.google.common.util.concurrent.Futures;
import unnamed.FutureTransforms;
import unnamed.JobCompletionCallback;
import unnamed.MultiTaskFunction;
import unnamed.RegistrationRequest;
import unnamed.RegistrationServiceStub;
import unnamed.SatelliteLogKeys;
import unnamed.StargateJobServiceBase;
import com.google.common.util.concurrent.FluentFuture;

/** Stargate registration JobService (background service). */
public class StargateRegistrationJobService extends StargateJobServiceBase {
  public static final Logger6 logger =
      ClassLogger.forName(
          "com/google/android/apps/scone/satellite/settings/gateway/StargateRegistrationJobService");
  /**
   * These names and the one above all refer to a single logger instance.
   */
  public static final Logger6 log = logger;
  public static final Logger6 LOGGER = logger;

  /**
   * Both fields must be set before onStartJob runs, since it uses them directly.
   */
  public RegistrationServiceStub stargateClient;
  public Executor executor;

  @Override
  public final boolean onStartJob(JobParameters jobParameters) {
    logger
        .atVerboseLevel()
        .withMetadata(SatelliteLogKeys.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG")
        .withLogSite(
            "com/google/android/apps/scone/satellite/settings/gateway/StargateRegistrationJobService",
            "onStartJob",
            43,
            "StargateRegistrationJobService.java")
        .logMessage("StarGate onStartJob");

    Futures.addCallback(
        FutureTransforms.chain(
            FluentFuture.from(stargateClient.register(RegistrationRequest.DEFAULT)),
            new MultiTaskFunction(this, 4),
            executor),
        new JobCompletionCallback(this, jobParameters, 2, null),
        executor);

    // True tells the job scheduler the work continues asynchronously and the job is not yet done.
    return true;
  }

  @Override
  public final boolean onStopJob(JobParameters jobParameters) {
    // True asks the scheduler to reschedule the job when it is stopped early.
    return true;
  }
}
