/*
 * Routes one AsyncFunction entry point to many unrelated asynchronous steps, picked by the integer
 * kind given at construction, with the owner object supplying the state each step reads or writes.
 * Each branch casts both the owner and the incoming value to the types it expects. A kind must
 * therefore be paired with the matching owner and upstream result, or the ClassCastException fails
 * the future that Futures.transformAsync returns. Some branches build further instances to chain
 * steps: kind 12 hands off to 17, and 17 runs 13 and then 14 on the updater's background executor.
 * Failure branches either turn chosen errors into a completed result or pass them on as a failed
 * future.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.location.LastLocationRequest;
import android.telephony.SubscriptionManager;
import android.telephony.satellite.SatelliteManager;
import android.util.Base64;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.Map;
import java.util.concurrent.TimeoutException;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import kotlin.coroutines.Continuation;
import com.google.common.util.concurrent.FluentFuture;

public final class AsyncDispatchFunction implements AsyncFunction {
    /**
     * Selects the branch in apply and is not validated; any value without its own case runs the
     * default branch, which treats the owner as an InvertedRotationMatrixMonitor.
     */
    private final int kind;
    /**
     * Its type depends on the kind: ExperimentOverlayUpdateHandler for 0 and 1, ModemConfigUpdater
     * for 2, SatelliteClient for 13, and PointingInfoUpdater for 10 to 12 and 14 to 17. Kinds 7
     * and 8 only attach it to their log records as the trace id.
     */
    public final Object owner;

    public AsyncDispatchFunction(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final ListenableFuture apply(Object o) {
        switch (this.kind) {
            case 0: {
                // Kind 0 maps each input with SwitchMappingFunction(10) into an immutable list of
                // config entries, may append one experiment entry, deploys the list, and then
                // continues with the original inputs.
                ImmutableList inputs = (ImmutableList) o;
                Stream stream = Collection$_EL.stream(inputs).map(new SwitchMappingFunction(10));
                int unused = ImmutableList.of().size();
                ImmutableList filtered = (ImmutableList) stream.collect(ImmutableListCollector.collector);
                // The extra entry is added only when the label flag holds a non-empty string; with
                // a null or empty label the mapped list is deployed unchanged.
                if (!StringUtils.isNullOrEmpty(FeatureFlags5.getLabel())) {
                    ImmutableListBuilder builder = new ImmutableListBuilder();
                    builder.addAll(filtered);
                    EnableMask mask = ModemUtils.buildFeatureConfig(FeatureFlags5.getNetworkInfo());
                    ConfigMatchBuilder match = new ConfigMatchBuilder();
                    match.setMajor(-1);
                    match.setModel("");
                    match.setCarrier("modem_experiment_features");
                    DisconnectInfoBuilder endpoint = ParisRecordKey.builder();
                    endpoint.setCauseName(FeatureFlags5.getLabel());
                    // Flag 2 is Base64.NO_WRAP, so the encoded feature mask is a single line with
                    // no trailing newline.
                    endpoint.setLabel(Base64.encodeToString(mask.toBytes(), 2));
                    int defaultAction = ConfigActionBase.DEFAULT_ACTION;
                    endpoint.setEndpoint(new LegacyConfigActionValue(1));
                    // The match carries exactly one feature: the endpoint config built from the
                    // label and the encoded mask, with a LegacyConfigActionValue(1) action.
                    match.addFeatures(ImmutableList.of(endpoint.buildEndpointConfig()));
                    builder.add(match.build());
                    // filtered now holds every mapped entry followed by the experiment entry. For
                    // example, three inputs give a four-element list.
                    filtered = builder.build();
                }
                Object owner;
                Object o1 = owner = this.owner;
                ExperimentOverlayUpdateHandler handler = (ExperimentOverlayUpdateHandler) owner;
                // The deploy result is passed to DispatchingFunction2 together with the unmapped
                // inputs, so the next step sees what the caller passed in rather than the deployed
                // list. All of this runs on the handler's executor.
                return Futures.transformAsync(handler.deployer.updateAll(filtered), new DispatchingFunction2(o1, inputs, 2), handler.executor);
            }
            case 1: {
                // Kind 1 saves the inputs as a pending-delta record. Each input becomes one map
                // entry, with its key from SwitchMappingFunction(11) and its value from
                // SwitchMappingFunction(12).
                ImmutableList inputs = (ImmutableList) o;
                jcr builder = Header.DEFAULT_INSTANCE.toBuilder();
                Map map = (Map) Collection$_EL.stream(inputs).collect(ImmutableListCollector.toMap(new SwitchMappingFunction(11), new SwitchMappingFunction(12)));
                // The message must be mutable before its entries are replaced or written below;
                // ensureMutable runs only when it is not yet mutable.
                if (!builder.message.isMutable()) {
                    builder.ensureMutable();
                }
                Header delta = (Header) builder.message;
                ByteString2 entryMap = delta.entries;
                // An immutable entries map is swapped for a copy first, so putAll writes into a
                // map that belongs to this message.
                if (!entryMap.mutable) {
                    delta.entries = entryMap.copy();
                }
                Object owner = this.owner;
                delta.entries.putAll(map);
                ByteString bytes = ((Header) builder.build()).toByteString();
                // The serialized header is stored under id Integer.MAX_VALUE and key
                // "PENDING_EXPERIMENT_DELTAS". ExperimentOverlayCallback.onFailure queries the
                // same pair to redeploy after a failed deployment.
                ParisBlob blob = new ParisBlob(Integer.MAX_VALUE, "PENDING_EXPERIMENT_DELTAS", bytes);
                ExperimentOverlayUpdateHandler handler = (ExperimentOverlayUpdateHandler) owner;
                // Once the write completes, CallbackDispatcher2(inputs, 10) produces the result
                // from the original inputs on the handler's executor.
                return Futures.transform(handler.store.writeBlob(blob), new CallbackDispatcher2(inputs, 10), handler.executor);
            }
            case 2: {
                ImmutableList inputs = (ImmutableList) o;
                // Kind 2 hands the list straight to the deployer.
                // ExperimentOverlayCallback.onFailure uses it to redeploy the deltas read back
                // from the store.
                return ((ModemConfigUpdater) this.owner).updateAll(inputs);
            }
            case 3: {
                ParisDataUpdateKey key = (ParisDataUpdateKey) o;
                int subId = key.subscriptionId;
                // SubscriptionManager.getSlotIndex returns -1 (INVALID_SIM_SLOT_INDEX) when the
                // subscription has no active slot, and the check below treats that as nothing to
                // write.
                int slotIndex = SubscriptionManager.getSlotIndex(subId);
                Logger5 logger = ParisUpdateHandler.LOGGER;
                ((LogRecord) ((LogRecord) logger.info())
                        .atSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "writeModemConfig", 159, "ParisUpdateHandler.java"))
                        .fine("Slot index for sub id %d is %d", subId, slotIndex);
                Object owner = this.owner;
                ListenableFuture result;
                if (slotIndex == -1) {
                    ((LogRecord) ((LogRecord) logger.warning())
                            .atSite("com/google/android/apps/scone/modem/ParisUpdateHandler", "writeModemConfig", 161, "ParisUpdateHandler.java"))
                            .warning("Invalid slot for subscription %d ", subId);
                    // Without a slot the modem write is skipped and the chain continues with the
                    // default Header, so the final CallbackDispatcher2 step still runs.
                    result = FutureUtils2.immediateFuture(Header.DEFAULT_INSTANCE);
                } else {
                    ConfigActionBase action = ParisDeltaUtil.selectActionPair(key).legacyAction;
                    // prior starts as an already-completed future, so for a non-final action the
                    // cleanup task below runs at once without touching the version store.
                    ListenableFuture prior = ImmediateFuture.a;
                    // Only a final action first records its action code in the per-slot version
                    // store, and the RollbackCleanupTask then waits for that write.
                    if (ParisDeltaUtil.isFinalAction(action)) {
                        ParisUpdateHandler handler = (ParisUpdateHandler) owner;
                        prior = Futures.transform(handler.parisVersions.updateSlot(action.getActionCode()), new CallbackDispatcher2(owner, 14), handler.backgroundExecutor);
                    }
                    // Runs RollbackCleanupTask for this slot and key after prior completes; a
                    // failed version update fails this step as well.
                    result = Futures.transformAsync(prior, new RollbackCleanupTask(owner, slotIndex, key, 1), ((ParisUpdateHandler) owner).backgroundExecutor);
                }
                // The skipped path and the written path both end in CallbackDispatcher2(key, 12)
                // on the background executor.
                return Futures.transform(result, new CallbackDispatcher2(key, 12), ((ParisUpdateHandler) owner).backgroundExecutor);
            }
            case 4: {
                // Kind 4 handles a stuck collection. It reschedules plugin selection and may dump
                // thread stacks, but it still fails the future with the same TimeoutException so
                // callers see the timeout.
                TimeoutException exception = (TimeoutException) o;
                ((LogRecord) ((LogRecord) RelayMetricsController.logger.severe())
                        .atSite("com/google/android/apps/scone/perfstats/RelayMetricsController", "startCollection", 353, "RelayMetricsController.java"))
                        .info("collection is stuck");
                RelayMetricsController relay = (RelayMetricsController) this.owner;
                relay.schedulePluginSelection();
                // Stacks are gathered only while the controller is enabled; SwitchPredicate(17)
                // picks which thread entries SwitchConsumer(7) receives.
                if (relay.enabled) {
                    Collection$_EL.stream(Thread.getAllStackTraces().entrySet()).filter(new SwitchPredicate(17)).forEach(new SwitchConsumer(7));
                }
                return FutureUtils2.immediateFailedFuture(exception);
            }
            case 5: {
                // Kind 5 ignores its Void input and starts a raw collection tagged as periodic.
                Void ignored = (Void) o;
                Object owner = this.owner;
                NetworkStateReason reason = NetworkStateReason.REASON_PERIODIC;
                return ((RelayMetricsCpMintPlugin) owner).collectRaw(reason);
            }
            case 6: {
                // Kind 6 uses a Boolean already in hand, wrapped in a completed future, and
                // otherwise asks the supplier's source for the status. For example,
                // Optional.of(true) yields a future of true with no load, while Optional.empty()
                // calls loadStatus.
                Optional optional = (Optional) o;
                if (true == optional.isPresent()) {
                    optional = Optional.ofNullable(FutureUtils2.immediateFuture((Boolean) optional.get()));
                }
                Object owner = this.owner;
                DelegatingSupplier supplier = new DelegatingSupplier(owner, 0);
                return (ListenableFuture) (true != optional.isPresent() ? ((PersistentLoggingHelper) supplier.source).loadStatus() : optional.get());
            }
            case 7: {
                SatelliteManager.SatelliteException exception = (SatelliteManager.SatelliteException) o;
                // The code is logged as a warning before the decision below, so failing codes
                // appear in the log too.
                int errorCode = exception.getErrorCode();
                ((LogRecord) ((LogRecord) ((LogRecord) SatelliteSupportedHelper.LOGGER.warning()
                        .withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withMetadata(TraceConstants.TRACE_ID_KEY, this.owner))
                        .atSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "getCurrentRegionTagIds", 527, "SatelliteSupportedHelperImpl.java"))
                        .warning("getCurrentRegionTagIds errorCode: %d, default to empty list", errorCode);
                // Known error codes fall back to an empty list; any other error fails the future.
                if (errorCode != 20 && errorCode != 25 && errorCode != 9 && errorCode != 12 && (!SatelliteConfigHolder.isEnableGeofenceStatusRefactor() || errorCode != 26)) {
                    // For example, code 26 with the geofence refactor flag off, or any code
                    // outside the set, reaches here and the original exception fails the future.
                    return FutureUtils2.immediateFailedFuture(exception);
                }
                int unused = ImmutableList.of().size();
                // Handled codes resolve to the shared empty CountedList instead of an error.
                return FutureUtils2.immediateFuture(CountedList.EMPTY);
            }
            case 8: {
                // Kind 8 uses the same code set as kind 7. It logs unexpected codes with the
                // exception before failing, and logs handled codes at severe level afterwards.
                SatelliteManager.SatelliteException exception = (SatelliteManager.SatelliteException) o;
                int errorCode = exception.getErrorCode();
                if (errorCode != 20 && errorCode != 25 && errorCode != 9 && errorCode != 12) {
                    if (!SatelliteConfigHolder.isEnableGeofenceStatusRefactor() || errorCode != 26) {
                        ErrorLogger.log(SatelliteSupportedHelper.LOGGER.warning()
                                .withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "Unexpected exception in getCurrentRegionSatelliteSupportedCarrierIds, failing update.", "com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "getCurrentRegionSatelliteSupportedCarrierIds", '\u0253', "SatelliteSupportedHelperImpl.java", exception);
                        return FutureUtils2.immediateFailedFuture(exception);
                    }
                    // Reached only when the code is already 26 with the refactor flag on, so the
                    // logged value is unchanged.
                    errorCode = 26;
                }
                Object owner = this.owner;
                ((LogRecord) ((LogRecord) ((LogRecord) SatelliteSupportedHelper.LOGGER.severe()
                        .withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .withMetadata(TraceConstants.TRACE_ID_KEY, owner))
                        .atSite("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "getCurrentRegionSatelliteSupportedCarrierIds", 589, "SatelliteSupportedHelperImpl.java"))
                        .warning("Handled exception in getCurrentRegionSatelliteSupportedCarrierIds errorCode: %d, defaulting to empty list.", errorCode);
                int unused = ImmutableList.of().size();
                return FutureUtils2.immediateFuture(CountedList.EMPTY);
            }
            case 9: {
                // Kind 9 runs after the fused-location lookup fails: the exception is dropped and
                // the last cached GPS fix is returned instead.
                Exception exception = (Exception) o;
                Logger5 logger = LocationProviderWrapper.logger;
                ((LogRecord) ((LogRecord) logger.severe())
                        .atSite("com/google/android/apps/scone/satellite/configservice/LocationProviderWrapper", "getLastLocation", 59, "LocationProviderWrapper.java"))
                        .info("getLastFusedLocation failed; falling back to GPS location");
                ((LogRecord) ((LogRecord) logger.fine())
                        .atSite("com/google/android/apps/scone/satellite/configservice/LocationProviderWrapper", "getLastGpsLocation", 88, "LocationProviderWrapper.java"))
                        .info("getLastGpsLocation");
                // Ignoring location settings lets the cached fix be read even when location is
                // switched off in settings.
                LastLocationRequest request = new LastLocationRequest.Builder()
                        .setLocationSettingsIgnored(true)
                        .build();
                // getLastKnownLocation returns null when no GPS fix is cached, so the future may
                // complete with null.
                return FutureUtils2.immediateFuture(((LocationProviderWrapper) this.owner).locationManager.getLastKnownLocation("gps", request));
            }
            case 10: {
                // Kind 10 stores the owner as the satellite service, starts three registrations,
                // and completes only after all of them succeed.
                LogRecord siteLog = (LogRecord) ((LogRecord) SatelliteRegistrationManager.LOGGER.info()
                        .withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .atSite("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "registerCallback", 135, "SatelliteManagerRegistrationImpl.java");
                Object owner;
                Object o1 = owner = this.owner;
                SatelliteRegistrationManager registration = ((PointingInfoUpdater) owner).azimuthProvider;
                // checkSelfPermission returns 0 (PERMISSION_GRANTED) when the permission is held,
                // so any non-zero result is logged as deny. The check only logs and does not stop
                // the registration.
                siteLog.config("satellite communication permission: satellite: %s", androidx.core.content.ContextCompat.checkSelfPermission(registration.context, "android.permission.SATELLITE_COMMUNICATION") != 0 ? "deny" : "grant");
                registration.satelliteService = Optional.of(o1);
                SatelliteClient client = registration.registrationClient;
                ListenableFuture future1 = client.asListenableFuture(new ProcessStateContinuation(client, registration, null, 2));
                ListenableFuture future2 = client.fetchAsync(registration.modemListener);
                RecyclerViewDelegate delegate = new RecyclerViewDelegate(registration, null);
                // whenAllSucceed fails if any of the three futures fails; otherwise
                // TaskCallable(future1, future2, 8) builds the result on the registration
                // executor.
                return FutureUtils2.whenAllSucceed(future1, future2, client.asListenableFuture(new SignalStrengthUpdate(client, delegate, null, 4)))
                        .call(new TaskCallable(future1, future2, 8, null), registration.executor);
            }
            case 11: {
                // Kind 11 wires the owner and a subscription listener into the telephony monitor,
                // then runs MultiTaskRunnable2 on the monitor's IO scheduler.
                Void ignored = (Void) o;
                Object owner;
                Object o1 = owner = this.owner;
                TelephonyStateMonitor monitor = ((PointingInfoUpdater) owner).pointingListener;
                // Only empty fields are filled, so repeated calls keep the first updater and
                // subscriptions listener.
                if (monitor.satelliteHandler.isEmpty()) {
                    monitor.satelliteHandler = Optional.ofNullable((PointingInfoUpdater) o1);
                }
                if (monitor.pendingHandler.isEmpty()) {
                    monitor.pendingHandler = Optional.of(new TelephonyStateSubscriptionListener(monitor));
                }
                return FutureUtils2.submitAsync(new MultiTaskRunnable2(monitor, 8), monitor.ioScheduler);
            }
            case 12: {
                Void ignored = (Void) o;
                // Kind 12 reads the satellite flag on every call; when the flag is off, the
                // updater is notified with code 3 and no scope lookup happens.
                boolean satelliteEnabled = SatelliteConfigHolder.getSatelliteFlags().isSatelliteEnabled();
                Object owner = this.owner;
                if (!satelliteEnabled) {
                    ((LogRecord) ((LogRecord) PointingInfoUpdater.LOGGER.info()
                            .withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                            .atSite("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater", "getSatelliteSubscription", 1226, "SatellitePointingInfoUpdater.java"))
                            .info("satellite subscription is disabled");
                    return ((PointingInfoUpdater) owner).notifyAccuracyAsync(3);
                }
                PointingInfoUpdater updater = (PointingInfoUpdater) owner;
                // When satellite is enabled, the scope value, with its default applied, is passed
                // to kind 17 on the background executor.
                return Futures.transformAsync(ResultHelper.w(updater.config.scopeWithDefault()), new AsyncDispatchFunction(owner, 17), updater.backgroundExecutor);
            }
            case 13: {
                int intValue = (Integer) o;
                // Forwards the integer from kind 17's region-tag step into a ModemStateContinuation.
                SatelliteClient client = (SatelliteClient) this.owner;
                return client.asListenableFuture(new ModemStateContinuation(client, intValue, null, 0));
            }
            case 14: {
                // Kind 14 maps the enablement result to an accuracy code: true gives 3 and false
                // gives 4.
                boolean booleanValue = (Boolean) o;
                Object owner = this.owner;
                if (booleanValue) {
                    return ((PointingInfoUpdater) owner).notifyAccuracyAsync(3);
                }
                return ((PointingInfoUpdater) owner).notifyAccuracyAsync(4);
            }
            case 15: {
                // Kind 15 unregisters the satellite callbacks and removes the modem listener that
                // kind 10 passed to fetchAsync.
                Void ignored = (Void) o;
                ((LogRecord) ((LogRecord) SatelliteRegistrationManager.LOGGER.info()
                        .withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .atSite("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "unregisterCallback", 164, "SatelliteManagerRegistrationImpl.java"))
                        .info("unregister SatelliteManager callbacks");
                SatelliteRegistrationManager registration = ((PointingInfoUpdater) this.owner).azimuthProvider;
                SatelliteClient client = registration.registrationClient;
                ListenableFuture future1 = client.asListenableFuture(new SatelliteEnablementTask(client, (Continuation) null, 4, (short[]) null));
                // TaskCallable(registration, future1, 9) builds the result on the registration
                // executor, but only once all three futures succeed.
                return FutureUtils2.whenAllSucceed(future1, client.removeListener(registration.modemListener), client.asListenableFuture(new PrivateNetworkChannelCoroutine(client, null, 3, null)))
                        .call(new TaskCallable(registration, future1, 9, null), registration.executor);
            }
            case 16: {
                Object owner;
                Object o1 = owner = this.owner;
                PixelSatelliteConfigurationManager pixel = ((PointingInfoUpdater) owner).headingProvider;
                // Removes the updater from the configuration manager's callbacks on its background
                // executor (unbinding the service when it was the last one).
                return FutureUtils2.submit(new SwitchingAsyncTask(pixel, o1, 2), pixel.backgroundExecutor);
            }
            case 17: {
                // Kind 17 receives the integer from kind 12's scope step. Zero or a negative value
                // notifies code 3 and stops; a positive value runs the enablement task and then
                // kinds 13 and 14. For example, 0 gives notifyAccuracyAsync(3).
                int intValue = (Integer) o;
                Object owner = this.owner;
                if (intValue <= 0) {
                    return ((PointingInfoUpdater) owner).notifyAccuracyAsync(3);
                }
                PointingInfoUpdater updater = (PointingInfoUpdater) owner;
                SatelliteClient client = updater.config;
                FluentFuture converted = FluentFuture.from(client.asListenableFuture(new SatelliteEnablementTask(client, (Continuation) null, 3, (char[]) null)));
                // getClass() throws NullPointerException here when the updater has no config
                // client, before any step is chained.
                client.getClass();
                AsyncDispatchFunction dispatcher = new AsyncDispatchFunction(client, 13);
                ListeningScheduledExecutorService executor = updater.backgroundExecutor;
                // In the inner step, the enablement task's result goes to kind 13 with the client
                // as owner. In the outer step, that Boolean goes to kind 14 with the updater as
                // owner. Both run on the background executor.
                return Futures.transformAsync(Futures.transformAsync(converted, dispatcher, executor), new AsyncDispatchFunction(owner, 14), executor);
            }
            case 18: {
                // Kind 18 accepts a null config, which leaves the stored configuration empty. A
                // present config is converted, and a null conversion result also becomes empty.
                Optional optional = Optional.ofNullable((SatellitePointingConfig) o);
                Optional optional1 = true == optional.isPresent() ? Optional.ofNullable(PixelSatelliteConfigurationManager.convertSatellitePointingConfig((SatellitePointingConfig) optional.get())) : optional;
                PixelSatelliteConfigurationManager pixelConfig = (PixelSatelliteConfigurationManager) this.owner;
                // The configuration is replaced before notifyCallbacks runs, so notification
                // happens after the new value is stored.
                pixelConfig.configuration = optional1;
                return pixelConfig.notifyCallbacks();
            }
            case 19: {
                ApiException failure = (ApiException) o;
                // Stopping the listener is not awaited; a failure there is only logged through the
                // attached failure logger.
                SatelliteFutureProcessor.addFailureLogger(((FusedOrientationRotationMatrixMonitor) this.owner).stopListening(), "unregister listener failed");
                ErrorLogger.log(FusedOrientationRotationMatrixMonitor.LOGGER.warning()
                        .withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "Device orientation API not available", "com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/FusedOrientationRotationMatrixMonitor", "registerDeviceOrientationListener", '¥', "FusedOrientationRotationMatrixMonitor.java", failure);
                // The future fails with a FusedOrientationUnavailableException built from the
                // ApiException, not with the ApiException itself.
                return FutureUtils2.immediateFailedFuture(new FusedOrientationUnavailableException(failure));
            }
            default: {
                // Any kind without its own case lands here; it ignores the Void input and clears
                // the monitor's started flag.
                Void ignored = (Void) o;
                ((LogRecord) ((LogRecord) InvertedRotationMatrixMonitor.LOGGER.config()
                        .withMetadata(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"))
                        .atSite("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/InvertedRotationMatrixMonitorImpl", "registerListeners", 75, "InvertedRotationMatrixMonitorImpl.java"))
                        .info("Using rotation matrix from fused orientation");
                ((InvertedRotationMatrixMonitor) this.owner).started = false;
                // ImmediateFuture.a is the shared completed future that kind 3 also uses as its
                // starting point.
                return ImmediateFuture.a;
            }
        }
    }
}
