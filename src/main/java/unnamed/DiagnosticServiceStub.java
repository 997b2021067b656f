/*
 * Serves the diagnostic Binder interface: onTransact gates each incoming transaction and then
 * defers to the base class's onTransact, while dispatchTransaction decodes each transaction code's
 * arguments from the Parcel, calls the matching DiagnosticService sub-service inline and writes
 * the reply. In the gate, a test-mode flag skips every check; otherwise the service must be
 * enabled, and the calling package must be on the allow list and pass a signature check. The
 * start-style calls (call test, voice recovery, mobile data recovery, speed test) create a random
 * UUID session id, register a Job under it in that sub-service's map and return the id inside a
 * serialized proto, and the matching cancel calls look that id up again. Protobuf requests arrive
 * as byte arrays and go through decodeRequest, and every handler reaches the backing service
 * through getService, which fails while the service field is null.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.ServiceSpecificException;

import com.google.android.apps.scone.connectivitymonitor.diagnostic.service.DiagnosticService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.locks.Lock;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/**
 * Both constructors register the same interface descriptor with AidlBinderBase. Only the one that
 * receives a DiagnosticService makes the stub usable right away, because getService rejects a null
 * service.
 */
public final class DiagnosticServiceStub extends AidlBinderBase implements IInterface {

    /**
     * This is the backing service for every transaction and for the caller check in onTransact.
     * The no-argument constructor leaves it null, and every handler then fails in getService with
     * ServiceSpecificException code 1. It is public and non-final, so it can be assigned or
     * cleared after construction.
     */
    public DiagnosticService service;

    public DiagnosticServiceStub(DiagnosticService instance) {
        super("com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.IDiagnosticService");
        this.service = instance;
    }

    /**
     * Leaves service null. Until the field is assigned, both the authorization path in onTransact
     * and each dispatched transaction stop in getService.
     */
    public DiagnosticServiceStub() {
        super("com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.IDiagnosticService");
    }

    /**
     * Each branch reads its arguments in the order the client wrote them, calls
     * enforceNoDataAvail, null-checks what it read, and only then does work. The reply gets
     * writeNoException and an optional byte array only on the success path. Codes 2 through 12 are
     * handled and return true.
     */
    @Override
    protected final boolean dispatchTransaction(int transactionCode, Parcel data, Parcel reply) {
        // Feature availability query: one serialized request in, one serialized answer out, with
        // no session or callback involved.
        if (transactionCode == 2) {
            byte[] requestBytes = data.createByteArray();
            // Called only after every argument has been read, so it inspects only what the handler
            // left unconsumed.
            ParcelUtils.enforceNoDataAvail(data);

            // getClass() acts as a null check: createByteArray returns null for a null array, and
            // the resulting NullPointerException stops the call before any logging or service
            // access.
            requestBytes.getClass();
            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "checkFeatureAvailability", 93, "DiagnosticService.kt")).s("checkFeatureAvailability");
            DiagnosticService srv = this.getService();

            // Each transaction builds its parser from RequestConverter.INSTANCE with a different
            // second argument (0 here, then 5, 3, 2, 6 and 4 in the branches below), and
            // decodeRequest casts the result to that transaction's request type.
            RequestParsingFunction request = new RequestParsingFunction(RequestConverter.INSTANCE, 0);

            // A request the parser cannot turn into a ProgressCounts yields null, which
            // decodeRequest turns into ServiceSpecificException code 5.
            ProgressCounts features = (ProgressCounts) decodeRequest(requestBytes, request);
            // The feature checker's answer for the decoded request is serialized and becomes the
            // only payload of the reply.
            byte[] bytes = srv.getFeatureChecker().checkFeatureAvailability(features).j();
            reply.writeNoException();
            reply.writeByteArray(bytes);

            return true;
        } else if (transactionCode == 3) {
            // The call test takes a serialized request followed by a callback binder. Reading them
            // in the other order would misparse the Parcel.
            byte[] requestBytes = data.createByteArray();
            IBinder callbackBinder = data.readStrongBinder();
            CallTestCallbackProxy callbackReceiver;
            // A null binder leaves callbackReceiver null, and the getClass() check below then
            // rejects the call with NullPointerException.
            if (callbackBinder == null) {
                callbackReceiver = null;
            } else {
                // queryLocalInterface returns the local object when the callback lives in this
                // process; otherwise the raw binder is wrapped in a CallTestCallbackProxy. Either
                // way later code talks to a CallTestCallbackProxy.
                IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.calltest.ICallTestCallback");
                if (localInterface instanceof CallTestCallbackProxy) {
                    callbackReceiver = (CallTestCallbackProxy) localInterface;
                } else {
                    callbackReceiver = new CallTestCallbackProxy(callbackBinder);
                }
            }

            ParcelUtils.enforceNoDataAvail(data);
            requestBytes.getClass();
            callbackReceiver.getClass();

            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "startCallTest", 103, "DiagnosticService.kt")).s("startCallTest");
            DiagnosticService srv = this.getService();

            RequestParsingFunction request = new RequestParsingFunction((Object) RequestConverter.INSTANCE, 5, (boolean[]) null);

            CallEndpoint2 features = (CallEndpoint2) decodeRequest(requestBytes, request);
            // The feature check uses the request's subscription id (features.d, also logged as
            // subscriptionId below). A refusal throws before a session id is made or any pending
            // test is touched, so running tests survive a rejected request.
            if (!MetricEvent.checkFeature(srv.getFeatureChecker(), FeatureType.FEATURE_CALL_TEST, features.d).enabled) {
                throw new UnsupportedOperationException("Call test feature is not available");
            }

            CallTestService service = srv.getCallTestService();
            kkf logger2 = DiagnosticCallTestServiceImpl.logger;
            kkm v3 = (kkm) logger2.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl", "startCallTest", 118, "DiagnosticCallTestServiceImpl.kt");
            Integer subId = features.d;
            // An unknown wire value maps to UNRECOGNIZED instead of null, so the log line never
            // prints null for the direction.
            CallDirection direction = CallDirection.forNumber(features.e);
            if (direction == null) {
                direction = CallDirection.UNRECOGNIZED;
            }
            // When the request carries no labeled message, the default instance supplies label and
            // count, so neither read below can dereference null.
            LabeledMessage labeledMessage = features.g == null ? LabeledMessage.DEFAULT_INSTANCE : features.g;
            String requestTag = labeledMessage.label;
            LabeledMessage labeledMessage1 = features.g == null ? LabeledMessage.DEFAULT_INSTANCE : features.g;
            // This mapping only feeds the log line. For example, a count that
            // ProtoEnums.toKnownValue turns into 3 logs
            // REQUEST_ENTRY_POINT_CALLING_ISSUE_NOTIFICATION, and any value outside 2 to 11 logs
            // UNRECOGNIZED.
            String entryPoint = switch (ProtoEnums.toKnownValue(labeledMessage1.count)) {
                case 2 -> "REQUEST_ENTRY_POINT_UNSPECIFIED";
                case 3 -> "REQUEST_ENTRY_POINT_CALLING_ISSUE_NOTIFICATION";
                case 4 -> "REQUEST_ENTRY_POINT_SETTINGS_DATA_RECOMMENDATION";
                case 5 -> "REQUEST_ENTRY_POINT_DEVICE_HEALTH_HUB_INSIGHT";
                case 6 -> "REQUEST_ENTRY_POINT_DEVICE_HEALTH_HUB_DIRECT";
                case 7 -> "REQUEST_ENTRY_POINT_TRIAGE_GRAPH";
                case 8 -> "REQUEST_ENTRY_POINT_DIALER_MENU";
                case 9 -> "REQUEST_ENTRY_POINT_SETTINGS_SEARCH";
                case 10 -> "REQUEST_ENTRY_POINT_TEST_AGAIN";
                case 11 -> "REQUEST_ENTRY_POINT_BETTERBUG";
                default -> "UNRECOGNIZED";
            };
            v3.M("Received startCallTest request: subscriptionId=%s, direction=%s, requestTag=%s, entryPoint=%s", subId, direction, requestTag, entryPoint);
            // A fresh random id for each request. It becomes the pendingCalls key and is returned
            // to the caller for cancelCallTest.
            String sessionId = UUID.randomUUID().toString();
            sessionId.getClass();

            // Holding the service lock across the cancel loop and the new registration keeps a
            // concurrent startCallTest or cancelCallTest from interleaving between the two.
            synchronized (((DiagnosticCallTestServiceImpl) service).lock) {
                List toCancel = new ArrayList<>();
                Map pendingCalls = ((DiagnosticCallTestServiceImpl) service).pendingCalls;
                // Every entry is cancelled regardless of subscription, so a new call test preempts
                // all earlier ones. The entries are not removed from pendingCalls here.
                for (Map.Entry entry : (Set<Map.Entry>) pendingCalls.entrySet()) {
                    String sessionIdKey = (String) entry.getKey();
                    Job existingJob = (Job) entry.getValue();
                    ((kkm) logger2.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl", "startCallTest", 132, "DiagnosticCallTestServiceImpl.kt"))
                            .v("Cancelling existing job for session: sessionId=%s", sessionIdKey);
                    existingJob.cancel(new CancellationException("Preempted by new test"));
                    // The cancelled jobs are collected and handed to the new ListenerNotifier,
                    // together with the service, session id, request and callback.
                    toCancel.add(existingJob);
                }

                // The coroutine scope stored in the service's dispatcher field is the parent for
                // the new call-test job.
                CoroutineScope scope = ((DiagnosticCallTestServiceImpl) service).dispatcher;
                ListenerNotifier callTest = new ListenerNotifier(toCancel, (DiagnosticCallTestServiceImpl) service, sessionId, features, callbackReceiver, null);
                // Launched lazily and registered before it is started.
                Job job = msr.bb(scope, null, 2, callTest, 1);
                pendingCalls.put(sessionId, job);
                job.start();
            }

            // The response is a SessionInfo whose message field carries the new session id. The
            // same builder pattern appears in the other start handlers with their own message
            // types.
            log builder = SessionInfo.defaultInstance.p();
            builder.getClass();
            if (!builder.b.G()) {
                builder.m();
            }

            SessionInfo message = (SessionInfo) builder.b;
            // The low bit of status is set along with message. The other response builders below
            // set the low bit of a similar field next to the session id.
            message.status |= 1;
            message.message = sessionId;
            lol built = builder.j();
            built.getClass();
            SessionInfo sessionInfo = (SessionInfo) built;
            ((kkm) DiagnosticCallTestServiceImpl.logger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl", "startCallTest", 152, "DiagnosticCallTestServiceImpl.kt"))
                    .v("Returning startCallTest response: sessionId=%s", sessionInfo.message);
            // The serialized SessionInfo is the whole reply payload, and the client needs the id
            // inside it to cancel the test.
            byte[] bytes = sessionInfo.j();
            reply.writeNoException();
            reply.writeByteArray(bytes);

            return true;
        } else if (transactionCode == 4) {
            // readString can yield null, and the getClass() check then stops the call before the
            // service lock is taken.
            String sessionId = data.readString();
            ParcelUtils.enforceNoDataAvail(data);

            sessionId.getClass();
            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "cancelCallTest", 114, "DiagnosticService.kt")).s("cancelCallTest");
            DiagnosticService srv = this.getService();
            CallTestService service = srv.getCallTestService();

            // The same lock as startCallTest, so a cancel cannot observe the map halfway through a
            // start.
            synchronized (((DiagnosticCallTestServiceImpl) service).lock) {
                kkf callTestLogger = DiagnosticCallTestServiceImpl.logger;
                ((kkm) callTestLogger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl", "cancelCallTest", 158, "DiagnosticCallTestServiceImpl.kt"))
                        .v("Received cancelCallTest request: sessionId=%s", sessionId);
                // The lookup does not remove the entry: the job stays in pendingCalls after
                // cancellation, and a later start will cancel it again in its loop.
                Job job = (Job) ((DiagnosticCallTestServiceImpl) service).pendingCalls.get(sessionId);
                // An unknown or already-finished id is only logged. The caller still gets a normal
                // empty reply, so cancelling twice is harmless.
                if (job != null) {
                    job.cancel(new CancellationException("User requested cancellation"));
                    ((kkm) callTestLogger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl", "cancelCallTest", 162, "DiagnosticCallTestServiceImpl.kt"))
                            .v("Cancelled job for session: sessionId=%s", sessionId);
                } else {
                    ((kkm) callTestLogger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl", "cancelCallTest", 164, "DiagnosticCallTestServiceImpl.kt"))
                            .v("No active job found for session: sessionId=%s", sessionId);
                }
            }

            // Cancel replies carry no payload, only the no-exception header.
            reply.writeNoException();
            return true;
        } else if (transactionCode == 5) {
            // Voice recovery reads a serialized request followed by an
            // IRecoverVoiceServiceCallback binder. A null binder leads to appData being null and
            // the getClass() check failing.
            byte[] dataBytes = data.createByteArray();
            IBinder appDataBinder = data.readStrongBinder();
            ServiceBinder appData;
            if (appDataBinder == null) {
                appData = null;
            } else {
                // A callback from the same process is used directly; any other binder is wrapped
                // in a ServiceBinder.
                IInterface localInterface = appDataBinder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.recovery.voice.IRecoverVoiceServiceCallback");
                if (localInterface instanceof ServiceBinder) {
                    appData = (ServiceBinder) localInterface;
                } else {
                    appData = new ServiceBinder(appDataBinder);
                }
            }

            ParcelUtils.enforceNoDataAvail(data);
            dataBytes.getClass();
            appData.getClass();

            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "recoverVoiceService", 123, "DiagnosticService.kt")).s("recoverVoiceService");
            DiagnosticService srv = this.getService();

            RequestParsingFunction request = new RequestParsingFunction((Object) RequestConverter.INSTANCE, 3, (short[]) null);

            // The decoded request's sampleCount field is used as the subscription id for the
            // recovery and in the log line.
            SpeedTestDiagnostic voiceService = (SpeedTestDiagnostic) decodeRequest(dataBytes, request);
            VoiceRecoveryService service = srv.getVoiceRecoveryService();
            int subId = voiceService.sampleCount;
            ((kkm) VoiceRecoveryService.LOG.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl", "recoverVoiceService", 99, "DiagnosticVoiceRecoveryServiceImpl.kt"))
                    .t("Received recoverVoiceService request for subId: %d", subId);
            String sessionId = UUID.randomUUID().toString();
            sessionId.getClass();

            // Unlike the call test and speed test, there is no feature check, no lock and no
            // preemption here. Each request gets its own job, so several voice recoveries can be
            // registered at once.
            Job job = msr.bb(service.serviceScope, null, 0, new VoiceRecoveryJob(service, subId, sessionId, appData, voiceService, null), 3);
            // The job is stored under the new session id, which cancelVoiceServiceRecovery uses to
            // find it.
            service.sessions.put(sessionId, job);

            // The response is a DataUsageSummary whose carrierName field holds the session id,
            // with the low bit of reportCount set next to it.
            log builder = DataUsageSummary.defaultInstance.p();
            builder.getClass();
            if (!builder.b.G()) {
                builder.m();
            }

            DataUsageSummary message = (DataUsageSummary) builder.b;
            message.reportCount |= 1;
            message.carrierName = sessionId;
            lol built = builder.j();
            built.getClass();
            byte[] responseBytes = ((DataUsageSummary) built).j();
            reply.writeNoException();
            reply.writeByteArray(responseBytes);

            return true;
        } else if (transactionCode == 6) {
            String sessionId = data.readString();
            ParcelUtils.enforceNoDataAvail(data);

            sessionId.getClass();
            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "cancelVoiceServiceRecovery", 135, "DiagnosticService.kt")).s("cancelVoiceServiceRecovery");
            DiagnosticService srv = this.getService();
            VoiceRecoveryService service = srv.getVoiceRecoveryService();
            kkf voiceLogger = VoiceRecoveryService.LOG;

            ((kkm) voiceLogger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl", "cancelVoiceServiceRecovery", 597, "DiagnosticVoiceRecoveryServiceImpl.kt"))
                    .v("Received cancelVoiceServiceRecovery request: sessionId=%s", sessionId);
            // The entry is removed before anything else is done with the job, so a second cancel
            // for the same id takes the "not found" branch.
            Job job = (Job) service.sessions.remove(sessionId);
            if (job != null) {
                nch.D(job);
                ((kkm) voiceLogger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl", "cancelVoiceServiceRecovery", 600, "DiagnosticVoiceRecoveryServiceImpl.kt"))
                        .v("Cancelling voice recovery for sessionId: %s", sessionId);
            } else {
                ((kkm) voiceLogger.h().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/voice/DiagnosticVoiceRecoveryServiceImpl", "cancelVoiceServiceRecovery", 601, "DiagnosticVoiceRecoveryServiceImpl.kt"))
                        .v("Session not found for cancellation: %s", sessionId);
            }

            reply.writeNoException();
            return true;
        } else if (transactionCode == 7) {
            // Mobile data recovery follows the same argument order as voice recovery: request
            // bytes first, then an IRecoverMobileDataServiceCallback binder.
            byte[] requestBytes = data.createByteArray();
            IBinder callbackBinder = data.readStrongBinder();
            RecoverMobileDataServiceCallbackProxy callbackReceiver;
            if (callbackBinder == null) {
                callbackReceiver = null;
            } else {
                IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.recovery.mobiledata.IRecoverMobileDataServiceCallback");
                if (localInterface instanceof RecoverMobileDataServiceCallbackProxy) {
                    callbackReceiver = (RecoverMobileDataServiceCallbackProxy) localInterface;
                } else {
                    callbackReceiver = new RecoverMobileDataServiceCallbackProxy(callbackBinder);
                }
            }

            ParcelUtils.enforceNoDataAvail(data);
            requestBytes.getClass();
            callbackReceiver.getClass();

            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "recoverMobileDataService", 144, "DiagnosticService.kt")).s("recoverMobileDataService");
            DiagnosticService srv = this.getService();

            RequestParsingFunction request = new RequestParsingFunction((Object) RequestConverter.INSTANCE, 2, (char[]) null);

            // The decoded ServiceReport's code field is the subscription id, both for the log line
            // and for the recovery job.
            ServiceReport mobileService = (ServiceReport) decodeRequest(requestBytes, request);
            MobileDataRecoveryService service = srv.getMobileDataRecoveryService();
            ((kkm) MobileDataRecoveryService.LOGGER.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl", "recoverMobileDataService", 98, "DiagnosticMobileDataRecoveryServiceImpl.kt"))
                    .t("Received recoverMobileDataService request: subscriptionId=%d", mobileService.code);
            String sessionId = UUID.randomUUID().toString();
            sessionId.getClass();

            int subId = mobileService.code;
            // As with voice recovery, each request registers its own job in activeSessions without
            // touching other sessions.
            service.activeSessions.put(sessionId, msr.bb(service.scope, null, 0, new ProfileRecoverySuspendLambda(service, subId, sessionId, callbackReceiver, mobileService, null), 3));

            // The response is a ServiceName whose name field carries the session id, with the low
            // bit of code set.
            log builder = ServiceName.defaultInstance.p();
            builder.getClass();
            if (!builder.b.G()) {
                builder.m();
            }

            ServiceName message = (ServiceName) builder.b;
            message.code |= 1;
            message.name = sessionId;
            lol built = builder.j();
            built.getClass();
            byte[] responseBytes = ((ServiceName) built).j();
            reply.writeNoException();
            reply.writeByteArray(responseBytes);

            return true;
        } else if (transactionCode == 8) {
            String sessionId = data.readString();
            ParcelUtils.enforceNoDataAvail(data);

            sessionId.getClass();
            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "cancelMobileDataServiceRecovery", 156, "DiagnosticService.kt")).s("cancelMobileDataServiceRecovery");
            DiagnosticService srv = this.getService();
            MobileDataRecoveryService service = srv.getMobileDataRecoveryService();
            kkf mobileDataLogger = MobileDataRecoveryService.LOGGER;

            ((kkm) mobileDataLogger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl", "cancelMobileDataServiceRecovery", 566, "DiagnosticMobileDataRecoveryServiceImpl.kt"))
                    .v("Received cancelMobileDataServiceRecovery request: sessionId=%s", sessionId);
            // The entry is removed before the job is handed to nch.D. An id that is unknown,
            // finished or already cancelled lands in the "not found" branch.
            Job job = (Job) service.activeSessions.remove(sessionId);
            if (job != null) {
                nch.D(job);
                ((kkm) mobileDataLogger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl", "cancelMobileDataServiceRecovery", 569, "DiagnosticMobileDataRecoveryServiceImpl.kt"))
                        .v("Cancelling mobile data recovery for sessionId: %s", sessionId);
            } else {
                ((kkm) mobileDataLogger.h().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl", "cancelMobileDataServiceRecovery", 570, "DiagnosticMobileDataRecoveryServiceImpl.kt"))
                        .v("Session not found for cancellation: %s", sessionId);
            }

            reply.writeNoException();
            return true;
        } else if (transactionCode == 9) {
            // The speed test takes request bytes and an ISpeedTestCallback binder. A null binder
            // is rejected by the getClass() check below.
            byte[] requestBytes = data.createByteArray();
            IBinder callbackBinder = data.readStrongBinder();
            SpeedTestCallbackProxy callbackReceiver;
            if (callbackBinder == null) {
                callbackReceiver = null;
            } else {
                IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.speedtest.ISpeedTestCallback");
                callbackReceiver = localInterface instanceof SpeedTestCallbackProxy ? (SpeedTestCallbackProxy) localInterface : new SpeedTestCallbackProxy(callbackBinder);
            }

            ParcelUtils.enforceNoDataAvail(data);
            requestBytes.getClass();
            callbackReceiver.getClass();

            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "startSpeedTest", 177, "DiagnosticService.kt")).s("startSpeedTest");
            DiagnosticService srv = this.getService();

            // The decoded SpeedTestSession supplies the transport, networkType and timeoutMillis
            // fields used below.
            RequestParsingFunction request = new RequestParsingFunction((Object) RequestConverter.INSTANCE, 6, (float[]) null);
            SpeedTestSession speedTestRequest = (SpeedTestSession) decodeRequest(requestBytes, request);
            DiagnosticFeatureChecker featureChecker = srv.getFeatureChecker();
            // An unknown transport number becomes UNRECOGNIZED, which then takes the refusal
            // branch of the feature check.
            TransportType requestKey = TransportType.forNumber(speedTestRequest.transport);
            if (requestKey == null) {
                requestKey = TransportType.UNRECOGNIZED;
            }

            requestKey.getClass();
            // The feature check depends on the transport's ordinal. Ordinal 1 requires
            // FEATURE_MOBILE_DATA_TEST, ordinal 2 requires FEATURE_WIFI_DATA_TEST, and any other
            // nonzero ordinal, UNRECOGNIZED included, counts as unavailable and throws.
            int transportOrdinal = requestKey.ordinal();
            // The first transport value needs no feature check.
            if (transportOrdinal != 0) {
                boolean available;
                if (transportOrdinal == 1) {
                    available = MetricEvent.checkFeature(featureChecker, FeatureType.FEATURE_MOBILE_DATA_TEST).enabled;
                } else if (transportOrdinal == 2) {
                    available = MetricEvent.checkFeature(featureChecker, FeatureType.FEATURE_WIFI_DATA_TEST).enabled;
                } else {
                    available = false;
                }
                if (!available) {
                    // The transport is looked up again only to name it in the exception message.
                    // It resolves to the same value as requestKey.
                    TransportType unavailableTransport = TransportType.forNumber(speedTestRequest.transport);
                    if (unavailableTransport == null) {
                        unavailableTransport = TransportType.UNRECOGNIZED;
                    }
                    throw new UnsupportedOperationException("Speed test feature is not available for ".concat(String.valueOf(unavailableTransport)));
                }
            }

            SpeedTestDiagnostics service = srv.getSpeedTestService();
            kkf logger2 = SpeedTestDiagnostics.logger;
            kkm v3 = (kkm) logger2.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "startSpeedTest", 142, "DiagnosticSpeedTestServiceImpl.kt");
            // The type and transport looked up here are used only in the log line.
            SpeedTestType type = SpeedTestType.forNumber(speedTestRequest.networkType);
            if (type == null) {
                type = SpeedTestType.UNRECOGNIZED;
            }

            TransportType loggedTransport = TransportType.forNumber(speedTestRequest.transport);
            if (loggedTransport == null) {
                loggedTransport = TransportType.UNRECOGNIZED;
            }

            // The request's timeoutMillis is logged under the label interval.
            v3.L("Received startSpeedTest request: type=%s, transport=%s, interval=%d", type, loggedTransport, speedTestRequest.timeoutMillis);
            // The session id is created before the type checks. If a check fails, the id is
            // discarded without being registered.
            String sessionId = UUID.randomUUID().toString();
            sessionId.getClass();
            SpeedTestType testType = SpeedTestType.forNumber(speedTestRequest.networkType);
            if (testType == null) {
                testType = SpeedTestType.UNRECOGNIZED;
            }

            testType.getClass();
            // Maps the type's ordinal to a request order: ordinals 1 to 4 give download-only,
            // upload-only, download then upload, and upload then download. Ordinal 0 and any
            // higher ordinal throw ServiceSpecificException code 5 before the lock is taken.
            RequestType requestType = switch (testType.ordinal()) {
                case 1 -> RequestType.DOWNLOAD_ONLY;
                case 2 -> RequestType.UPLOAD_ONLY;
                case 3 -> RequestType.DOWNLOAD_THEN_UPLOAD;
                case 4 -> RequestType.UPLOAD_THEN_DOWNLOAD;
                default -> throw new ServiceSpecificException(5, "Unexpected speed test type: ".concat(testType.toString()));
            };
            TransportType transportType = TransportType.forNumber(speedTestRequest.transport);
            if (transportType == null) {
                transportType = TransportType.UNRECOGNIZED;
            }

            transportType.getClass();
            // Converts the transport to the key stored with the session: ordinal 0 gives null, 1
            // gives 0, 2 gives 1. Other ordinals were already refused by the feature check above.
            Integer transportRequestKey = switch (transportType.ordinal()) {
                case 0 -> null;
                case 1 -> 0;
                case 2 -> 1;
                default -> throw new ServiceSpecificException(5, "Unsupported transport type: ".concat(String.valueOf(transportType.name())));
            };
            // The lock is an explicit Lock, so the finally block must release it even if building
            // or launching the new session throws.
            Lock lock = service.lock;
            lock.lock();

            try {
                HashMap pendingRequests = service.pendingRequests;
                Iterable entries = pendingRequests.entrySet();
                entries.getClass();
                Iterator iterator = entries.iterator();
                Object found;

                // Find a running session on the same transport.
                do {
                    // The loop leaves found as the first entry for which the condition at its end
                    // holds, or null once the iterator is exhausted. HashMap iteration order
                    // decides which entry comes first.
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }

                    found = iterator.next();
                } while (!nmc.d(((SpeedTestSessionJob) ((Map.Entry) found).getValue()).transportType, transportRequestKey));

                Map.Entry existingEntry = (Map.Entry) found;
                // Only the one entry found is cancelled and removed. For example, a running
                // session with key 1 stays alive when a new request arrives with key 0, and the
                // two coexist.
                if (existingEntry != null) {
                    Object key = existingEntry.getKey();
                    key.getClass();
                    String existingSessionId = (String) key;
                    Object value = existingEntry.getValue();
                    value.getClass();
                    SpeedTestSessionJob existingSession = (SpeedTestSessionJob) value;
                    ((kkm) logger2.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "startSpeedTest", 162, "DiagnosticSpeedTestServiceImpl.kt"))
                            .v("Cancelling existing session %s with same transport type", existingSessionId);
                    nch.D(existingSession.job);
                    pendingRequests.remove(existingSessionId);
                }

                // The new task gets the callback, transport key, session id and request order. The
                // resulting job is stored paired with its transport key so later starts can
                // compare against it.
                SpeedTestTask newSession = new SpeedTestTask(service, callbackReceiver, transportRequestKey, sessionId, requestType, speedTestRequest, null);
                Job job = msr.bb(service.getDispatcher(), null, 0, newSession, 3);
                pendingRequests.put(sessionId, new SpeedTestSessionJob(job, transportRequestKey));
            } finally {
                lock.unlock();
            }

            // The response is a DeviceInfo whose deviceName carries the session id, with the low
            // bit of bitField0 set.
            log builder = DeviceInfo.defaultInstance.p();
            builder.getClass();
            if (!builder.b.G()) {
                builder.m();
            }

            DeviceInfo message = (DeviceInfo) builder.b;
            message.bitField0 |= 1;
            message.deviceName = sessionId;
            lol built = builder.j();
            built.getClass();
            DeviceInfo deviceInfo = (DeviceInfo) built;
            byte[] deviceInfoBytes = deviceInfo.j();
            reply.writeNoException();
            reply.writeByteArray(deviceInfoBytes);

            return true;
        } else if (transactionCode == 10) {
            String sessionId = data.readString();
            ParcelUtils.enforceNoDataAvail(data);

            sessionId.getClass();
            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "cancelSpeedTest", 188, "DiagnosticService.kt")).s("cancelSpeedTest");
            DiagnosticService srv = this.getService();
            SpeedTestDiagnostics service = srv.getSpeedTestService();
            // Removal happens under the same lock as startSpeedTest's scan-and-replace, so a
            // cancel cannot remove an entry in the middle of a start.
            Lock lock = service.lock;
            lock.lock();

            SpeedTestSessionJob session;
            try {
                session = (SpeedTestSessionJob) service.pendingRequests.remove(sessionId);
            } finally {
                lock.unlock();
            }

            // A null result means the id is unknown or the session was already removed, for
            // example by a later start on the same transport. The call still succeeds with an
            // empty reply.
            if (session == null) {
                ((kkm) SpeedTestDiagnostics.logger.h().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "cancelSpeedTest", 236, "DiagnosticSpeedTestServiceImpl.kt"))
                        .v("Session not found for cancellation, it may have already completed: %s", sessionId);
            } else {
                ((kkm) SpeedTestDiagnostics.logger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/speedtest/DiagnosticSpeedTestServiceImpl", "cancelSpeedTest", 239, "DiagnosticSpeedTestServiceImpl.kt"))
                        .v("Cancelling session %s", sessionId);
                // The job is handled after the lock has been released, so only the map access
                // happens under the lock.
                nch.D(session.job);
            }

            reply.writeNoException();
            return true;
        } else if (transactionCode == 11) {
            // Registering for recommendations takes only a callback binder and no request bytes. A
            // null binder is rejected by the getClass() check below.
            IBinder callbackBinder = data.readStrongBinder();
            DiagnosticRecommendationsCallbackProxy callbackReceiver;
            if (callbackBinder == null) {
                callbackReceiver = null;
            } else {
                IInterface localInterface = callbackBinder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.diagnostic.aidl.recommendations.IDiagnosticRecommendationsCallback");
                if (localInterface instanceof DiagnosticRecommendationsCallbackProxy) {
                    callbackReceiver = (DiagnosticRecommendationsCallbackProxy) localInterface;
                } else {
                    callbackReceiver = new DiagnosticRecommendationsCallbackProxy(callbackBinder);
                }
            }

            ParcelUtils.enforceNoDataAvail(data);

            callbackReceiver.getClass();
            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "getDiagnosticRecommendations", 194, "DiagnosticService.kt")).s("getDiagnosticRecommendations");
            DiagnosticRecommendationServiceImpl service = this.getService().getRecommendationService();
            DiagnosticPair pendingRecommendation = null;
            // Startup, callback registration and the job check all happen under the service's
            // lock, so two concurrent registrations cannot both decide to start a collection job.
            synchronized (service.lock) {
                // compareAndSet lets only the first registration run the start sequence. Later
                // calls skip it even if a provider reported itself disabled the first time.
                if (service.started.compareAndSet(false, true)) {
                    // The wifi provider's start result switches metrics recording on or off. A
                    // false result is logged but does not stop the cellular start.
                    boolean isWifiEnabled = service.callbackProvider.start();
                    if (!isWifiEnabled) {
                        ((kkm) DiagnosticRecommendationServiceImpl.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/DiagnosticRecommendationServiceImpl", "start", 115, "DiagnosticRecommendationServiceImpl.kt"))
                                .s("Wifi diagnostic recommendation service not enabled");
                    }

                    service.metricsHandlerFactory.setRecording(isWifiEnabled);
                    // The cellular side follows the same pattern: its start result turns
                    // collection on or off for all cellular metrics handlers.
                    boolean isCellularEnabled = service.service.start();
                    if (!isCellularEnabled) {
                        ((kkm) DiagnosticRecommendationServiceImpl.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/DiagnosticRecommendationServiceImpl", "start", 123, "DiagnosticRecommendationServiceImpl.kt"))
                                .s("Cellular diagnostic recommendation service not enabled");
                    }

                    service.cellularMetricsHandlerProvider.setAllCollecting(isCellularEnabled);
                }

                kkf recommendationLogger = DiagnosticRecommendationServiceImpl.logger;
                ((kkm) recommendationLogger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/DiagnosticRecommendationServiceImpl", "getRecommendations", 42, "DiagnosticRecommendationServiceImpl.kt"))
                        .s("Registering callback for diagnostic recommendations");
                Set callbacks = service.callbacks;
                // add returns false when an equal callback is already in the set, so the same
                // client registering twice is not counted twice.
                boolean added = callbacks.add(callbackReceiver);
                ((kkm) recommendationLogger.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recommendations/DiagnosticRecommendationServiceImpl", "getRecommendations", 44, "DiagnosticRecommendationServiceImpl.kt"))
                        .t("Registered callback, total callbacks: %d", callbacks.size());
                Job job = service.job;
                // If a collection job is still active, a new callback reuses it. Otherwise a new
                // collection job is created from DiagnosticsRecommendationsCollector and stored in
                // service.job.
                if (job != null && job.isActive()) {
                    // A newly registered callback gets the latest result right away.
                    if (added) {
                        // A duplicate callback gets no immediate result, and a null stored
                        // recommendation means nothing is sent until the collector produces one.
                        pendingRecommendation = service.recommendation;
                    }
                } else {
                    service.job = msr.bb(service.scope, null, 0, (kotlin.jvm.functions.Function2) DiagnosticRecommendationsCollector.collect(service), 3);
                }
            }

            // The latest recommendation goes out after the synchronized block, so the outgoing
            // callback call does not run while service.lock is held.
            if (pendingRecommendation != null) {
                service.sendRecommendationToCallback(callbackReceiver, pendingRecommendation);
            }

            reply.writeNoException();
            return true;
        } else if (transactionCode == 12) {
            // The APN revert takes a serialized request and no callback, and it answers
            // synchronously within this transaction.
            byte[] requestBytes = data.createByteArray();
            ParcelUtils.enforceNoDataAvail(data);

            requestBytes.getClass();
            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "revertMobileDataApnModification", 162, "DiagnosticService.kt")).s("revertMobileDataApnModification");
            DiagnosticService srv = this.getService();

            RequestParsingFunction request = new RequestParsingFunction((Object) RequestConverter.INSTANCE, 4, (int[]) null);
            // The decoded LevelReport's level field serves as the subscription id passed to
            // apnHelper.revert.
            LevelReport mobileService = (LevelReport) decodeRequest(requestBytes, request);
            MobileDataRecoveryService service = srv.getMobileDataRecoveryService();
            ((kkm) MobileDataRecoveryService.LOGGER.f().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl", "revertMobileDataApnModification", 635, "DiagnosticMobileDataRecoveryServiceImpl.kt"))
                    .t("Received revertMobileDataApnModification request: subscriptionId=%d", mobileService.level);
            int subId = mobileService.level;
            boolean reverted = false;
            // When recovery is disabled, no revert is attempted and reverted stays false.
            if (RecoveryFlagsProvider.isRecoveryEnabled()) {
                try {
                    // Any exception from the revert is logged and treated as a failed revert
                    // instead of reaching the caller.
                    reverted = service.apnHelper.revert(subId);
                } catch (Exception e) {
                    ((kkm) ((kkm) MobileDataRecoveryService.LOGGER.h()).i(e)
                            .j("com/google/android/apps/scone/connectivitymonitor/diagnostic/recovery/mobiledata/DiagnosticMobileDataRecoveryServiceImpl", "revertMobileDataApnModification", 645, "DiagnosticMobileDataRecoveryServiceImpl.kt"))
                            .s("Failed to revert APN changes");
                }
            }

            // The result code is 4 by default and 3 when the revert succeeded.
            // ProtoEnums.revertResultNumber converts it into the response's passed field.
            int revertResult = 4;
            log builder = RangeCounts.defaultInstance.p();
            builder.getClass();
            if (reverted) {
                revertResult = 3;
            }

            if (!builder.b.G()) {
                builder.m();
            }

            RangeCounts message = (RangeCounts) builder.b;
            message.passed = ProtoEnums.revertResultNumber(revertResult);
            // The low bit of failed is set whichever result was chosen.
            message.failed |= 1;
            lol built = builder.j();
            built.getClass();
            RangeCounts result = (RangeCounts) built;
            byte[] resultBytes = result.j();
            reply.writeNoException();
            reply.writeByteArray(resultBytes);

            return true;
        } else {
            // Codes outside 2 to 12 are reported as unhandled, with nothing written to the reply.
            return false;
        }
    }

    /**
     * Gates each transaction before any argument is read. A rejected caller gets an exception, and
     * nothing is dispatched.
     */
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.getClass();
        // In test mode both the enabled flag and the caller check are skipped, so any caller can
        // reach every transaction.
        if (RecoveryFlagsProvider.isNotifyEnabled()) {
            ((kkm) DiagnosticService.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/service/DiagnosticService$DiagnosticServiceBinder", "onTransact", 84, "DiagnosticService.kt")).s("Test mode enabled - skipping API validation");
            return super.onTransact(code, data, reply, flags);
        } else {
            RecoveryFlagsProvider flagsProvider = RecoveryFlagsProvider.INSTANCE;
            // A disabled service rejects every call with UnsupportedOperationException, whoever
            // the caller is.
            if (!flagsProvider.getRecoveryFlags().isEnableDiagnosticService()) {
                throw new UnsupportedOperationException("Diagnostic service is not enabled");
            } else {
                // The authorizer is taken from the backing service, so a null service fails here
                // with ServiceSpecificException code 1 before any caller check.
                DiagnosticAuthorizer authorizer = this.getService().diagnosticHelper;
                if (authorizer == null) {
                    nmc.c("authorizer");
                    authorizer = null;
                }

                // getCallingUid reports the uid of the process that sent the transaction currently
                // being handled.
                int callingUid = Binder.getCallingUid();
                // A uid with no package name is rejected. Otherwise the name must both be in the
                // allowed-packages list and pass the permission checker's signature check.
                String packageName = authorizer.packageManager.getNameForUid(callingUid);
                if (packageName != null) {
                    // Membership is tested on the exact name string returned for the uid.
                    if (flagsProvider.getRecoveryFlags().getDiagnosticApiAllowedPackages().values.contains(packageName)) {
                        if (authorizer.permissionChecker.isGoogleSigned(packageName)) {
                            ((kkm) DiagnosticAuthorizer.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/auth/DiagnosticAuthorizerImpl", "isAuthorized", 36, "DiagnosticAuthorizerImpl.kt"))
                                    .v("Package %s is authorized", packageName);
                            return super.onTransact(code, data, reply, flags);
                        }

                        ((kkm) DiagnosticAuthorizer.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/auth/DiagnosticAuthorizerImpl", "isAuthorized", 32, "DiagnosticAuthorizerImpl.kt"))
                                .v("Package %s is not Google signed", packageName);
                    } else {
                        ((kkm) DiagnosticAuthorizer.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/auth/DiagnosticAuthorizerImpl", "isAuthorized", 28, "DiagnosticAuthorizerImpl.kt"))
                                .v("Package %s is not allowed", packageName);
                    }
                } else {
                    ((kkm) DiagnosticAuthorizer.logger.c().j("com/google/android/apps/scone/connectivitymonitor/diagnostic/auth/DiagnosticAuthorizerImpl", "isAuthorized", 24, "DiagnosticAuthorizerImpl.kt"))
                            .t("Package not found for UID %d", callingUid);
                }

                // Every failed check logs its reason and ends here, so only a package that passes
                // both checks reaches the base class.
                throw new SecurityException("Caller is not authorized");
            }
        }
    }

    /**
     * Runs the given parser on the raw request bytes. A null result becomes
     * ServiceSpecificException code 5, so handlers can cast the returned object without a null
     * check.
     */
    private static Object decodeRequest(byte[] bytes, Function1 decoder) {
        Object parsed = decoder.invoke(bytes);
        if (parsed == null) {
            throw new ServiceSpecificException(5, "Invalid request arguments");
        } else {
            return parsed;
        }
    }

    /**
     * Reads the field once into a local, so the null check and the returned value refer to the
     * same reference even if the field changes concurrently. A null field becomes
     * ServiceSpecificException code 1.
     */
    private final DiagnosticService getService() {
        DiagnosticService current = service;
        if (current == null) {
            throw new ServiceSpecificException(1, "Service unavailable");
        } else {
            return current;
        }
    }
}
