/*
 * Implements a Guava AsyncFunction whose apply runs one of twenty-one bodies, chosen by the
 * caseIndex fixed at construction, each casting the shared delegate and the incoming value to the
 * types that body needs. The bodies cover several jobs: adding an experiment-toggle header before
 * a deploy, saving per-slot deltas as a blob, writing one slot's modem config, falling back on
 * satellite region and location failures, registering and unregistering satellite callbacks,
 * checking subscriptions, and choosing a rotation-matrix source. Cases 9 and 14 build new
 * instances of this class (cases 14, 10 and 11), so a subscription count flows on to enablement
 * and then to a sensor-read schedule. A delegate or value of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import android.location.LastLocationRequest;
import android.telephony.SubscriptionManager;
import android.telephony.satellite.SatelliteManager;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Stream;

import java.util.Map;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FluentFuture;

public final class DispatchingAsyncFunction implements AsyncFunction {
	/**
	 * Chooses the body apply runs; any value outside 0 to 19 falls through to the default branch.
	 */
	private final int caseIndex;
	/**
	 * The object each body acts on, read only through per-case casts, so its runtime type must
	 * match caseIndex.
	 */
	public final Object delegate;

	public DispatchingAsyncFunction(Object delegate, int caseIndex) {
		this.caseIndex = caseIndex;
		this.delegate = delegate;
	}

	@Override
	public final ListenableFuture apply(Object value) {
		// Each case is the body of a separate lambda; caseIndex selects which one runs.
		switch (this.caseIndex) {
			case 0: {
				ImmutableList list = (ImmutableList) value;
				Stream stream = Collection$_EL.stream(list).map(new MappingFunction2(0));
				int d = ImmutableList.of().size();
				ImmutableList keys = (ImmutableList) stream.collect(ImmutableListCollector.a);
				// Only when ObjectsUtil.L returns false for the provider name does keys gain an
				// extra header carrying the experiment feature toggles; otherwise the headers
				// mapped from the list pass through unchanged.
				if (!ObjectsUtil.L(ProtoFlagsProvider.getName())) {
					ImmutableListBuilder builder = new ImmutableListBuilder();
					builder.j(keys);
					EnableMask toggles = ModemUtils.buildFeatureConfig(ProtoFlagsProvider.instance.get().getExperimentFeatures());
					ParisDataHeaderBuilder headerBuilder = new ParisDataHeaderBuilder();
					headerBuilder.setSlot(-1);
					headerBuilder.setParisVersion("");
					headerBuilder.setIdentity("modem_experiment_features");
					ParisConfigKeyBuilder configKey = ParisConfigKey.newRegistry();
					configKey.setParisVersion(ProtoFlagsProvider.getName());
					// Base64 flag 2 is NO_WRAP, so the toggle bytes become one string with no line
					// breaks to store as the identity.
					configKey.setIdentity(Base64.encodeToString(toggles.toBytes(), 2));
					int none = ConfigActionBase.NONE;
					configKey.setEntry(new LegacyConfigActionWrapper(1));
					headerBuilder.addItems(ImmutableList.of(configKey.build()));
					builder.h(headerBuilder.build());
					// keys is replaced with the builder's result, which was seeded with the mapped
					// headers and then given the toggle header.
					keys = builder.g();
				}
				Object state;
				Object state1 = state = this.delegate;
				ExperimentOverlayUpdateHandler overlay = (ExperimentOverlayUpdateHandler) state;
				// The deployer gets the possibly extended keys, but the follow-up
				// ModemAsyncFunction gets the original entry list.
				return FutureChain.g(overlay.deployer.updateAll(keys), new ModemAsyncFunction(state1, list, 0), overlay.executor);
			}
			case 1: {
				ImmutableList list = (ImmutableList) value;
				MessageBuilder messageBuilder = EnvelopeWithEntry.DEFAULT_INSTANCE.p();
				// Builds a map from each entry's header slot (MappingFunction2 kind 2) to its
				// delta (kind 3).
				Map map = (Map) Collection$_EL.stream(list).collect(ImmutableListCollector.a(new MappingFunction2(2), new MappingFunction2(3)));
				// m() runs whenever C() is false on the builder's message, before any write; the
				// same guard appears before every field write in MappingFunction2 kinds 15 and 16.
				if (!messageBuilder.b.C()) {
					messageBuilder.m();
				}
				EnvelopeWithEntry envelope = (EnvelopeWithEntry) messageBuilder.b;
				UnknownFieldMap existing = envelope.unknownFields;
				// When the flag b of the current unknown-field map is false, it is swapped for
				// existing.a() before putAll, so the deltas land in the replacement.
				if (!existing.b) {
					envelope.unknownFields = existing.a();
				}
				Object state = this.delegate;
				envelope.unknownFields.putAll(map);
				ByteString payload = ((EnvelopeWithEntry) messageBuilder.j()).h();
				// The serialized envelope is saved under a fixed name with Integer.MAX_VALUE, and
				// SwitchingFunction(list, 4) continues the chain with the original list.
				ParisBlob blobRecord = new ParisBlob(Integer.MAX_VALUE, "PENDING_EXPERIMENT_DELTAS", payload);
				ExperimentOverlayUpdateHandler overlay = (ExperimentOverlayUpdateHandler) state;
				return FutureChain.f(overlay.store.writeBlob(blobRecord), new SwitchingFunction(list, 4), overlay.executor);
			}
			case 2: {
				ImmutableList list = (ImmutableList) value;
				return ((ConfigUpdateUtil) this.delegate).applyUpdates(list);
			}
			case 3: {
				ParisDataHeader header = (ParisDataHeader) value;
				// The header's slot field is used as a subscription ID and turned into a SIM slot
				// index.
				int subscriptionId = header.slot;
				int slotIndex = SubscriptionManager.getSlotIndex(subscriptionId);
				AppLogger logger = ParisUpdateHandler.logger;
				((LogBuilder) ((LogBuilder) logger.f()).j("com/google/android/apps/scone/modem/ParisUpdateHandler", "writeModemConfig", 157, "ParisUpdateHandler.java")).w("Slot index for sub id %d is %d", subscriptionId, slotIndex);
				Object state = this.delegate;
				ListenableFuture future;
				// SubscriptionManager.getSlotIndex returns -1 when the subscription has no slot,
				// so nothing is written and a default Header stands in as the result.
				if (slotIndex == -1) {
					((LogBuilder) ((LogBuilder) logger.g()).j("com/google/android/apps/scone/modem/ParisUpdateHandler", "writeModemConfig", 159, "ParisUpdateHandler.java")).s("Invalid slot for subscription %d ", subscriptionId);
					future = Futures.immediateFuture(Header.DEFAULT_INSTANCE);
				} else {
					ConfigActionBase action = ModemConfigDeltas.findActionPair(header).legacyAction;
					// pending starts already complete; only a legacy action adds an updateSlot
					// step that must finish before ModeAsyncFunction runs.
					ListenableFuture pending = ImmediateFuture.a;
					if (ModemConfigDeltas.isLegacyAction(action)) {
						ParisUpdateHandler updateHandler = (ParisUpdateHandler) state;
						pending = FutureChain.f(updateHandler.parisVersions.updateSlot(action.getActionCode()), new SwitchingFunction(state, 8), updateHandler.executor);
					}
					future = FutureChain.g(pending, new ModeAsyncFunction(state, slotIndex, header, 1), ((ParisUpdateHandler) state).executor);
				}
				// Both the invalid-slot branch and the write branch end in
				// SwitchingFunction(header, 6) on the handler's executor.
				return FutureChain.f(future, new SwitchingFunction(header, 6), ((ParisUpdateHandler) state).executor);
			}
			case 4: {
				// A present Boolean becomes an already complete future; orElseGet calls the
				// SupplierDispatcher only when the Optional is empty.
				Optional optional = ((Optional) value).map(present -> FutureUtils2.immediateFuture((Boolean) present));
				Object state = this.delegate;
				return (ListenableFuture) optional.orElseGet(new SupplierDispatcher(state, 0));
			}
			case 5: {
				SatelliteManager.SatelliteException exception = (SatelliteManager.SatelliteException) value;
				LoggerFactory logger = CommunicationAllowedHelper.logger;
				int errorCode = exception.getErrorCode();
				((LogBuilder) ((LogBuilder) ((LogBuilder) CommunicationAllowedHelper.logger.g()
						.h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.h(TraceConstants.TRACE_ID_KEY, this.delegate))
						.j("com/google/android/apps/scone/satellite/common/enablement/impl/SatelliteSupportedHelperImpl", "getCurrentRegionTagIds", 440, "SatelliteSupportedHelperImpl.java"))
						.s("getCurrentRegionTagIds errorCode: %d, default to empty list", errorCode);
				// Only error codes 20, 25, 9 and 12 become an empty tag list; any other code
				// passes the exception on as a failed future.
				if (errorCode != 20 && errorCode != 25 && errorCode != 9 && errorCode != 12) {
					return Futures.immediateFailedFuture(exception);
				}
				int d = ImmutableList.of().size();
				return Futures.immediateFuture(ImmutableList.of());
			}
			case 6: {
				Exception exception = (Exception) value;
				AppLogger logger = LocationProviderWrapper.LOGGER;
				((LogBuilder) ((LogBuilder) logger.h()).j("com/google/android/apps/scone/satellite/configservice/LocationProviderWrapper", "getLastLocation", 59, "LocationProviderWrapper.java")).r("getLastFusedLocation failed; falling back to GPS location");
				((LogBuilder) ((LogBuilder) logger.c()).j("com/google/android/apps/scone/satellite/configservice/LocationProviderWrapper", "getLastGpsLocation", 88, "LocationProviderWrapper.java")).r("getLastGpsLocation");
				LastLocationRequest request = new LastLocationRequest.Builder().setLocationSettingsIgnored(true).build();
				// getLastKnownLocation may return null when there is no GPS fix, so the immediate
				// future can hold null.
				return Futures.immediateFuture(((LocationProviderWrapper) this.delegate).locationManager.getLastKnownLocation("gps", request));
			}
			case 7: {
				LogBuilder logBuilder = (LogBuilder) ((LogBuilder) SatelliteManagerRegistrar.LOGGER.f()
						.h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "registerCallback", 126, "SatelliteManagerRegistrationImpl.java");
				Object state;
				Object state1 = state = this.delegate;
				SatelliteManagerRegistrar registration = ((SatellitePointingInfoUpdater) state).registration;
				logBuilder.u("satellite communication permission: satellite: %s",
						ContextCompat.checkSelfPermission(registration.context, "android.permission.SATELLITE_COMMUNICATION") != 0 ? "deny" : "grant");
				// The delegate is stored as the pointing updater before any of the three tasks is
				// launched.
				registration.pointingUpdater = Optional.of(state1);
				SatelliteClient client = registration.taskRunner;
				ListenableFuture future1 = client.launch(new EnablementUpdateSuspendLambda(client, registration, null));
				ListenableFuture future2 = client.registerListener(registration.modemStateListener);
				AwarenessInput awarenessInput = new AwarenessInput(registration, null);
				// The combined future succeeds only if all three tasks succeed; MultiTaskCallable
				// is given only the first two futures.
				return Futures.whenAllSucceed(future1, future2, client.launch(new SatelliteCallbackContinuation(client, awarenessInput, null, 4)))
						.call(new MultiTaskCallable(future1, future2, 5, null), registration.executor);
			}
			case 8: {
				Void ignored = (Void) value;
				Object state;
				Object state1 = state = this.delegate;
				TelephonyStateMonitor monitor = ((SatellitePointingInfoUpdater) state).configStore;
				// Each handler is set only when empty, so repeated runs keep the first one;
				// satelliteHandler uses ofNullable, so a null delegate leaves it empty.
				if (monitor.satelliteHandler.isEmpty()) {
					monitor.satelliteHandler = Optional.ofNullable((PointingInfoUpdater) state1);
				}
				if (monitor.pendingHandler.isEmpty()) {
					monitor.pendingHandler = Optional.of(new TelephonyStateSubscriptionListener(monitor));
				}
				return Futures.submit(new SatelliteTaskRunnable(monitor, 14), monitor.ioScheduler);
			}
			case 9: {
				Void ignored = (Void) value;
				boolean enabled = PerfstatsFlags.getFlagValues().satelliteSubscriptionEnabled();
				Object state = this.delegate;
				// With the subscription flag off, the subscription count is never queried and the
				// sensor read is scheduled with 3, as for a count of zero in case 14.
				if (!enabled) {
					((LogBuilder) ((LogBuilder) SatellitePointingInfoUpdater.LOGGER.f()
							.h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
							.j("com/google/android/apps/scone/satellite/pointingui/data/SatellitePointingInfoUpdater", "getSatelliteSubscription", 1178, "SatellitePointingInfoUpdater.java"))
							.r("satellite subscription is disabled");
					return ((SatellitePointingInfoUpdater) state).scheduleSensorRead(3);
				}
				SatellitePointingInfoUpdater updater = (SatellitePointingInfoUpdater) state;
				// The subscription count goes to a case 14 instance running on the updater's
				// scheduler.
				return FutureChain.g(ResultHelper.w(updater.taskRunner.subscriptionCount()), new DispatchingAsyncFunction(state, 14), updater.scheduler);
			}
			case 10: {
				int intValue = (Integer) value;
				SatelliteClient client = (SatelliteClient) this.delegate;
				return client.launch(new ModemStateTask(client, intValue, null, 0));
			}
			case 11: {
				boolean booleanValue = (Boolean) value;
				Object state = this.delegate;
				if (booleanValue) {
					return ((SatellitePointingInfoUpdater) state).scheduleSensorRead(3);
				}
				return ((SatellitePointingInfoUpdater) state).scheduleSensorRead(4);
			}
			case 12: {
				Void ignored = (Void) value;
				((LogBuilder) ((LogBuilder) SatelliteManagerRegistrar.LOGGER.f()
						.h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.j("com/google/android/apps/scone/satellite/pointingui/data/impl/SatelliteManagerRegistrationImpl", "unregisterCallback", 155, "SatelliteManagerRegistrationImpl.java"))
						.r("unregister SatelliteManager callbacks");
				SatelliteManagerRegistrar registration = ((SatellitePointingInfoUpdater) this.delegate).registration;
				SatelliteClient client = registration.taskRunner;
				ListenableFuture future = client.launch(new SatelliteEnablementTask(client, (kotlin.coroutines.Continuation) null, 4, (short[]) null));
				return Futures.whenAllSucceed(future, client.unregisterListener(registration.modemStateListener), client.launch(new NtnCallbackUnregisterSuspendLambda(client, null, 0)))
						.call(new MultiTaskCallable(registration, future, 6, null), registration.executor);
			}
			case 13: {
				Object state;
				Object state1 = state = this.delegate;
				PixelSatelliteConfigurationManager manager = ((SatellitePointingInfoUpdater) state).sensorListener;
				return Futures.submitAsync(new SwitchingAsyncTask(manager, state1, 2), manager.backgroundExecutor);
			}
			case 14: {
				int intValue = (Integer) value;
				Object state = this.delegate;
				// A count of zero or less schedules read 3. For example, with a count of 2 the
				// enablement task runs, case 10 launches ModemStateTask with its Integer result,
				// and case 11 schedules read 3 if that yields true and 4 if false.
				if (intValue <= 0) {
					return ((SatellitePointingInfoUpdater) state).scheduleSensorRead(3);
				}
				SatellitePointingInfoUpdater updater = (SatellitePointingInfoUpdater) state;
				SatelliteClient client = updater.taskRunner;
				FluentFuture transformed = FutureTransforms.v(client.launch(new SatelliteEnablementTask(client, (kotlin.coroutines.Continuation) null, 3, (char[]) null)));
				// getClass() throws NullPointerException here if the client is null, before the
				// chain is built.
				client.getClass();
				DispatchingAsyncFunction fn = new DispatchingAsyncFunction(client, 10);
				ijg scheduler = updater.scheduler;
				return FutureChain.g(FutureChain.g(transformed, fn, scheduler), new DispatchingAsyncFunction(state, 11), scheduler);
			}
			case 15: {
				// A null config gives an empty Optional, which is stored as the configuration.
				Optional optional = Optional.ofNullable((SatellitePointingConfig) value).map(config -> PixelSatelliteConfigurationManager.convertSatellitePointingConfig((SatellitePointingConfig) config));
				PixelSatelliteConfigurationManager manager = (PixelSatelliteConfigurationManager) this.delegate;
				// The configuration is assigned before notifyCallbacks, so callbacks see the new
				// value.
				manager.configuration = optional;
				return manager.notifyCallbacks();
			}
			case 16: {
				ApiException exception = (ApiException) value;
				// Stopping the listener is started first, and its failure is only logged; it does
				// not change the returned failure.
				SatelliteFutureProcessor.addFailureLogger(((FusedOrientationRotationMatrixMonitor) this.delegate).stopListening(), "unregister listener failed");
				SupportUtils.logError(FusedOrientationRotationMatrixMonitor.logger.g().h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"),
						"Device orientation API not available",
						"com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/FusedOrientationRotationMatrixMonitor",
						"registerDeviceOrientationListener",
						'§',
						"FusedOrientationRotationMatrixMonitor.java",
						exception);
				// Wraps the ApiException in FusedOrientationUnavailableException, the type case 18
				// accepts.
				return Futures.immediateFailedFuture(new FusedOrientationUnavailableException(exception));
			}
			case 17: {
				Void ignored = (Void) value;
				((LogBuilder) ((LogBuilder) InvertedRotationMatrixMonitor.logger.e()
						.h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.j("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/InvertedRotationMatrixMonitorImpl", "registerListeners", 76, "InvertedRotationMatrixMonitorImpl.java"))
						.r("Using rotation matrix from fused orientation");
				// started is reset to false only when the flag is on; either way the step
				// completes at once.
				if (PerfstatsFlags.getFlagValues().resetSensorMatrixFlag()) {
					((InvertedRotationMatrixMonitor) this.delegate).started = false;
				}
				return ImmediateFuture.a;
			}
			case 18: {
				FusedOrientationUnavailableException unavailable = (FusedOrientationUnavailableException) value;
				((LogBuilder) ((LogBuilder) InvertedRotationMatrixMonitor.logger.h()
						.h(NimbusAnnotationLogConfig.configName, "SCONE_SATELLITE_LOG_CONFIG"))
						.j("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/InvertedRotationMatrixMonitorImpl", "registerListeners", 86, "InvertedRotationMatrixMonitorImpl.java"))
						.r("Using rotation matrix from sensor");
				Object state;
				Object state1 = state = this.delegate;
				InvertedRotationMatrixMonitor monitor = (InvertedRotationMatrixMonitor) state;
				// started is set to true before the sensor monitor is given the delegate as its
				// pendingTarget.
				monitor.started = true;
				SensorRotationMatrixMonitor sensorMonitor = monitor.sensorMonitor;
				ObjectsUtil.C(sensorMonitor.pendingTarget.isEmpty());
				sensorMonitor.pendingTarget = Optional.of(state1);
				// The sensor monitor's work is submitted on its sequential executor.
				return Futures.submit(new MultiTaskRunnable2(sensorMonitor, 3), sensorMonitor.sequentialExecutor);
			}
			case 19: {
				Void ignored = (Void) value;
				return ((TelephonyStateMonitor) this.delegate).fetchActiveSubscriptions();
			}
			default: {
				Void ignored = (Void) value;
				// Reached for any caseIndex other than 0 to 19, so the delegate must be a
				// TelephonyStateSubscriptionListener.
				TelephonyStateMonitor monitor = ((TelephonyStateSubscriptionListener) this.delegate).monitor;
				return Futures.submit(new SatelliteTaskRunnable(monitor, 11), monitor.ioScheduler);
			}
		}
	}
}
