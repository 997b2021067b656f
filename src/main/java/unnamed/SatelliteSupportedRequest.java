/*
 * Combines five asynchronous satellite queries into one SatelliteEnablementState for the given
 * inputs. apply starts the supported, provisioned and location-allowed requests at once, then
 * either queries the current subscription and region tags or substitutes completed defaults, each
 * live query bounded by the helper's timeout on its scheduler. Futures.whenAllSucceed waits for
 * all five, ResultCombiner builds the outputs on the serial executor, and a last transform pairs
 * them with the inputs. Log records for the requests carry sessionId under traceIdKey.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;
import android.telephony.satellite.SatelliteManager;
import android.telephony.satellite.wrapper.SatelliteManagerWrapper;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import kotlin.coroutines.Continuation;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.collect.ImmutableList;

public final class SatelliteSupportedRequest implements AsyncTransform {
    public final CommunicationAllowedHelper owner;
    /**
     * Passed to each request callback and to the region-tag mapper and recovery function, besides
     * tagging log records.
     */
    public final UUID sessionId;

    public SatelliteSupportedRequest(CommunicationAllowedHelper satelliteSupportedHelper, UUID uuid) {
        this.owner = satelliteSupportedHelper;
        this.sessionId = uuid;
    }

    @Override
    public final ListenableFuture apply(Object obj) {
        // The inputs play no part in the requests; they are only carried to the final
        // SatelliteEnablementState.
        SatelliteEnablementInputs satelliteEnablementInputs = (SatelliteEnablementInputs) obj;
        UUID uuid = this.sessionId;
        // The listener is handed to IsSupportedCallback and then wrapped by FutureTransforms.from,
        // so it stands as the pending result of the supported query; the provisioned and
        // subscription queries repeat this pattern.
        MetricsListener metricsListener = new MetricsListener();
        Logger6 logger3 = CommunicationAllowedHelper.logger;
        LogRecord logRecord = (LogRecord) ((LogRecord) ((LogRecord) logger3.atFine().with(LogTags.configName, "SCONE_SATELLITE_LOG_CONFIG")).with(CommunicationAllowedHelper.traceIdKey, uuid)).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "isSupported", 499, "SatelliteSupportedHelperImpl.java");
        // Aliases reused by the later log records in this method.
        LogTag logTag = LogTags.configName;
        LogTag logTag2 = CommunicationAllowedHelper.traceIdKey;
        logRecord.logWithArg("requestIsSupported[%s]", metricsListener);
        IsSupportedCallback isSupportedCallback = new IsSupportedCallback(uuid, metricsListener);
        CommunicationAllowedHelper satelliteSupportedHelper = this.owner;
        SatelliteManagerClient satelliteFlags = satelliteSupportedHelper.satelliteManagerHolder;
        satelliteFlags.requestSupported(isSupportedCallback);
        // If the callback has not completed the listener within
        // CommunicationAllowedHelper.timeout, the wrapped future fails through the helper's
        // scheduler, and that failure later fails the combined result.
        FluentFuture supportedFuture = FutureTransforms.from(metricsListener).withTimeout(CommunicationAllowedHelper.timeout.toMillis(), TimeUnit.MILLISECONDS, satelliteSupportedHelper.scheduler);
        MetricsListener metricsListener2 = new MetricsListener();
        ((LogRecord) ((LogRecord) ((LogRecord) logger3.atFine().with(logTag, "SCONE_SATELLITE_LOG_CONFIG")).with(logTag2, uuid)).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "isProvisioned", 460, "SatelliteSupportedHelperImpl.java")).logWithArg("requestIsProvisioned[%s]", metricsListener2);
        satelliteFlags.requestProvisioned(new IsProvisionedCallback(uuid, metricsListener2));
        FluentFuture provisionedFuture = FutureTransforms.from(metricsListener2).withTimeout(CommunicationAllowedHelper.timeout.toMillis(), TimeUnit.MILLISECONDS, satelliteSupportedHelper.scheduler);
        // The location query's completion target is a kwr rather than a MetricsListener, but it is
        // logged, handed to the callback and wrapped the same way.
        kwr metricsListener3 = new kwr();
        ((LogRecord) ((LogRecord) ((LogRecord) logger3.atFine().with(logTag, "SCONE_SATELLITE_LOG_CONFIG")).with(logTag2, uuid)).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "isCommunicationAllowedForCurrentLocation", 369, "SatelliteSupportedHelperImpl.java")).logWithArg("requestIsCommunicationAllowedForCurrentLocation[%s]", metricsListener3);
        CommunicationAllowedOutcomeReceiver communicationAllowedCallback = new CommunicationAllowedOutcomeReceiver(uuid, metricsListener3);
        // Unlike the first two queries, this one calls SatelliteManagerWrapper directly with the
        // client's context, and the client's executor is where the OutcomeReceiver result is
        // delivered.
        Context context = (Context) satelliteFlags.context;
        SatelliteManagerWrapper satelliteManagerWrapper = SatelliteManagerWrapper.getInstance(context);
        Executor executor = (Executor) satelliteFlags.executor;
        OutcomeReceiverAdapter outcomeReceiverAdapter = new OutcomeReceiverAdapter(communicationAllowedCallback);
        satelliteManagerWrapper.requestIsCommunicationAllowedForCurrentLocation(executor, outcomeReceiverAdapter);
        FluentFuture communicationAllowedFuture = FutureTransforms.from(metricsListener3).withTimeout(CommunicationAllowedHelper.timeout.toMillis(), TimeUnit.MILLISECONDS, satelliteSupportedHelper.scheduler);
        ListenableFuture subscriptionFuture;
        // The subscription is queried only with the current-subscription flag on and featureLevel
        // above 0. Otherwise an already completed default with id -1 is used, and no request or
        // timeout is involved.
        if (new SatelliteFlags().getEnablementTrackCurrentSubscription() && satelliteFlags.getVersion2() > 0) {
            MetricsListener metricsListener4 = new MetricsListener();
            ((LogRecord) ((LogRecord) ((LogRecord) logger3.atFine().with(logTag, "SCONE_SATELLITE_LOG_CONFIG")).with(logTag2, uuid)).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "getCurrentSatelliteSubscription", 542, "SatelliteSupportedHelperImpl.java")).logWithArg("requestSelectedNbIotSatelliteSubscriptionId[%s]", metricsListener4);
            SelectedSubscriptionCallback selectedSubscriptionCallback = new SelectedSubscriptionCallback(satelliteSupportedHelper, uuid, metricsListener4);
            SatelliteManagerWrapper.getInstance(context).requestSelectedNbIotSatelliteSubscriptionId(executor, new OutcomeReceiverAdapter(selectedSubscriptionCallback));
            subscriptionFuture = FutureTransforms.from(metricsListener4).withTimeout(CommunicationAllowedHelper.timeout.toMillis(), TimeUnit.MILLISECONDS, satelliteSupportedHelper.scheduler);
        } else {
            ((LogRecord) ((LogRecord) ((LogRecord) logger3.atFine().with(logTag, "SCONE_SATELLITE_LOG_CONFIG")).with(logTag2, uuid)).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "getCurrentSatelliteSubscription", 534, "SatelliteSupportedHelperImpl.java")).log("getCurrentSatelliteSubscription: defaulting to Pixel Skylo");
            // The default is already complete, so it can never time out or fail the combination.
            subscriptionFuture = FutureUtils.immediate(new SatelliteSubscription(-1, true));
        }
        ListenableFuture regionTagIdsFuture;
        // The flag is checked first, so with region-tag checks disabled the version is not
        // consulted; either short cut yields an already completed empty list and logs without the
        // trace id.
        if (!SatelliteConfigHolder.isEnableRegionTagIdCheck()) {
            ((LogRecord) ((LogRecord) logger3.atFine().with(logTag, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "getCurrentRegionTagIds", 409, "SatelliteSupportedHelperImpl.java")).log("getCurrentRegionTagIds: return empty ImmutableList due to flag disabled");
            regionTagIdsFuture = FutureUtils.immediate(ImmutableList.of());
        } else if (satelliteFlags.getVersion2() <= 0) {
            ((LogRecord) ((LogRecord) logger3.atFine().with(logTag, "SCONE_SATELLITE_LOG_CONFIG")).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "getCurrentRegionTagIds", 414, "SatelliteSupportedHelperImpl.java")).log("getCurrentRegionTagIds: return empty ImmutableList as pre-25Q1");
            regionTagIdsFuture = FutureUtils.immediate(ImmutableList.of());
        } else {
            ((LogRecord) ((LogRecord) ((LogRecord) logger3.atFine().with(logTag, "SCONE_SATELLITE_LOG_CONFIG")).with(logTag2, uuid)).withLogSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "getCurrentRegionTagIds", 418, "SatelliteSupportedHelperImpl.java")).log("getCurrentRegionTagIds");
            SatelliteClient regionTagFetcher = satelliteSupportedHelper.settings;
            // The region tags come from a task launched on SatelliteClient, and the returned
            // future is wrapped so it can be chained.
            FluentFuture regionTags = FutureTransforms.from(regionTagFetcher.launch(new SatelliteEnablementTask(regionTagFetcher, (Continuation) null, 2, (byte[]) null)));
            CallbackDispatcher2 regionTagMapper = new CallbackDispatcher2(uuid, 20);
            Executor backgroundExecutor = satelliteSupportedHelper.serialExecutor;
            // The mapping by CallbackDispatcher2 kind 20 runs on the serial executor; a
            // SatelliteException from the fetch or the mapping goes to DispatchingAsyncFunction
            // kind 5 for recovery, while any other failure propagates.
            ListenableFuture recovered = Futures.catchingAsync(FutureChains.transform(regionTags, regionTagMapper, backgroundExecutor), SatelliteManager.SatelliteException.class, new DispatchingAsyncFunction(uuid, 5), backgroundExecutor);
            // The timeout wraps the recovered future, so a timeout is not caught by the
            // SatelliteException handler and fails the combination.
            regionTagIdsFuture = FutureTransforms.from(recovered).withTimeout(CommunicationAllowedHelper.timeout.toMillis(), TimeUnit.MILLISECONDS, satelliteSupportedHelper.scheduler);
        }
        // whenAllSucceed runs the combiner only when all five futures succeed; a single failure or
        // timeout fails the returned future, so no partial state is produced.
        Futures.FutureCombiner futureCombiner = Futures.whenAllSucceed(supportedFuture, provisionedFuture, communicationAllowedFuture, subscriptionFuture, regionTagIdsFuture);
        // ResultCombiner is built from the helper and the same five futures that whenAllSucceed
        // waits for, and it runs on the serial executor to produce the outputs.
        ResultCombiner resultCombiner = new ResultCombiner(satelliteSupportedHelper, supportedFuture, provisionedFuture, communicationAllowedFuture, subscriptionFuture, regionTagIdsFuture, 1);
        Executor serialExecutor = satelliteSupportedHelper.serialExecutor;
        // The outputs are cast to SatelliteEnablementOutputs and paired with the original inputs,
        // still on the serial executor.
        return FutureChains.transform(FutureTransforms.from(futureCombiner.call(resultCombiner, serialExecutor)), outputs -> new SatelliteEnablementState(satelliteEnablementInputs, (SatelliteEnablementOutputs) outputs), serialExecutor);
    }
}
