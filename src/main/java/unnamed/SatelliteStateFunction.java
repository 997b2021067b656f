/*
 * Answers one enablement evaluation. Given SatelliteEnablementInputs, it starts six independent
 * lookups for supported, provisioned, communication allowed, current subscription, region tag ids
 * and region carrier ids, each a future bounded by SATELLITE_REQUEST_TIMEOUT. For each lookup,
 * flags in SatelliteConfigHolder choose between a dedicated checker bridged through
 * CallbackToFutureAdapter and a direct request on the helper's wrapperInfo client, whose callback
 * is handed a new kwr; the subscription and id lookups can also return at once. A combiner waits
 * for all six, SatelliteStateCallable merges them on the helper's serial executor, and the merged
 * output is then joined with the inputs.
 */
package unnamed;

import android.telephony.satellite.SatelliteManager;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import kotlin.coroutines.Continuation;

/** Provides a single future that encompasses all satellite enablement states */
public final class SatelliteStateFunction implements kuk {
  /**
   * Trace id passed to every callback and log entry; one instance uses the same id for each call
   * to a, so repeated evaluations share it.
   */
  public final UUID subscriptionId;
  public final SatelliteSupportedHelper satelliteHelper;

  public SatelliteStateFunction(SatelliteSupportedHelper satelliteHelper, UUID subscriptionId) {
    this.satelliteHelper = satelliteHelper;
    this.subscriptionId = subscriptionId;
  }

  /**
   * Every call starts all six lookups afresh and caches nothing. They are all started before the
   * combiner is built, so the requests are in flight together rather than one after another.
   */
  @Override
  public final ListenableFuture a(Object input) {
    // None of the lookups read inputs; it is only handed to CallbackDispatcher2 for the step
    // applied after the merge.
    SatelliteEnablementInputs inputs = (SatelliteEnablementInputs) input;
    FluentFuture supportedFuture = getAndCheckIsSupported();
    FluentFuture provisionedFuture = getAndCheckIsProvisioned();

    FluentFuture communicationAllowedResultFuture = getAndCheckIsCommunicationAllowedForCurrentLocation();
    ListenableFuture currentSatelliteSubscriptionFuture = getAndCheckCurrentSatelliteSubscription();
    ListenableFuture currentRegionTagIdsFuture = getAndCheckCurrentRegionTagIds();
    ListenableFuture currentRegionSatelliteSupportedCarrierIdsFuture =
        getAndCheckCurrentRegionSatelliteSupportedCarrierIds();
    // Only collect results once all futures have completed
    Futures.FutureCombiner collectionFutures =
        kox.H(
            supportedFuture,
            provisionedFuture,
            communicationAllowedResultFuture,
            currentSatelliteSubscriptionFuture,
            currentRegionTagIdsFuture,
            currentRegionSatelliteSupportedCarrierIdsFuture);
    // SatelliteStateCallable takes communication allowed before supported and provisioned, unlike
    // the combiner above, so the arguments follow its own parameter order rather than this one.
    SatelliteStateCallable collectionFuture =
        new SatelliteStateCallable(
            satelliteHelper,
            communicationAllowedResultFuture,
            supportedFuture,
            provisionedFuture,
            currentSatelliteSubscriptionFuture,
            currentRegionTagIdsFuture,
            currentRegionSatelliteSupportedCarrierIdsFuture);
    // collect the statuses together on the serial executor, then combine them with the inputs
    Executor serialExecutor = satelliteHelper.serialExecutor;
    return kub.f(
        FluentFuture.from(collectionFutures.call(collectionFuture, serialExecutor)),
        new CallbackDispatcher2(inputs, 19),
        serialExecutor);
  }

  /**
   * Returns a future of the supported flag that fails with TimeoutException when no answer arrives
   * within SATELLITE_REQUEST_TIMEOUT. The checker path passes the Duration straight to
   * withTimeout, while the callback path converts it to milliseconds; both set the same limit.
   */
  private FluentFuture getAndCheckIsSupported() {
    if (SatelliteConfigHolder.useStateCheckers()) {
      // stateChecker is the helper's shared checker, so every evaluation reaches the same
      // instance; CallbackResolver pairs it with this call's trace id.
      SatelliteSupportedStateChecker satelliteSupportedStateChecker =
          satelliteHelper.stateChecker;
      UUID subscriptionId = this.subscriptionId;
      // Each method passes its own integer to CallbackResolver: 7 for supported, 5 for provisioned,
      // 4 for communication allowed and 6 for subscription. Each must stay paired with its
      // checker. This branch uses the checker's scheduledExecutor, while the callback branch uses
      // the helper's.
      return FluentFuture.from(
              CallbackToFutureAdapter.getFuture(
                  new CallbackResolver(subscriptionId, satelliteSupportedStateChecker, 7, null)))
          .withTimeout(
              SatelliteEnablementConstants.SATELLITE_REQUEST_TIMEOUT,
              satelliteSupportedStateChecker.scheduledExecutor);
    } else {
      // A new kwr per request, so concurrent calls never share a result. It is logged before
      // requestSupported, so a request whose callback never fires still leaves a log entry.
      kwr supportedResult = new kwr();
      ((kkm)
              ((kkm)
                      ((kkm)
                              SatelliteSupportedHelper.logger
                                  .c()
                                  .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                          .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
                      "isSupported",
                      654,
                      "SatelliteSupportedHelperImpl.java"))
          .v("requestIsSupported[%s]", supportedResult);
      // The answer reaches supportedResult only through IsSupportedCallback, which can fire after
      // this method has returned; the timeout below bounds that wait.
      satelliteHelper.wrapperInfo.requestSupported(
          new IsSupportedCallback(subscriptionId, supportedResult));

      // On timeout the wrapped future is cancelled and the returned one fails with
      // TimeoutException; an answer arriving after that cannot change the outcome seen through
      // this future.
      return FluentFuture.from(supportedResult)
          .withTimeout(
              SatelliteEnablementConstants.SATELLITE_REQUEST_TIMEOUT.toMillis(),
              TimeUnit.MILLISECONDS,
              satelliteHelper.scheduledExecutor);
    }
  }

  /**
   * Same two paths as getAndCheckIsSupported, here for the provisioned flag. The checker comes
   * from helperDependency and times out on its scheduler. The callback path uses
   * ProvisionedCallback, which turns error code 20 into false instead of a failure.
   */
  private FluentFuture getAndCheckIsProvisioned() {
    if (SatelliteConfigHolder.useStateCheckers()) {
      ProvisionStateChecker provisionStateChecker = satelliteHelper.helperDependency;

      UUID subscriptionId = this.subscriptionId;
      return FluentFuture.from(
              CallbackToFutureAdapter.getFuture(
                  new CallbackResolver(subscriptionId, provisionStateChecker, 5, null)))
          .withTimeout(
              SatelliteEnablementConstants.SATELLITE_REQUEST_TIMEOUT,
              provisionStateChecker.scheduler);
    } else {
      kwr provisionedResult = new kwr();
      ((kkm)
              ((kkm)
                      ((kkm)
                              SatelliteSupportedHelper.logger
                                  .c()
                                  .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                          .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
                      "isProvisioned",
                      612,
                      "SatelliteSupportedHelperImpl.java"))
          .v("requestIsProvisioned[%s]", provisionedResult);
      // ProvisionedCallback forwards any error code other than 20 as an exception, and that makes
      // this future fail.
      satelliteHelper.wrapperInfo.requestProvisioned(
          new ProvisionedCallback(subscriptionId, provisionedResult));
      return FluentFuture.from(provisionedResult)
          .withTimeout(
              SatelliteEnablementConstants.SATELLITE_REQUEST_TIMEOUT.toMillis(),
              TimeUnit.MILLISECONDS,
              satelliteHelper.scheduledExecutor);
    }
  }

  /**
   * Resolves to a LocationSupportStatus rather than a Boolean. The path is chosen by
   * useCommunicationAllowedChecker, a different flag from the useStateCheckers flag guarding the
   * other checkers, so this lookup can use its checker while the others use direct requests.
   */
  private FluentFuture getAndCheckIsCommunicationAllowedForCurrentLocation() {
    if (SatelliteConfigHolder.useCommunicationAllowedChecker()) {
      CommunicationAllowedChecker communicationAllowedChecker =
          satelliteHelper.stateCheckerDependency;
      UUID subscriptionId = this.subscriptionId;
      return FluentFuture.from(
              CallbackToFutureAdapter.getFuture(
                  new CallbackResolver(subscriptionId, communicationAllowedChecker, 4, null)))
          .withTimeout(
              SatelliteEnablementConstants.SATELLITE_REQUEST_TIMEOUT,
              communicationAllowedChecker.executor);
    } else {
      kwr communicationAllowedResult = new kwr();
      ((kkm)
              ((kkm)
                      ((kkm)
                              SatelliteSupportedHelper.logger
                                  .c()
                                  .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                          .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
                      "isCommunicationAllowedForCurrentLocation",
                      451,
                      "SatelliteSupportedHelperImpl.java"))
          .v("requestIsCommunicationAllowedForCurrentLocation[%s]", communicationAllowedResult);

      // CommunicationAllowedOutcomeReceiver maps true and false to LOCATION_SUPPORTED and
      // LOCATION_UNSUPPORTED, and error codes 20 and 25 to LOCATION_UNSUPPORTED. Any other error
      // reaches communicationAllowedResult as the exception.
      satelliteHelper.wrapperInfo.requestCommunicationAllowed(
          new CommunicationAllowedOutcomeReceiver(subscriptionId, communicationAllowedResult));
      return FluentFuture.from(communicationAllowedResult)
          .withTimeout(
              SatelliteEnablementConstants.SATELLITE_REQUEST_TIMEOUT.toMillis(),
              TimeUnit.MILLISECONDS,
              satelliteHelper.scheduledExecutor);
    }
  }

  /**
   * Both paths start with a wrapper version check: when getVersion2 is 0 or lower, no request is
   * made and the future is already complete with SatelliteSubscription(-1, true). For example, a
   * client reporting version 0 never reaches CallbackResolver or requestNbIotSubscriptionId.
   */
  private ListenableFuture getAndCheckCurrentSatelliteSubscription() {
    if (SatelliteConfigHolder.useStateCheckers()) {
      SubscriptionStateChecker subscriptionStateChecker = satelliteHelper.helperProvider;
      UUID subscriptionId = this.subscriptionId;
      SatelliteManagerClient configStore = subscriptionStateChecker.configStore;
      // The checker path asks its own configStore for the version, not the helper's wrapperInfo.
      if (configStore.getVersion2() <= 0) {
        kkm logApi =
            (kkm)
                ((kkm) SubscriptionStateChecker.logger.h())
                    .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId)
                    .j(
                        "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSubscriptionStateChecker",
                        "getCurrentSatelliteSubscription",
                        48,
                        "SatelliteSubscriptionStateChecker.kt");
        // versionSupplier's value is cast to Boolean and only logged; it has no effect on the
        // subscription returned.
        logApi.I(
            "getSubscription: defaulting to Pixel Skylo as wrapper version is pre-25Q1. isPixelBuild: %b, wrapperVersion: %d",
            (Boolean) subscriptionStateChecker.versionSupplier.get(),
            configStore.getVersion2());
        // Already complete, so no timeout is attached and SatelliteStateCallable sees this value
        // directly.
        return kox.o(new SatelliteSubscription(-1, true));
      } else {
        // Only versions above 0 reach the checker, which is resolved through CallbackResolver 6
        // and timed out on the checker's scheduler.
        return FluentFuture.from(
                CallbackToFutureAdapter.getFuture(
                    new CallbackResolver(subscriptionId, subscriptionStateChecker, 6, null)))
            .withTimeout(
                SatelliteEnablementConstants.SATELLITE_REQUEST_TIMEOUT,
                subscriptionStateChecker.scheduler);
      }
    } else {
      SatelliteManagerClient wrapperInfo = satelliteHelper.wrapperInfo;
      if (wrapperInfo.getVersion2() <= 0) {
        ((kkm)
                ((kkm)
                        ((kkm)
                                SatelliteSupportedHelper.logger
                                    .h()
                                    .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                            .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId))
                    .j(
                        "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
                        "getCurrentSatelliteSubscription",
                        691,
                        "SatelliteSupportedHelperImpl.java"))
            .E(
                "getCurrentSatelliteSubscription: defaulting to Pixel Skylo. "
                    + "isPixelBuild: %b, wrapperVersion: %d",
                satelliteHelper.pixelBuildSupplier.get(),
                wrapperInfo.getVersion2());
        // Same default as the checker path when the wrapper version is 0 or lower.
        return kox.o(new SatelliteSubscription(-1, true));
      } else {
        kwr currentSatelliteSubscriptionIdResult = new kwr();
        ((kkm)
                ((kkm)
                        ((kkm)
                                SatelliteSupportedHelper.logger
                                    .c()
                                    .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                            .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId))
                    .j(
                        "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
                        "getCurrentSatelliteSubscription",
                        702,
                        "SatelliteSupportedHelperImpl.java"))
            .v(
                "requestSelectedNbIotSatelliteSubscriptionId[%s]",
                currentSatelliteSubscriptionIdResult);
        // Unlike the other callbacks, NbIotSubscriptionIdCallback is also given the helper,
        // besides the trace id and the result.
        wrapperInfo.requestNbIotSubscriptionId(
            new NbIotSubscriptionIdCallback(
                satelliteHelper, subscriptionId, currentSatelliteSubscriptionIdResult));
        return FluentFuture.from(currentSatelliteSubscriptionIdResult)
            .withTimeout(
                SatelliteEnablementConstants.SATELLITE_REQUEST_TIMEOUT.toMillis(),
                TimeUnit.MILLISECONDS,
                satelliteHelper.scheduledExecutor);
      }
    }
  }

  /**
   * kjg.a is returned without any request when enableRegionTagIds is off or the wrapper version is
   * 0 or lower. Otherwise SatelliteEnablementTask 2 is launched on subscriptionDataSource, and its
   * result goes through a dispatch step and an exception step before the timeout is attached.
   */
  private ListenableFuture getAndCheckCurrentRegionTagIds() {
    if (!SatelliteConfigHolder.enableRegionTagIds()) {
      ((kkm)
              ((kkm)
                      SatelliteSupportedHelper.logger
                          .c()
                          .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
                      "getCurrentRegionTagIds",
                      496,
                      "SatelliteSupportedHelperImpl.java"))
          .s("getCurrentRegionTagIds: return empty ImmutableList due to flag disabled");
      int unused = ImmutableList.of().size();
      return kox.o(kjg.a);
    } else if (satelliteHelper.wrapperInfo.getVersion2() <= 0) {
      ((kkm)
              ((kkm)
                      SatelliteSupportedHelper.logger
                          .c()
                          .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
                      "getCurrentRegionTagIds",
                      501,
                      "SatelliteSupportedHelperImpl.java"))
          .s("getCurrentRegionTagIds: return empty ImmutableList as pre-25Q1");
      int unused = ImmutableList.of().size();
      return kox.o(kjg.a);
    } else {
      ((kkm)
              ((kkm)
                      ((kkm)
                              SatelliteSupportedHelper.logger
                                  .c()
                                  .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                          .h(SatelliteEnablementConstants.TRACE_ID_KEY, subscriptionId))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
                      "getCurrentRegionTagIds",
                      505,
                      "SatelliteSupportedHelperImpl.java"))
          .s("getCurrentRegionTagIds");
      SatelliteClient subscriptionDataSource =
          satelliteHelper.subscriptionDataSource;

      FluentFuture currentRegionTagIdsFutureinner =
          FluentFuture.from(
              subscriptionDataSource.launch(
                  new SatelliteEnablementTask(subscriptionDataSource, (Continuation) null, 2, (byte[]) null)));
      UUID subscriptionId = this.subscriptionId;
      // The helper's serialExecutor runs the steps after the task, not the task itself.
      Executor statePropagationExecutor = satelliteHelper.serialExecutor;

      // The dispatch step and the SatelliteException step both run on serialExecutor.
      // CallbackDispatcher2 20 and AsyncDispatchFunction 7 belong to this lookup and must stay
      // paired with it.
      ListenableFuture currentRegionTagIdsFuture =
          kth.g(
              kub.f(
                  currentRegionTagIdsFutureinner,
                  new CallbackDispatcher2(subscriptionId, 20),
                  statePropagationExecutor),
              SatelliteManager.SatelliteException.class,
              new AsyncDispatchFunction(subscriptionId, 7),
              statePropagationExecutor);
      // The timeout wraps the outer future, so one SATELLITE_REQUEST_TIMEOUT covers the task and
      // both steps together. The cast requires kth.g to have returned a FluentFuture; otherwise it
      // throws ClassCastException.
      return ((FluentFuture) currentRegionTagIdsFuture)
          .withTimeout(
              SatelliteEnablementConstants.SATELLITE_REQUEST_TIMEOUT.toMillis(),
              TimeUnit.MILLISECONDS,
              satelliteHelper.scheduledExecutor);
    }
  }

  /**
   * Gated by its own flag and a stricter version check. For example, version 1 passes the tag-id
   * check above, which only needs more than 0, but returns kjg.a here, since this lookup needs at
   * least 2.
   */
  private ListenableFuture getAndCheckCurrentRegionSatelliteSupportedCarrierIds() {
    if (!SatelliteConfigHolder.enableRegionSupportedCarrierIds()) {
      ((kkm)
              ((kkm)
                      SatelliteSupportedHelper.logger
                          .c()
                          .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
                      "getCurrentRegionSatelliteSupportedCarrierIds",
                      550,
                      "SatelliteSupportedHelperImpl.java"))
          .s(
              "getCurrentRegionSatelliteSupportedCarrierIds: "
                  + "return empty ImmutableList due to flag disabled");
      int unused = ImmutableList.of().size();
      return kox.o(kjg.a);
    } else if (satelliteHelper.wrapperInfo.getVersion2() < 2) {
      ((kkm)
              ((kkm)
                      SatelliteSupportedHelper.logger
                          .c()
                          .h(SconeLogging.LOG_CONFIG, "SCONE_SATELLITE_LOG_CONFIG"))
                  .j(
                      "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl",
                      "getCurrentRegionSatelliteSupportedCarrierIds",
                      556,
                      "SatelliteSupportedHelperImpl.java"))
          .s(
              "getCurrentRegionSatelliteSupportedCarrierIds: "
                  + "return empty ImmutableList as pre-26Q1");
      int unused = ImmutableList.of().size();
      return kox.o(kjg.a);
    } else {

      SatelliteClient subscriptionDataSource =
          satelliteHelper.subscriptionDataSource;
      // Carrier ids come with the same access configuration as the tag ids (SatelliteEnablementTask
      // 2); CallbackDispatcher2 18 takes them out of it.
      FluentFuture carrierIdsFutureInner =
          FluentFuture.from(
              subscriptionDataSource.launch(
                  new SatelliteEnablementTask(subscriptionDataSource, (Continuation) null, 2, (byte[]) null)));
      // Same shape as the tag-id chain, with 18 and 8 in place of 20 and 7. The task is launched
      // again rather than sharing the tag-id future, so with both flags on, each call to a
      // launches it twice.
      UUID subscriptionId = this.subscriptionId;
      Executor statePropagationExecutor = satelliteHelper.serialExecutor;

      ListenableFuture carrierIdsFuture =
          kth.g(
              kub.f(
                  carrierIdsFutureInner,
                  new CallbackDispatcher2(subscriptionId, 18),
                  statePropagationExecutor),
              SatelliteManager.SatelliteException.class,
              new AsyncDispatchFunction(subscriptionId, 8),
              statePropagationExecutor);
      // As with tag ids, one timeout covers the task and both steps.
      return ((FluentFuture) carrierIdsFuture)
          .withTimeout(
              SatelliteEnablementConstants.SATELLITE_REQUEST_TIMEOUT.toMillis(),
              TimeUnit.MILLISECONDS,
              satelliteHelper.scheduledExecutor);
    }
  }
}
