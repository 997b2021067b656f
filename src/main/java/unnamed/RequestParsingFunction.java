/*
 * A one-argument function object whose behavior is fixed by switchIndex at construction. Indices 0
 * and 2 to 6 parse a byte array into a protobuf message and return null when parsing fails. Index
 * 1 takes the observers of an InvalidationTracker under its lock. Index 7 asks a
 * ManagedConfigurationStub for a blocking stub, and any other index hands a Throwable to a
 * CompletionHandler. The overloaded constructors differ only in the reference metadata passed to
 * FunctionReferenceImpl; the type of the marker array picks the overload, and its value is never
 * read.
 */
package unnamed;

import java.util.Iterator;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RequestParsingFunction extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the case in invoke; any value outside 0 to 7 takes the default branch.
     */
    private final int switchIndex;

    @Override
    public final Object invoke(Object argument) {
        switch (this.switchIndex) {
            case 0: {
                byte[] bytes = (byte[]) argument;
                // A null array throws NullPointerException here, before parsing. The receiver cast
                // below throws ClassCastException unless this function was built around a
                // RequestConverter.
                bytes.getClass();
                RequestConverter requestConverter = (RequestConverter) this.receiver;
                try {
                    // Keeps the checked exception reachable for the catch below.
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    // Parses the whole array (offset 0, length bytes.length) against the
                    // ProgressCounts default instance with the default extension registry.
                    // checkInitialized then checks the partial result before the cast.
                    lol message = MessageLite.parsePartialFrom(ProgressCounts.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistry.DEFAULT);
                    MessageLite.checkInitialized(message);
                    return (ProgressCounts) message;
                } catch (InvalidProtocolBufferException e) {
                    return null;
                }
            }
            case 1: {
                // The argument is only null-checked; this case works on the receiver's state.
                argument.getClass();
                InvalidationTracker invalidationTracker = (InvalidationTracker) this.receiver;
                ReentrantLock reentrantLock = invalidationTracker.lock;
                // The observer values are listed while the lock is held. The lock is released in
                // finally even if listing throws, and the loop then runs outside the lock.
                reentrantLock.lock();
                Iterable observers;
                try {
                    observers = CoroutineLauncher.toList(invalidationTracker.observerMap.values());
                } finally {
                    reentrantLock.unlock();
                }
                Iterator it = observers.iterator();
                while (it.hasNext()) {
                    ObserverWrapper observer = (ObserverWrapper) it.next();
                    throw null;
                }
                // With no observers the loop body never runs and Unit is returned.
                return Unit.INSTANCE;
            }
            // Same null check, receiver cast and null-on-failure rule as case 0, parsing into
            // ServiceReport.
            case 2: {
                byte[] bytes = (byte[]) argument;
                bytes.getClass();
                RequestConverter requestConverter = (RequestConverter) this.receiver;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    lol message = MessageLite.parsePartialFrom(ServiceReport.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistry.DEFAULT);
                    MessageLite.checkInitialized(message);
                    return (ServiceReport) message;
                } catch (InvalidProtocolBufferException e) {
                    return null;
                }
            }
            // Same pattern, parsing into SpeedTestDiagnostic.
            case 3: {
                byte[] bytes = (byte[]) argument;
                bytes.getClass();
                RequestConverter requestConverter = (RequestConverter) this.receiver;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ProtoMessage message = MessageLite.parsePartialFrom(SpeedTestDiagnostic.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistry.DEFAULT);
                    MessageLite.checkInitialized(message);
                    return (SpeedTestDiagnostic) message;
                } catch (InvalidProtocolBufferException e) {
                    return null;
                }
            }
            // Same pattern, parsing into LevelReport.
            case 4: {
                byte[] bytes = (byte[]) argument;
                bytes.getClass();
                RequestConverter requestConverter = (RequestConverter) this.receiver;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    lol message = MessageLite.parsePartialFrom(LevelReport.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistry.DEFAULT);
                    MessageLite.checkInitialized(message);
                    return (LevelReport) message;
                } catch (InvalidProtocolBufferException e) {
                    return null;
                }
            }
            // Same pattern, parsing into CallEndpoint2.
            case 5: {
                byte[] bytes = (byte[]) argument;
                bytes.getClass();
                RequestConverter requestConverter = (RequestConverter) this.receiver;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ProtoMessage message = MessageLite.parsePartialFrom(CallEndpoint2.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistry.DEFAULT);
                    MessageLite.checkInitialized(message);
                    return (CallEndpoint2) message;
                } catch (InvalidProtocolBufferException e) {
                    return null;
                }
            }
            // Same pattern, parsing into SpeedTestSession.
            case 6: {
                byte[] bytes = (byte[]) argument;
                bytes.getClass();
                RequestConverter requestConverter = (RequestConverter) this.receiver;
                try {
                    if (false) {
                        throw (InvalidProtocolBufferException) null;
                    }
                    ProtoMessage message = MessageLite.parsePartialFrom(SpeedTestSession.DEFAULT_INSTANCE, bytes, 0, bytes.length, ExtensionRegistry.DEFAULT);
                    MessageLite.checkInitialized(message);
                    return (SpeedTestSession) message;
                } catch (InvalidProtocolBufferException e) {
                    return null;
                }
            }
            // The argument is null-checked but not used; the result comes from the receiver alone.
            case 7:
                argument.getClass();
                return ((ManagedConfigurationStub) this.receiver).createBlockingStub();
            // Every other index lands here: the argument must be a Throwable or null, and the
            // receiver a CompletionHandler.
            default:
                ((CompletionHandler) this.receiver).invoke((Throwable) argument);
                return Unit.INSTANCE;
        }
    }

    /**
     * Each constructor passes arity 1, the receiver, a declaring class, a method name, its JVM
     * signature and flags 0 to FunctionReferenceImpl. The index is stored unchecked, so pairing it
     * with a receiver of the type its case casts to is up to the caller. This one names
     * InvalidationTracker, the type case 1 casts to.
     */
    public RequestParsingFunction(Object receiver, int index, byte[] marker) {
        super(1, receiver, InvalidationTracker.class, "notifyInvalidatedObservers", "notifyInvalidatedObservers(Ljava/util/Set;)V", 0);
        this.switchIndex = index;
    }

    /**
     * The overload without a marker; it names RequestConverter, like the parsing cases.
     */
    public RequestParsingFunction(Object receiver, int index) {
        super(1, receiver, RequestConverter.class, "toFeatureAvailabilityRequest", "toFeatureAvailabilityRequest([B)Lcom/google/android/apps/scone/connectivitymonitor/diagnostic/proto/featureavailability/FeatureAvailabilityRequest;", 0);
        this.switchIndex = index;
    }

    /**
     * The char[] marker only selects this overload.
     */
    public RequestParsingFunction(Object receiver, int index, char[] marker) {
        super(1, receiver, RequestConverter.class, "toRecoverMobileDataServiceRequest", "toRecoverMobileDataServiceRequest([B)Lcom/google/android/apps/scone/connectivitymonitor/diagnostic/proto/recovery/mobiledata/RecoverMobileDataServiceRequest;", 0);
        this.switchIndex = index;
    }

    public RequestParsingFunction(Object receiver, int index, short[] marker) {
        super(1, receiver, RequestConverter.class, "toRecoverVoiceServiceRequest", "toRecoverVoiceServiceRequest([B)Lcom/google/android/apps/scone/connectivitymonitor/diagnostic/proto/recovery/voice/RecoverVoiceServiceRequest;", 0);
        this.switchIndex = index;
    }

    public RequestParsingFunction(Object receiver, int index, int[] marker) {
        super(1, receiver, RequestConverter.class, "toRevertMobileDataApnModificationRequest", "toRevertMobileDataApnModificationRequest([B)Lcom/google/android/apps/scone/connectivitymonitor/diagnostic/proto/recovery/mobiledata/RevertMobileDataApnModificationRequest;", 0);
        this.switchIndex = index;
    }

    public RequestParsingFunction(Object receiver, int index, boolean[] marker) {
        super(1, receiver, RequestConverter.class, "toStartCallTestRequest", "toStartCallTestRequest([B)Lcom/google/android/apps/scone/connectivitymonitor/diagnostic/proto/calltest/StartCallTestRequest;", 0);
        this.switchIndex = index;
    }

    /**
     * The float[] marker only selects this overload.
     */
    public RequestParsingFunction(Object receiver, int index, float[] marker) {
        super(1, receiver, RequestConverter.class, "toStartSpeedTestRequest", "toStartSpeedTestRequest([B)Lcom/google/android/apps/scone/connectivitymonitor/diagnostic/proto/speedtest/StartSpeedTestRequest;", 0);
        this.switchIndex = index;
    }

    public RequestParsingFunction(Object receiver, int index, byte[][] marker) {
        // The metadata names ManagedConfigurationStub, the type case 7 casts its receiver to.
        super(1, receiver, ManagedConfigurationStub.class, "getManagedConfiguration", "getManagedConfiguration(Lcom/google/android/apps/scone/privatenetwork/enterprise/GetManagedConfigurationRequest;)Lkotlinx/coroutines/flow/Flow;", 0);
        this.switchIndex = index;
    }

    public RequestParsingFunction(Object receiver, int index, char[][] marker) {
        // The metadata names CompletionHandler.invoke, which the default branch calls.
        super(1, receiver, CompletionHandler.class, "invoke", "invoke(Ljava/lang/Throwable;)V", 0);
        this.switchIndex = index;
    }
}
