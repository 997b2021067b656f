/*
 * Holds four suspend bodies in one Function1 class, chosen by caseIndex, with two untyped capture
 * fields cast per case. The bodies call a function with a snapshot's value, load a bundled
 * DataStore's state into its cache, start satellite transmission updates and record the
 * registration manager on success, and emit a value held in an ObjectRef to a FlowCollector before
 * clearing that reference. invoke(continuation) copies the captures into a new instance and starts
 * it with Unit, and label marks which suspending call a resume returns from.
 */
package unnamed;

import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.NullSurrogateKt;
import kotlinx.coroutines.internal.Symbol;

/**
 * One suspend lambda class with four bodies, picked by caseIndex. firstArg and secondArg hold
 * captured values whose types depend on the case. Case 0 takes a Function22 and a DataSnapshot.
 * Case 1 takes a DataStoreInit and BundledDataStoreImpl. Case 2 takes a SatelliteRegistrationManager
 * and a SatelliteClient. Any other index takes a CoroutineContextHolder and an
 * ObjectRef.
 */
public final class ProcessStateContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Resume point: 0 on first entry, set just before each suspending call.
     */
    int label;
    /**
     * Selects the body; invoke passes the index on, except that the default case always rebuilds
     * with index 3.
     */
    private final int caseIndex;
    final Object firstArg;
    final Object secondArg;

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended;
        DataSnapshot snapshot;
        switch (this.caseIndex) {
            case 0:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                    return obj;
                }
                ResultKt.throwOnFailure(obj);
                Function2 function2 = (Function2) this.firstArg;
                DataSnapshot current = (DataSnapshot) this.secondArg;
                this.label = 1;
                // The block receives the snapshot's value, not the snapshot itself; its result, at
                // once or on resume at label 1, is returned as the new value.
                Object result = function2.invoke(current.value, this);
                if (result == suspended) {
                    return suspended;
                }
                return result;
            case 1:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int step = this.label;
                if (step == 0) {
                    ResultKt.throwOnFailure(obj);
                    BundledDataStoreImpl dataStoreSettings = (BundledDataStoreImpl) this.secondArg;
                    DataStoreAction readAction = new DataStoreAction(dataStoreSettings, null, 4);
                    DataStoreInit dataStoreInit = (DataStoreInit) this.firstArg;
                    List tasks = dataStoreInit.tasks;
                    // A null or empty task list reads the state directly and resumes at label 1;
                    // otherwise LockedInitAction runs through the coordinator's withLock and
                    // resumes at label 2.
                    if (tasks != null && !tasks.isEmpty()) {
                        // Pending init tasks must run while holding the cross-process lock.
                        ProcessCoordinator coordinator = dataStoreSettings.getCoordinator();
                        LockedInitAction lockedInit = new LockedInitAction(dataStoreSettings, readAction, dataStoreInit, null);
                        this.label = 2;
                        obj = coordinator.withLock(lockedInit, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                        snapshot = (DataSnapshot) obj;
                    } else {
                        this.label = 1;
                        obj = dataStoreSettings.readState(false, readAction, this);
                        if (obj == suspended) {
                            return suspended;
                        }
                        snapshot = (DataSnapshot) obj;
                    }
                } else if (step == 1) {
                    ResultKt.throwOnFailure(obj);
                    snapshot = (DataSnapshot) obj;
                } else {
                    ResultKt.throwOnFailure(obj);
                    snapshot = (DataSnapshot) obj;
                }
                // Every path ends by handing the snapshot to the store's cache, and the value that
                // update returns is the body's result.
                return ((BundledDataStoreImpl) this.secondArg).cache.update(snapshot);
            case 2:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    SatelliteClient client = (SatelliteClient) this.secondArg;
                    this.label = 1;
                    // The call returns a Number status, at once or on resume at label 1.
                    obj = client.startTransmissionUpdates2(this);
                    if (obj == suspended) {
                        return suspended;
                    }
                }
                // For example, status 0 sets stateHolder on the client and returns 0, while status
                // 5 leaves the client untouched and returns 5.
                int status = ((Number) obj).intValue();
                int code = 0;
                if (status == 0) {
                    SatelliteClient client = (SatelliteClient) this.secondArg;
                    SatelliteRegistrationManager stateHolder = (SatelliteRegistrationManager) this.firstArg;
                    client.stateHolder = stateHolder;
                } else {
                    code = status;
                }
                // The code is boxed because invokeSuspend returns Object.
                return new Integer(code);
            default:
                suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // throwOnFailure runs before the label check, so a failed emit rethrows; on resume
                // at label 1 the emit is skipped and the reference is cleared.
                ResultKt.throwOnFailure(obj);
                if (state == 0) {
                    FlowCollector collector = (FlowCollector) this.firstArg;
                    ObjectRef objectRef = (ObjectRef) this.secondArg;
                    Symbol nullMarker = NullSurrogateKt.NULL;
                    Object element = objectRef.element;
                    // The null marker stands for a real null value.
                    Object value = element == nullMarker ? null : element;
                    this.label = 1;
                    if (collector.emit(value, this) == suspended) {
                        return suspended;
                    }
                }
                ((ObjectRef) this.secondArg).element = null;
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for the default body: the collector goes to firstArg and the ObjectRef holding the
     * value to emit goes to secondArg.
     */
    public ProcessStateContinuation(FlowCollector coroutineContextHolder, ObjectRef objectRef, Continuation continuation, int i) {
        super(1, continuation);
        this.caseIndex = i;
        this.firstArg = coroutineContextHolder;
        this.secondArg = objectRef;
    }

    /**
     * Used for case 2; the client is the first parameter but is stored in secondArg, and invoke
     * passes it back in that crossed order.
     */
    public ProcessStateContinuation(SatelliteClient sequentialSatelliteManagerClient, SatelliteRegistrationManager satelliteRegistrationManager, Continuation continuation, int i) {
        super(1, continuation);
        this.caseIndex = i;
        this.firstArg = satelliteRegistrationManager;
        this.secondArg = sequentialSatelliteManagerClient;
    }

    /**
     * Used for case 0: the block goes to firstArg and the snapshot whose value it receives goes to
     * secondArg.
     */
    public ProcessStateContinuation(Function2 function2, DataSnapshot snapshot, Continuation continuation, int i) {
        super(1, continuation);
        this.caseIndex = i;
        this.firstArg = function2;
        this.secondArg = snapshot;
    }

    // Case 1 runs on the DataStore copy bundled from another version (BundledDataStoreImpl and its
    // DataStoreInit), not on the served DataStoreImpl; the constructor only stores the initializer.
    public ProcessStateContinuation(Object dataStoreInit, BundledDataStoreImpl dataStoreSettings, Continuation continuation, int i) {
        super(1, continuation);
        this.caseIndex = i;
        this.firstArg = dataStoreInit;
        this.secondArg = dataStoreSettings;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                return new ProcessStateContinuation((Function2) this.firstArg, (DataSnapshot) this.secondArg, (Continuation) obj, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                return new ProcessStateContinuation((DataStoreInit) this.firstArg, (BundledDataStoreImpl) this.secondArg, (Continuation) obj, 1).invokeSuspend(Unit.INSTANCE);
            case 2:
                return new ProcessStateContinuation((SatelliteClient) this.secondArg, (SatelliteRegistrationManager) this.firstArg, (Continuation) obj, 2).invokeSuspend(Unit.INSTANCE);
            default:
                return new ProcessStateContinuation((FlowCollector) this.firstArg, (ObjectRef) this.secondArg, (Continuation) obj, 3).invokeSuspend(Unit.INSTANCE);
        }
    }
}
