/*
 * A single kuk function whose variant, fixed at construction, picks one of many unrelated
 * asynchronous steps, each casting owner and the input to the types that step expects. Some steps
 * answer at once through kox.o, while others chain further futures on an executor held by the
 * owner. Several steps build pipelines from other variants of this same class: variant 16 runs the
 * fresh-group lookup, then variant 15, then 19, and variant 19 runs the fresh-group lookup, then
 * variant 14, then 17, all on the handler's g executor. A wrong owner or input type surfaces as a
 * ClassCastException only when that step runs.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.google.android.apps.scone.satellite.settings.gateway.StargateRegistrationJobService;
import com.google.android.apps.scone.uecapa.UeCapaJobService;
import com.google.android.libraries.geller.portable.Geller;

import java.util.Optional;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.FluentFuture;

public final class MultiTaskFunction implements kuk {
    // Selects which of the bundled tasks this instance runs.
    private final int variant;
    /**
     * Its type depends on variant; each case casts it to what that step needs.
     */
    public final Object owner;

    public MultiTaskFunction(Object owner, int variant) {
        this.variant = variant;
        this.owner = owner;
    }

    @Override
    public final ListenableFuture a(Object obj) {
        switch (this.variant) {
            case 0:
                // The input is ignored and the owner's own future is returned.
                return ((TelephonyStateMonitor) this.owner).fetchActiveSubscriptions();
            case 1:
                ((kkm) ((kkm) InvertedRotationMatrixMonitor.logger.h().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/pointingui/data/rotationmatrix/impl/InvertedRotationMatrixMonitorImpl", "registerListeners", 83, "InvertedRotationMatrixMonitorImpl.java")).s("Using rotation matrix from sensor");
                // The monitor is marked started before registration, so started stays true even if
                // the check below throws.
                InvertedRotationMatrixMonitor invertedRotationMatrixMonitor = (InvertedRotationMatrixMonitor) this.owner;
                invertedRotationMatrixMonitor.started = true;
                SensorRotationMatrixMonitor sensorRotationMatrixMonitor = invertedRotationMatrixMonitor.sensorMonitor;
                // A second registration while a target is still pending throws
                // IllegalStateException before pendingTarget is overwritten.
                com.google.common.base.Preconditions.checkState(sensorRotationMatrixMonitor.pendingTarget.isEmpty());
                sensorRotationMatrixMonitor.pendingTarget = Optional.of(invertedRotationMatrixMonitor);
                // The setup task runs on the sensor monitor's sequentialExecutor, after
                // pendingTarget has already been set.
                return kox.r(new MultiTaskRunnable2(sensorRotationMatrixMonitor, 3), sensorRotationMatrixMonitor.sequentialExecutor);
            case 2:
                TelephonyStateMonitor telephonyStateMonitor = ((TelephonyStateSubscriptionListener) this.owner).monitor;
                // The input is ignored; the telephony task is scheduled on the monitor's
                // ioScheduler.
                return kox.r(new MultiTaskRunnable2(telephonyStateMonitor, 4), telephonyStateMonitor.ioScheduler);
            case 3:
                String str = (String) obj;
                // An empty query answers -1 at once, without opening a channel or making a call.
                if (str.isEmpty()) {
                    return kox.o(-1);
                }
                SettingsViewModel settingsViewModel = (SettingsViewModel) this.owner;
                Application application = settingsViewModel.application;
                // Binds to the emergency contacts endpoint in another app package over a binder
                // channel.
                BinderGrpcChannelBuilder channelBuilder = BinderGrpcChannelBuilder.g(RemoteComponentAddresses.c("com.google.android.apps.safetyhub", "com.google.android.apps.safetyhub.emergencycontacts.server.EmergencyContactsEndpointService"), application);
                // Calls on this channel are subject to a policy that checks the peer package's
                // signature, using the view model's backgroundExecutor.
                channelBuilder.i(new AcceptedPackageSecurityPolicy(new PackageSignatureChecker(application, 15), settingsViewModel.backgroundExecutor));
                channelBuilder.j();
                ManagedGrpcChannel channel = channelBuilder.a();
                EmergencyContactsStub stub = (EmergencyContactsStub) EmergencyContactsStub.f(new StubCreator(1), channel);
                // Both builders start from default instances; the query is built first and is then
                // set on the request.
                log requestBuilder = ListEmergencyContactsRequest.defaultInstance.p();
                log queryBuilder = ContactsQuery.defaultInstance.p();
                // When G() reports false, the builder's m() runs before its message is written;
                // the same guard comes before the request is written.
                if (!queryBuilder.b.G()) {
                    queryBuilder.m();
                }
                ContactsQuery query = (ContactsQuery) queryBuilder.b;
                str.getClass();
                query.value = str;
                ContactsQuery builtQuery = (ContactsQuery) queryBuilder.j();
                if (!requestBuilder.b.G()) {
                    requestBuilder.m();
                }
                ListEmergencyContactsRequest request = (ListEmergencyContactsRequest) requestBuilder.b;
                builtQuery.getClass();
                request.query = builtQuery;
                // Bit 1 of fieldBits is set together with the query.
                request.fieldBits |= 1;
                ListEmergencyContactsRequest builtRequest = (ListEmergencyContactsRequest) requestBuilder.j();
                GrpcChannel rpcChannel = stub.a;
                GrpcMethodDescriptor method = EmergencyContactsServiceMethods.listEmergencyContactsMethod;
                // Double-checked creation: the first caller builds the UNARY descriptor under the
                // class lock and stores it, so later calls skip the lock.
                if (method == null) {
                    synchronized (EmergencyContactsServiceMethods.class) {
                        method = EmergencyContactsServiceMethods.listEmergencyContactsMethod;
                        if (method == null) {
                            mod methodBuilder = GrpcMethodDescriptor.a();
                            methodBuilder.c = mof.UNARY;
                            methodBuilder.d = GrpcMethodDescriptor.c("com.google.android.apps.safetyhub.emergencycontacts.server.proto.EmergencyContactsService", "ListEmergencyContacts");
                            methodBuilder.b();
                            // Makes sure the marshaller support class is initialized.
                            loa marshallerSupport = ExtensionRegistryHolder.a;
                            // The request and response marshallers are built from the two
                            // messages' default instances.
                            methodBuilder.a = new nga(ListEmergencyContactsRequest.defaultInstance);
                            methodBuilder.b = new nga(ItemListMessage.DEFAULT_INSTANCE);
                            method = methodBuilder.a();
                            EmergencyContactsServiceMethods.listEmergencyContactsMethod = method;
                        }
                    }
                }
                // Order: map the RPC result with ProtoMapper(7), turn any Exception into
                // ProtoMapper(8)'s result, then run ListenerCallback, all on clientFactory.
                return kub.f(kth.f(kub.f(FluentFuture.from(GrpcClientCalls.a(rpcChannel.b(method, stub.b), builtRequest)), new ProtoMapper(7), settingsViewModel.backgroundExecutor), Exception.class, new ProtoMapper(8), settingsViewModel.backgroundExecutor), new ListenerCallback(channel, 11), settingsViewModel.backgroundExecutor);
            case 4:
                // The input is the registration response, and its raw statusValue is mapped to
                // RegistrationStatus.
                RegistrationResponse registrationResponse = (RegistrationResponse) obj;
                // Status numbers that have no enum constant fall back to UNRECOGNIZED.
                RegistrationStatus status = RegistrationStatus.forNumber(registrationResponse.statusValue);
                if (status == null) {
                    status = RegistrationStatus.UNRECOGNIZED;
                }
                // The Boolean result means retry: ordinal 2 answers false, ordinal 3 and the
                // default branch answer true, and ordinal 4 starts a new registration.
                switch (status.ordinal()) {
                    case 2:
                        ((kkm) ((kkm) StargateRegistrationJobService.logger.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/settings/gateway/StargateRegistrationJobService", "handleStatus", 83, "StargateRegistrationJobService.java")).s("StarGate registration successful.");
                        return kox.o(false);
                    case 3:
                        ((kkm) ((kkm) StargateRegistrationJobService.logger.f().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/settings/gateway/StargateRegistrationJobService", "handleStatus", 79, "StargateRegistrationJobService.java")).s("StarGate registration registering, performing retry.");
                        return kox.o(true);
                    case 4:
                        StargateRegistrationJobService stargateRegistrationJobService = (StargateRegistrationJobService) this.owner;
                        RegistrationServiceStub stargateClient = stargateRegistrationJobService.stargateClient;
                        // Wraps the stub's channel and reuses the stub's call options for the
                        // StartRegistration call.
                        GrpcChannel stargateChannel = GrpcChannel.of(stargateClient.getChannel());
                        // The request is the empty default instance.
                        StartRegistrationRequest startRequest = StartRegistrationRequest.defaultInstance;
                        GrpcMethodDescriptor startMethod = RegistrationServiceMethods.startRegistrationMethod;
                        if (startMethod == null) {
                            synchronized (RegistrationServiceMethods.class) {
                                startMethod = RegistrationServiceMethods.startRegistrationMethod;
                                if (startMethod == null) {
                                    mod startMethodBuilder = GrpcMethodDescriptor.a();
                                    startMethodBuilder.c = mof.UNARY;
                                    startMethodBuilder.d = GrpcMethodDescriptor.c("stargate.RegistrationService", "StartRegistration");
                                    startMethodBuilder.b();
                                    // Makes sure the marshaller support class is initialized.
                                    loa startMarshallerSupport = ExtensionRegistryHolder.a;
                                    startMethodBuilder.a = new nga(StartRegistrationRequest.defaultInstance);
                                    startMethodBuilder.b = new nga(StartRegistrationResponse.defaultInstance);
                                    startMethod = startMethodBuilder.a();
                                    RegistrationServiceMethods.startRegistrationMethod = startMethod;
                                }
                            }
                        }
                        // ProtoMapper(9) maps the StartRegistration response on the job service's
                        // executor, and its output is this step's result.
                        return kub.f(FluentFuture.from(GrpcClientCalls.a(stargateChannel.b(startMethod, new GrpcCallOptions(stargateClient.getCallOptions())), startRequest)), new ProtoMapper(9), stargateRegistrationJobService.executor);
                    default:
                        kkm unsuccessfulLog = (kkm) ((kkm) StargateRegistrationJobService.logger.g().h(LogConfigAnnotation.LOG_CONFIG_KEY, "SCONE_SATELLITE_LOG_CONFIG")).j("com/google/android/apps/scone/satellite/settings/gateway/StargateRegistrationJobService", "handleStatus", 87, "StargateRegistrationJobService.java");
                        // The status is resolved again for the log, with the same UNRECOGNIZED
                        // fallback.
                        RegistrationStatus reportedStatus = RegistrationStatus.forNumber(registrationResponse.statusValue);
                        unsuccessfulLog.v("StarGate registration unsuccessful with status %s", reportedStatus == null ? RegistrationStatus.UNRECOGNIZED : reportedStatus);
                        return kox.o(true);
                }
            case 5:
                ((kkm) ((kkm) UeCapaJobService.logger.f()).j("com/google/android/apps/scone/uecapa/UeCapaJobService", "processFileGroupFuture", 178, "UeCapaJobService.java")).s("downloadFileGroup()");
                DownloadRequestBuilder fileGroupRequestBuilder = GroupDownloadRequest.builder();
                // Only the artifact directory is set before build, and the store's download future
                // is returned as is.
                fileGroupRequestBuilder.setArtifactDir("GddModemConfig");
                return ((UeCapaJobService) this.owner).fileGroupStore.download(fileGroupRequestBuilder.build());
            case 6:
                // The input is a set of FeatureName corpora; the account and geller both come from
                // the loader.
                CorpusLoader corpusLoader = (CorpusLoader) this.owner;
                Geller geller = corpusLoader.c;
                com.google.common.base.Optional account = corpusLoader.b;
                ImmutableSet corpora = (ImmutableSet) obj;
                String accountKey = DownloadHelpers.getAccountName(account);
                CorpusRequestType requestType = CorpusRequestType.CREATE_REQUEST;
                lvu defaultValue = lvu.a;
                // The enabled flag is read once, before any corpus is registered.
                boolean enabled = geller.d.i;
                Iterator corpusIterator = corpora.iterator();
                while (corpusIterator.hasNext()) {
                    // Every corpus in the set is registered with the same default value before the
                    // request task is created.
                    geller.g((FeatureName) corpusIterator.next(), defaultValue);
                }
                // One create request for the whole set runs on geller.b.
                return jyf.d(new CorpusRequestTask(geller, corpora, accountKey, requestType, enabled), geller.b);
            case 7:
                StateList corpusGroups = (StateList) obj;
                // One future is made per entry, in entry order.
                ArrayList futures = new ArrayList(corpusGroups.items.size());
                for (CorpusSyncEntry corpusEntry : (Iterable<CorpusSyncEntry>) corpusGroups.items) {
                    // count holds the corpus number, and unknown numbers become UNKNOWN.
                    FeatureName corpus = FeatureName.forNumber(corpusEntry.count);
                    if (corpus == null) {
                        corpus = FeatureName.UNKNOWN;
                    }
                    // payload is read only when mode is 2. Otherwise the values and extras of the
                    // default ProfileSettings are used.
                    ArrayList values = new ArrayList((corpusEntry.mode == 2 ? (ProfileSettings) corpusEntry.payload : ProfileSettings.DEFAULT_INSTANCE).primaryOptions);
                    low extras = (corpusEntry.mode == 2 ? (ProfileSettings) corpusEntry.payload : ProfileSettings.DEFAULT_INSTANCE).secondaryOptions;
                    // Corpora whose enum name starts with ENCRYPTED_ go through the encrypted
                    // source; get on the Optional throws if that source is absent.
                    if (corpus.name().startsWith("ENCRYPTED_")) {
                        CorpusLoader encryptedLoader = (CorpusLoader) this.owner;
                        EncryptedCorpusSource encryptedSource = (EncryptedCorpusSource) ((com.google.common.base.Optional) encryptedLoader.o).get();
                        // Two steps follow: a fetch by account name whose output goes to iba with
                        // the values on the source's c executor, then SwitchCallback with corpus
                        // and extras on the loader's h executor.
                        futures.add(kub.f(kub.f(encryptedSource.b.a(DownloadHelpers.getAccountName(encryptedLoader.b)), CallbackWrapper.wrap(new iba(values)), encryptedSource.c), CallbackWrapper.wrap(new SwitchCallback(corpus, extras, 14)), encryptedLoader.h));
                    } else {
                        // Plain corpora are answered at once with immutable copies of their values
                        // and extras.
                        futures.add(kox.o(new CorpusResult(corpus, ImmutableList.copyOf(values), ImmutableList.copyOf(extras))));
                    }
                }
                // kox.k receives the futures list in entry order.
                return kox.k(futures);
            case 8:
                // The first result with failures ends the scan with false. An empty map, or one
                // where no result has failures, leads to requiredCorporaSynced being set and true
                // being returned.
                Iterator entryIterator = ((ImmutableMap) obj).entrySet().iterator();
                while (entryIterator.hasNext()) {
                    Map.Entry entry = (Map.Entry) entryIterator.next();
                    // The first entry with failures ends the scan with false and leaves
                    // requiredCorporaSynced unset.
                    if (!((GellerSyncResultsImpl) entry.getValue()).failures.isEmpty()) {
                        ((kkm) ((kkm) GellerSyncLogger.logger.h()).j("com/google/android/libraries/geller/gellersync/GellerSyncSchedulerImpl", "checkAndSyncRequiredCorpora", 407, "GellerSyncSchedulerImpl.java")).G("Failed to download required corpus: %s with failures %s", ((FeatureName) entry.getKey()).name(), ((GellerSyncResultsImpl) entry.getValue()).failures);
                        return kox.o(false);
                    }
                }
                ((GellerSyncLogger) this.owner).requiredCorporaSynced = true;
                return kox.o(true);
            case 9:
                // Only logs that no policy evaluator exists for the owner's corpus name; the
                // config passes through unchanged.
                lsf corpusConfig = (lsf) obj;
                ((kkm) ((kkm) Geller.a_2.h()).j("com/google/android/libraries/geller/portable/Geller", "maybeApplyDmaFiltering", 2007, "Geller.java")).v("Policy evaluator absent when evaluating %s", ((FeatureName) this.owner).name());
                return kox.o(corpusConfig);
            case 10:
                return ((MobileDataManager) this.owner).k();
            case 11:
                LogUtil.debug("%s verifyAllPendingGroups", "MDDManager");
                MobileDataManager manager = (MobileDataManager) this.owner;
                SharedFileGroups verifier = manager.sharedFileGroups;
                // Maintenance is prepared first, and ijk then runs with the verifier and the
                // manager's h on the verifier's executor.
                return jyf.f(verifier.prepareMaintenance(), new ijk(verifier, manager.h, 2), verifier.executor);
            case 12:
                // Here owner is the Throwable, and obj is ignored.
                return kox.n((Throwable) this.owner);
            case 13:
                com.google.common.base.Optional pendingDownload = (com.google.common.base.Optional) obj;
                // A pending download found for the key in owner is cancelled with cancel(false),
                // which lets a running task finish without interruption; kwa.a is returned in
                // either case.
                if (pendingDownload.isPresent()) {
                    LogUtil.info("%s: CancelForegroundDownload future found for key = %s, cancelling...", "MobileDataDownload", this.owner);
                    ((ListenableFuture) pendingDownload.get()).cancel(false);
                }
                return kwa.a;
            case 14:
                HashSet hashSet = new HashSet();
                ArrayList groups = new ArrayList();
                Iterator eventIterator = ((List) obj).iterator();
                while (eventIterator.hasNext()) {
                    // Only each result's session is kept; hashSet starts empty and is passed to
                    // iig.
                    groups.add(((DownloadResult) eventIterator.next()).session);
                }
                ikz groupHandler = (ikz) this.owner;
                // Stale groups are fetched from the store, then iig receives the handler, the
                // sessions and the set on the g executor.
                return jyf.e(((FileGroupStore) groupHandler.h).getAllStaleGroups(), new iig(groupHandler, groups, hashSet), (Executor) groupHandler.g);
            case 15:
                ArrayList expiredKeys = new ArrayList();
                Iterator groupIterator = ((List) obj).iterator();
                // The loop exits only through the return, after every group has been checked.
                while (true) {
                    if (!groupIterator.hasNext()) {
                        ikz expiredHandler = (ikz) this.owner;
                        // When no group has expired, removeFileGroups still receives the empty key
                        // list.
                        return jyf.e(((FileGroupStore) expiredHandler.h).removeFileGroups(expiredKeys), new ibi(this.owner, 12), (Executor) expiredHandler.g);
                    }
                    DownloadResult groupEntry = (DownloadResult) groupIterator.next();
                    ErrorMessage groupKey = groupEntry.key;
                    FileGroupHolder group = groupEntry.session;
                    // iuf.aa gives the group's expiration value, boxed to a Long for the log and
                    // the check.
                    Long expirationDate = Long.valueOf(iuf.aa(group));
                    LogUtil.debug("%s: Checking group %s with expiration date %s", "ExpirationHandler", group.groupName, expirationDate);
                    expirationDate.getClass();
                    // An expired group is logged with code 1051 and its key is queued for removal;
                    // when iuf.ai holds, iuf.ax is also called for it.
                    if (iuf.ak(expirationDate.longValue())) {
                        ikz groupOwner = (ikz) this.owner;
                        ((EventLogger) groupOwner.k).logStatus(1051, group.groupName, group.fileCount, group.offset, group.author);
                        LogUtil.debug("%s: Expired group %s with expiration date %s", "ExpirationHandler", group.groupName, expirationDate);
                        expiredKeys.add(groupKey);
                        if (iuf.ai(group)) {
                            iuf.ax((Context) groupOwner.i, groupOwner.a, group, (ConfigStore2) groupOwner.f);
                        }
                    }
                }
            case 16:
                ikz refreshHandler = (ikz) this.owner;
                // Fresh groups pass through variant 15 and then variant 19, both on g.
                return jyf.f(jyf.f(((FileGroupStore) refreshHandler.h).getAllFreshGroups(), new MultiTaskFunction(refreshHandler, 15), (Executor) refreshHandler.g), new MultiTaskFunction(refreshHandler, 19), (Executor) refreshHandler.g);
            case 17:
                ikz staleHandler = (ikz) this.owner;
                // All shared files are fetched, then DispatchingFunction2 variant 14 receives the
                // input set.
                return jyf.f(((SharedFileDao) staleHandler.j).fetchAll(), new DispatchingFunction2(staleHandler, (Set) obj, 14), (Executor) staleHandler.g);
            case 18:
                ArrayList freshGroups = new ArrayList();
                Iterator staleIterator = ((List) obj).iterator();
                while (true) {
                    // When the input is used up, freshGroups is complete before
                    // removeAllStaleGroups is called.
                    if (!staleIterator.hasNext()) {
                        ikz configHandler = (ikz) this.owner;
                        return jyf.f(((FileGroupStore) configHandler.h).removeAllStaleGroups(), new DispatchingFunction2(this.owner, freshGroups, 15), (Executor) configHandler.g);
                    }
                    FileGroupHolder configGroup = (FileGroupHolder) staleIterator.next();
                    // A group without details uses the default instance's c value.
                    FileGroupDetails groupConfig = configGroup.details;
                    if (groupConfig == null) {
                        groupConfig = FileGroupDetails.defaultInstance;
                    }
                    // The smaller value is tested: c is in seconds and becomes milliseconds, so c
                    // = 60 gives 60000, and that is set against iuf.aa for the group.
                    if (iuf.ak(Math.min(TimeUnit.SECONDS.toMillis(groupConfig.c), iuf.aa(configGroup)))) {
                        ikz configOwner = (ikz) this.owner;
                        ((EventLogger) configOwner.k).logStatus(1052, configGroup.groupName, configGroup.fileCount, configGroup.offset, configGroup.author);
                        // Same follow-up as for an expired group, after logging code 1052.
                        if (iuf.ai(configGroup)) {
                            iuf.ax((Context) configOwner.i, configOwner.a, configGroup, (ConfigStore2) configOwner.f);
                        }
                    } else {
                        // Groups that pass the test are kept and handed to DispatchingFunction2
                        // variant 15 in the call above.
                        freshGroups.add(configGroup);
                    }
                }
            case 19:
                ikz cleanupHandler = (ikz) this.owner;
                // Fresh groups pass through variant 14 and then variant 17, both on g.
                return jyf.f(jyf.f(((FileGroupStore) cleanupHandler.h).getAllFreshGroups(), new MultiTaskFunction(cleanupHandler, 14), (Executor) cleanupHandler.g), new MultiTaskFunction(cleanupHandler, 17), (Executor) cleanupHandler.g);
            default:
                // Any variant outside 0 to 19 expects a Boolean write result; false logs event
                // 1036 and an error, and kwa.a is returned in both cases.
                if (!((Boolean) obj).booleanValue()) {
                    ((EventLogger) ((ikz) this.owner).k).logEvent(1036);
                    LogUtil.error("%s: Failed to write back stale groups!", "ExpirationHandler");
                }
                return kwa.a;
        }
    }
}
