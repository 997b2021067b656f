/*
 * Packs many unrelated one-argument callbacks into one object: kind picks a branch of apply, and
 * each branch casts the captured target and the incoming argument to the types it needs. The class
 * implements both the Guava and the java.util Function interfaces, so one instance can be handed
 * to APIs that expect either one. Most branches act through side effects and return null, while
 * kinds 11, 14, 15, 16, 17, 18 and the default branch return a value. Kinds 3 and 6 register and
 * unregister the rotation matrix listener as a pair, and kinds 4 and 5 do the same for magnetic
 * accuracy updates.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;
import android.os.RemoteException;

import com.google.android.apps.scone.satellite.configservice.SatelliteConfigService;
import com.google.android.apps.scone.satellite.pointingui.ui.PointingUiActivity;
import com.google.android.gms.location.DeviceOrientationRequest;

import java.util.Optional;
import java.util.concurrent.Executor;
import com.google.common.util.concurrent.ListenableFuture;
import kotlin.jvm.functions.Function2;
import com.google.common.util.concurrent.FluentFuture;
import com.google.common.util.concurrent.Futures;

public final class ListenerCallback implements com.google.common.base.Function, java.util.function.Function {
    /**
     * Selects the branch in apply. A value with no case of its own, such as 25 or -1, falls to the
     * default logging branch.
     */
    private final int kind;
    /**
     * Captured object. The type it must have depends on kind, and a mismatch shows up only as a
     * ClassCastException when apply runs.
     */
    public final Object target;

    /**
     * The target comes first and the kind second.
     */
    public ListenerCallback(Object listener, int i) {
        kind = i;
        target = listener;
    }

    /**
     * Kinds 0, 1 and 16 dereference obj directly, so a null argument there throws
     * NullPointerException, whereas kind 13 treats null as nothing to do.
     */
    @Override
    public final Object apply(Object obj) {
        switch (kind) {
            case 0: {
                SatelliteConfigListener satelliteConfigListener = (SatelliteConfigListener) this.target;
                try {
                    // The listener methods do not declare RemoteException, so the catch needs a throwing path.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    satelliteConfigListener.onPersistentLoggingStateChanged(((Boolean) obj).booleanValue());
                } catch (RemoteException e) {
                    // A failed listener call is only logged at warning level and the branch still
                    // returns null, so the exception never reaches whoever applied this function.
                    ErrorLogger.logException(SatelliteConfigService.logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "listener.onPersistentLoggingStateChanged failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "registerListener", '\u01cd', "SatelliteConfigService.java", e);
                }
                return null;
            }
            case 1: {
                SatelliteConfigListener satelliteConfigListener2 = (SatelliteConfigListener) this.target;
                try {
                    // The listener methods do not declare RemoteException, so the catch needs a throwing path.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // The listener sees only the single fully-enabled flag derived from the
                    // inputs, not the inputs themselves.
                    satelliteConfigListener2.onSatelliteSupportedStateChanged(((SatelliteEnablementInputs) obj).isFullyEnabled());
                } catch (RemoteException e2) {
                    ErrorLogger.logException(SatelliteConfigService.logger.atWarning().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG"), "listener.onSatelliteSupportedStateChanged failed", "com/google/android/apps/scone/satellite/configservice/SatelliteConfigService$SatelliteConfigServiceBinder", "registerListener", '\u01bf', "SatelliteConfigService.java", e2);
                }
                return null;
            }
            // Forwards the new enablement state to the notifier unchanged, so obj must be a
            // SatelliteEnablementState.
            case 2:
                ((SatelliteSosAvailabilityNotifier) this.target).onStateChanged((SatelliteEnablementState) obj);
                return null;
            case 3: {
                Object obj2 = this.target;
                // Here target is a PointingInfoUpdater, and it becomes the single listener of its
                // elevation provider.
                InvertedRotationMatrixMonitor invertedRotationMatrixMonitor = ((PointingInfoUpdater) obj2).elevationProvider;
                // Registration is one-shot: the state check expects no listener to be set yet, and
                // kind 6 is the branch that clears it again.
                StringUtils.checkState(invertedRotationMatrixMonitor.listener.isEmpty());
                invertedRotationMatrixMonitor.listener = Optional.of(obj2);
                ((LogRecord) ((LogRecord) InvertedRotationMatrixMonitor.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/InvertedRotationMatrixMonitorImpl", "registerListeners", 70, "InvertedRotationMatrixMonitorImpl.java")).log("register listeners for rotation matrix");
                FusedOrientationRotationMatrixMonitor fusedOrientationRotationMatrixMonitor = invertedRotationMatrixMonitor.rotationState;
                // The same one-shot rule holds one level down: the fused orientation monitor
                // accepts one pending requester, here the inverted monitor itself.
                StringUtils.checkState(fusedOrientationRotationMatrixMonitor.pendingRequest.isEmpty());
                fusedOrientationRotationMatrixMonitor.pendingRequest = Optional.of(invertedRotationMatrixMonitor);
                fusedOrientationRotationMatrixMonitor.registry.registerListener(fusedOrientationRotationMatrixMonitor);
                // The orientation listener is created on the first registration and reused on
                // later ones, so repeated register and unregister cycles keep one listener object.
                if (fusedOrientationRotationMatrixMonitor.orientationListener == null) {
                    fusedOrientationRotationMatrixMonitor.orientationListener = new DeviceOrientationListener(fusedOrientationRotationMatrixMonitor);
                }
                FenceClient orientationApiClient = fusedOrientationRotationMatrixMonitor.locationClient;
                Executor taskExecutor = fusedOrientationRotationMatrixMonitor.executor;
                DeviceOrientationRequest deviceOrientationRequest = FusedOrientationRotationMatrixMonitor.orientationRequest;
                // One listener handle, bound to the monitor's executor, is shared by the register
                // call, the unregister call and the builder, so the later unregister refers to
                // this same registration.
                RegisteredListenerHolder listenerHandle = WifiScorerUtil.createListenerHolderOnExecutor(fusedOrientationRotationMatrixMonitor.orientationListener, taskExecutor, DeviceOrientationCallback.class.getSimpleName());
                RegisterOrientationCall registerOrientationCall = new RegisterOrientationCall(listenerHandle, deviceOrientationRequest, 4, null);
                UnregisterListenerCall unregisterListenerCall = new UnregisterListenerCall(listenerHandle, 8);
                RegistrationBuilder registrationBuilder = new RegistrationBuilder();
                registrationBuilder.registerCall = registerOrientationCall;
                registrationBuilder.unregisterCall = unregisterListenerCall;
                registrationBuilder.listenerHandle = listenerHandle;
                registrationBuilder.methodKey = 2434;
                // An ApiException from the registration task is caught and handed to
                // AsyncDispatchFunction kind 19 on the same executor, rather than failing the
                // chain.
                FluentFuture registrationFuture = FluentFuture.from(FutureCatchers.catchingAsync(FluentFuture.from(SconeUtil.wrapTask(orientationApiClient.registerListener(registrationBuilder.build()))), ApiException.class, new AsyncDispatchFunction(fusedOrientationRotationMatrixMonitor, 19), taskExecutor));
                AsyncDispatchFunction asyncDispatchFunction = new AsyncDispatchFunction(invertedRotationMatrixMonitor, 20);
                ListeningScheduledExecutorService taskExecutor2 = invertedRotationMatrixMonitor.executorService;
                // Once registration succeeds, kind 20 continues on the inverted monitor's executor
                // service. A FusedOrientationUnavailableException from that chain goes to
                // MultiTaskFunction kind 1, and any other failure is only logged. apply returns
                // before any of this completes.
                Checks.logOnFailure(FutureCatchers.catchingAsync(FutureTransforms.transformAsync(registrationFuture, asyncDispatchFunction, taskExecutor2), FusedOrientationUnavailableException.class, new MultiTaskFunction(invertedRotationMatrixMonitor, 1), taskExecutor2), "failed to register listeners");
                return null;
            }
            // Kind 4 subscribes target, which must be both a PointingInfoUpdater and a
            // MagneticAccuracyListener, to its own provider, and kind 5 removes that same
            // subscription.
            case 4:
                ((PointingInfoUpdater) this.target).myhubProvider.registerListener((MagneticAccuracyListener) this.target);
                return null;
            case 5:
                ((PointingInfoUpdater) this.target).myhubProvider.unregisterListener((MagneticAccuracyListener) this.target);
                return null;
            case 6: {
                ((LogRecord) ((LogRecord) InvertedRotationMatrixMonitor.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/InvertedRotationMatrixMonitorImpl", "unregisterInvertedRotationMatrixListener", 63, "InvertedRotationMatrixMonitorImpl.java")).log("unregister inverted rotation matrix listener");
                // Undoes kind 3: the state check expects a listener to be present, and clearing it
                // lets kind 3 run again.
                InvertedRotationMatrixMonitor rotationMatrixMonitor = ((PointingInfoUpdater) this.target).elevationProvider;
                StringUtils.checkState(rotationMatrixMonitor.listener.isPresent());
                rotationMatrixMonitor.listener = Optional.empty();
                ((LogRecord) ((LogRecord) InvertedRotationMatrixMonitor.logger.atInfo().with(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).withInjectedLogSite("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/InvertedRotationMatrixMonitorImpl", "unregisterListeners", 91, "InvertedRotationMatrixMonitorImpl.java")).log("unregister listeners, using rotation matrix from sensor: %b", rotationMatrixMonitor.started);
                ListenableFuture unregisterFuture;
                // started picks which source is torn down. When it is true, the sensor-based
                // monitor drops its pending target and its stop work is submitted to its own
                // executor; otherwise the fused orientation monitor is told to stop listening.
                if (rotationMatrixMonitor.started) {
                    SensorRotationMatrixMonitor sensorMonitor = rotationMatrixMonitor.sensorMonitor;
                    StringUtils.checkState(sensorMonitor.pendingTarget.isPresent());
                    sensorMonitor.pendingTarget = Optional.empty();
                    unregisterFuture = Futures.submit(new MultiTaskRunnable2(sensorMonitor, 9), sensorMonitor.executor);
                } else {
                    unregisterFuture = rotationMatrixMonitor.rotationState.stopListening();
                }
                // As with registration, apply returns null while the unregister future runs, and a
                // failure is only logged.
                Checks.logOnFailure(unregisterFuture, "failed to unregister listeners");
                return null;
            }
            case 7: {
                Optional optional = Optional.empty();
                ((TelephonyStateMonitor) this.target).satelliteHandler = optional;
                return null;
            }
            case 8:
                ((PointingUiActivity) this.target).finish();
                return null;
            case 9:
                ((PointingUiFragment) this.target).switchToOverlayMode();
                return null;
            // obj is passed straight to the account holder's setValue, so it must be an Integer or
            // null.
            case 10:
                ((SettingsViewModel) this.target).accountLiveData.setValue((Integer) obj);
                return null;
            case 11: {
                // The channel is shut down now once the RPC result is mapped: the served gRPC
                // channel clears its orphan-tracking reference, then shuts its delegate down now,
                // which cancels the retriable streams after shutdown() returns. obj is returned
                // unchanged.
                ((ManagedGrpcChannel) this.target).shutdownNow();
                return obj;
            }
            case 12:
                ((SettingsViewModel) this.target).satelliteInfo.setValue((SatelliteEnablementState) obj);
                return null;
            case 13: {
                // Copies the name and value from the source into the record's entry, starting from
                // default instances when the details or the entry are absent. A null source leaves
                // the record untouched.
                EntrySource entrySource = (EntrySource) obj;
                if (entrySource != null) {
                    LiteMessageBuilder recordBuilder = ((RecordContext) this.target).recordBuilder;
                    RecordDetailsProto details = ((RecordProto) recordBuilder.instance).details;
                    if (details == null) {
                        details = RecordDetailsProto.DEFAULT_INSTANCE;
                    }
                    // Seeding the builder with the current details keeps every field other than
                    // entry when the details are rebuilt.
                    MessageBuilder detailsBuilder = (MessageBuilder) details.dynamicMethod(5, null);
                    detailsBuilder.mergeFrom(details);
                    MessageBuilder typedDetailsBuilder = detailsBuilder;
                    RecordDetailsProto currentDetails = ((RecordProto) recordBuilder.instance).details;
                    // Reads the entry from the record again. A missing details or entry falls back
                    // to the default instances, so the first write also works on an empty record.
                    EntryProto entry = (currentDetails == null ? RecordDetailsProto.DEFAULT_INSTANCE : currentDetails).entry;
                    if (entry == null) {
                        entry = EntryProto.DEFAULT_INSTANCE;
                    }
                    MessageBuilder entryBuilder = (MessageBuilder) entry.dynamicMethod(5, null);
                    entryBuilder.mergeFrom(entry);
                    String name = entrySource.getName();
                    // copyOnWrite runs whenever the instance reports itself immutable, so each
                    // direct field write below lands on a mutable copy.
                    if (!entryBuilder.instance.isMutable()) {
                        entryBuilder.copyOnWrite();
                    }
                    EntryProto entryWithName = (EntryProto) entryBuilder.instance;
                    // getClass() serves as a null check: a null name, and below a null value or a
                    // null built message, throws NullPointerException at that point.
                    name.getClass();
                    entryWithName.name = name;
                    EntryValue value = entrySource.getValue();
                    if (!entryBuilder.instance.isMutable()) {
                        entryBuilder.copyOnWrite();
                    }
                    EntryProto entryWithValue = (EntryProto) entryBuilder.instance;
                    value.getClass();
                    entryWithValue.value = value;
                    // The entry's bit 1 is set alongside value, just as details sets bit 4 with
                    // entry and the record sets 0x10000000 with details, so each field is always
                    // written together with its bit.
                    entryWithValue.bitField0 |= 1;
                    if (!typedDetailsBuilder.instance.isMutable()) {
                        typedDetailsBuilder.copyOnWrite();
                    }
                    RecordDetailsProto detailsProto = (RecordDetailsProto) typedDetailsBuilder.instance;
                    // Order matters here: the entry is built and stored in details before details
                    // is built, and details is built before it is stored in the record, so each
                    // level holds its finished child.
                    EntryProto builtEntry = (EntryProto) entryBuilder.build();
                    builtEntry.getClass();
                    detailsProto.entry = builtEntry;
                    detailsProto.bitField0 |= 4;
                    RecordDetailsProto builtDetails = (RecordDetailsProto) typedDetailsBuilder.build();
                    if (!recordBuilder.instance.isMutable()) {
                        recordBuilder.copyOnWrite();
                    }
                    RecordProto recordProto = (RecordProto) recordBuilder.instance;
                    builtDetails.getClass();
                    recordProto.details = builtDetails;
                    recordProto.bitField0 |= 0x10000000;
                }
                return null;
            }
            case 14: {
                RecordContext recordContext = (RecordContext) obj;
                RecordRequestOptions processingMode = RecordRequestOptions.defaultOptions;
                // Runs the handler on obj, which must be a RecordContext, with the default
                // options, and returns the handler's result unchanged.
                return ((RecordRequestHandler) this.target).handle(recordContext, processingMode);
            }
            case 15:
                // obj, a Boolean, becomes request options, with the target's fallback value passed
                // alongside it.
                return RecordRequestOptions.fromFlag((Boolean) obj, ((ProcessingSettings) this.target).options.fallbackValue);
            // Upserts the target item into the list by key and returns the rebuilt list. The first
            // item whose key equals the target's key is replaced in place; otherwise the target is
            // appended. For keys [a, b] and a target with key b the result is [a, target], and
            // with key c it is [a, b, target].
            case 16: {
                int i2 = 0;
                ItemListProto itemList = (ItemListProto) obj;
                MessageBuilder listBuilder = (MessageBuilder) itemList.dynamicMethod(5, null);
                listBuilder.mergeFrom(itemList);
                ItemProto item;
                while (true) {
                    item = (ItemProto) this.target;
                    // The size is read from the builder's current instance on every pass. The list
                    // does not change during the scan, so the loop runs at most size times.
                    if (i2 >= ((ItemListProto) listBuilder.instance).items.size()) {
                        break;
                    }
                    if (((ItemProto) ((ItemListProto) listBuilder.instance).items.get(i2)).key.equals(item.key)) {
                        if (!listBuilder.instance.isMutable()) {
                            listBuilder.copyOnWrite();
                        }
                        ItemListProto updatedList = (ItemListProto) listBuilder.instance;
                        item.getClass();
                        updatedList.ensureItemsIsMutable();
                        // Only the first match is replaced and the method returns at once, so any
                        // later item with the same key stays as it was.
                        updatedList.items.set(i2, item);
                        return (ItemListProto) listBuilder.build();
                    }
                    i2++;
                }
                if (!listBuilder.instance.isMutable()) {
                    listBuilder.copyOnWrite();
                }
                ItemListProto extendedList = (ItemListProto) listBuilder.instance;
                item.getClass();
                extendedList.ensureItemsIsMutable();
                // Reached only when no key matched, including an empty list, where the target
                // becomes the single item.
                extendedList.items.add(item);
                return (ItemListProto) listBuilder.build();
            }
            // Both kinds ignore obj and always return target, which makes this a constant
            // function.
            case 17:
            case 18:
                return this.target;
            // Logs target as the corpus name at fine level and returns null, ignoring obj.
            case 19:
                ((LogRecord) ((LogRecord) GellerBatchSyncResultWriter.logger.atFine()).withInjectedLogSite("com/google/android/libraries/geller/gellersync/GellerBatchSyncResultWriter", "maybeWipeoutBeforeCommit", 239, "GellerBatchSyncResultWriter.java")).log("Cleared data for corpus %s", this.target);
                return null;
            // target must be a FeatureName. obj is logged and returned unchanged.
            default:
                ((LogRecord) ((LogRecord) GellerBatchSyncResultWriter.logger.atFine()).withInjectedLogSite("com/google/android/libraries/geller/gellersync/GellerBatchSyncResultWriter", "commitDownloadedElements", 311, "GellerBatchSyncResultWriter.java")).log("Successfully wrote elements: %s for corpus %s to geller database.", obj, ((FeatureName) this.target).name());
                // The default branch also handles every kind that has no case above.
                return obj;
        }
    }
}
