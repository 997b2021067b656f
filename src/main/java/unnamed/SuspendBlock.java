/*
 * Packs twenty-one coroutine bodies into one suspend lambda class, and variant chooses which one
 * runs. The bodies cover a Room invalidation check and the transaction around it, a constraint
 * tracker listener, a loop that polls for insights, an AIDL service call, broadcast receivers
 * feeding producer scopes, flows that emit one device reading, and a managed-configuration stream
 * with a delay chooser for closed clients. Invoking the block calls a, which uses c to make a
 * fresh copy holding owner, variant and the argument, then runs b on that copy. b is a resumable
 * state machine: label records how far a body got, and input keeps values across suspensions.
 * Variant 2 builds a variant-0 block and runs it inside an IMMEDIATE transaction.
 */
package unnamed;

import androidx.room.TransactionScope;
import androidx.room.Transactor;
import androidx.room.TriggerBasedInvalidationTracker;
import androidx.work.impl.constraints.controllers.ConstraintController;
import android.content.IntentFilter;
import android.database.SQLException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import io.grpc.Metadata;
import io.grpc.Status;
import io.grpc.StatusException;
import java.time.Duration;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.channels.ChannelsKt;
import kotlin.collections.EmptySet;
import kotlin.time.DurationUnit;

/**
 * As a Function2, the first argument is the block's input and the second the caller's
 * continuation. a is the invoke entry, c makes a bound copy, and b is the body that the coroutine
 * machinery calls again on each resume.
 */
public final class SuspendBlock extends nkn implements Function2<Object, Object, Object> {
    /**
     * Resumption point for b. 0 means not started. Each body sets it to 1, and to 2 or 3 in
     * multi-step bodies, just before a call that may suspend, so the next b call skips the work
     * already done.
     */
    int label;
    /**
     * Holds the argument bound by c. Variants 2, 4, 5, 7, 10 and 13 also reuse it to keep a
     * connection, scope, service or collector across a suspension. Variants 2, 7, 10 and 13 set it
     * to null before a last step that no longer needs it.
     */
    private Object input;
    // Selects which of the merged suspend blocks this instance runs.
    private final int variant;
    /**
     * Typed as Object because each variant casts it to its own expected type in b and c. A
     * mismatched owner fails with ClassCastException only when that cast runs.
     */
    final Object owner;

    /**
     * Used for variant 0. Variant 2 also builds its inner variant-0 block through this overload,
     * with a null continuation.
     */
    public SuspendBlock(TriggerBasedInvalidationTracker owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Entry when the block is invoked with an argument. c builds a new instance bound to input and
     * completion, and b starts it with Unit as the first result. The receiver's own b is not
     * called here, so one instance can be invoked many times without sharing state.
     */
    @Override
    public final Object a(Object input, Object completion) {
        // Every branch does the same work. The casts only check that input has the type the chosen
        // variant reads in b, throwing ClassCastException for any other non-null type.
        switch (variant) {
            case 0:
                SuspendBlock s = (SuspendBlock) c((TransactionScope) input, (Continuation) completion);
                return s.b(Unit.INSTANCE);
            case 1:
                SuspendBlock s2 = (SuspendBlock) c((CoroutineScope) input, (Continuation) completion);
                return s2.b(Unit.INSTANCE);
            case 2:
                SuspendBlock s3 = (SuspendBlock) c((Transactor) input, (Continuation) completion);
                return s3.b(Unit.INSTANCE);
            case 3:
                SuspendBlock s4 = (SuspendBlock) c((ProducerScope) input, (Continuation) completion);
                return s4.b(Unit.INSTANCE);
            case 4:
                SuspendBlock s5 = (SuspendBlock) c((CoroutineScope) input, (Continuation) completion);
                return s5.b(Unit.INSTANCE);
            case 5:
                SuspendBlock s6 = (SuspendBlock) c((IBinder) input, (Continuation) completion);
                return s6.b(Unit.INSTANCE);
            case 6:
                SuspendBlock s7 = (SuspendBlock) c((ProducerScope) input, (Continuation) completion);
                return s7.b(Unit.INSTANCE);
            case 7:
                SuspendBlock s8 = (SuspendBlock) c((FlowCollector) input, (Continuation) completion);
                return s8.b(Unit.INSTANCE);
            case 8:
                SuspendBlock s9 = (SuspendBlock) c((WrapperProto) input, (Continuation) completion);
                return s9.b(Unit.INSTANCE);
            case 9:
                SuspendBlock s10 = (SuspendBlock) c((ProducerScope) input, (Continuation) completion);
                return s10.b(Unit.INSTANCE);
            case 10:
                SuspendBlock s11 = (SuspendBlock) c((FlowCollector) input, (Continuation) completion);
                return s11.b(Unit.INSTANCE);
            case 11:
                SuspendBlock s12 = (SuspendBlock) c((ProducerScope) input, (Continuation) completion);
                return s12.b(Unit.INSTANCE);
            case 12:
                SuspendBlock s13 = (SuspendBlock) c((ProducerScope) input, (Continuation) completion);
                return s13.b(Unit.INSTANCE);
            case 13:
                SuspendBlock s14 = (SuspendBlock) c((FlowCollector) input, (Continuation) completion);
                return s14.b(Unit.INSTANCE);
            case 14:
                SuspendBlock s15 = (SuspendBlock) c((Throwable) input, (Continuation) completion);
                return s15.b(Unit.INSTANCE);
            case 15:
                SuspendBlock s16 = (SuspendBlock) c((FlowCollector) input, (Continuation) completion);
                return s16.b(Unit.INSTANCE);
            case 16:
                SuspendBlock s17 = (SuspendBlock) c((FlowCollector) input, (Continuation) completion);
                return s17.b(Unit.INSTANCE);
            case 17:
                SuspendBlock s18 = (SuspendBlock) c((ManagedConfigurationGrpc) input, (Continuation) completion);
                return s18.b(Unit.INSTANCE);
            case 18:
                SuspendBlock s19 = (SuspendBlock) c((ManagedConfigurationGrpc) input, (Continuation) completion);
                return s19.b(Unit.INSTANCE);
            case 19:
                SuspendBlock s20 = (SuspendBlock) c((ProducerScope) input, (Continuation) completion);
                return s20.b(Unit.INSTANCE);
            default:
                SuspendBlock s21 = (SuspendBlock) c((ProducerScope) input, (Continuation) completion);
                return s21.b(Unit.INSTANCE);
        }
    }

    /**
     * Each case first passes result to msp.w. It then either runs its first step or finishes with
     * the value from the last suspension. Returning COROUTINE_SUSPENDED tells the caller the work
     * continues later, when b is called again with the resumed result.
     */
    @Override
    public final Object b(Object result) {
        int variant = this.variant;
        // Only variant 5 assigns svc, and it stays null when no binder is given.
        InsightServiceApi svc = null;
        switch (variant) {
            case 0: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume (label 1), result is the final value of checkInvalidatedTables and is
                // returned unchanged.
                if (this.label != 0) {
                    msp.w(result);
                    return result;
                }
                msp.w(result);
                TransactionScope connection = (TransactionScope) this.input;
                Object owner = this.owner;
                // label is set before the call so that, if checkInvalidatedTables suspends, the
                // next b call takes the resume branch above instead of checking again.
                this.label = 1;
                // Variant 2 passes a variant-0 block to withTransaction and returns the value that
                // comes back as a Set, so this value is what the transaction yields.
                Object value = InvalidationChecks.checkInvalidatedTables((TriggerBasedInvalidationTracker) owner, connection, this);
                if (value == suspended) {
                    return suspended;
                }
                return value;
            }
            case 1: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    CoroutineScope scope = (CoroutineScope) this.input;
                    Object owner = this.owner;
                    // ObserverBlock with index 1 receives each item of the flow held at the
                    // owner's k.a. collect returns only when that flow completes, and b then
                    // returns Unit.
                    ObserverBlock block = new ObserverBlock(owner, scope, 1);
                    this.label = 1;
                    if (((Flow) ((zh) owner).k.a).collect(block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Three states: 0 asks whether a transaction is already open, 1 resumes with that
                // Boolean, and 2 resumes with the Set from withTransaction.
                int state = this.label;
                transaction: {
                    Transactor connection;
                    if (state != 0) {
                        // Any label other than 0 or 1 means withTransaction already finished. The
                        // break jumps past the transaction block straight to the Set cast.
                        if (state != 1) {
                            try {
                                msp.w(result);
                                break transaction;
                            } catch (SQLException e) {
                                return EmptySet.INSTANCE;
                            }
                        }
                        connection = (Transactor) this.input;
                        msp.w(result);
                    } else {
                        msp.w(result);
                        connection = (Transactor) this.input;
                        // The connection is saved in input so the label-1 resume can read it back
                        // after inTransaction suspends.
                        this.input = connection;
                        this.label = 1;
                        result = connection.inTransaction(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // When inTransaction answers true, no new transaction is opened and the empty
                    // set is returned in place of a check.
                    if ((Boolean) result) {
                        return EmptySet.INSTANCE;
                    }
                    try {
                        // IMMEDIATE is the SQLite transaction type that takes the write lock when
                        // the transaction begins, rather than at the first write.
                        Transactor.SQLiteTransactionType type = Transactor.SQLiteTransactionType.IMMEDIATE;
                        // The inner block is a variant-0 SuspendBlock with no continuation of its
                        // own. It gets one through a when invoked with the transaction's scope.
                        SuspendBlock block = new SuspendBlock((TriggerBasedInvalidationTracker) this.owner, null, 0);
                        // input is cleared because nothing after label 2 reads the connection.
                        this.input = null;
                        this.label = 2;
                        result = connection.withTransaction(type, block, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (SQLException e) {
                        // An SQLException thrown while opening or running the transaction yields
                        // an empty set instead of propagating.
                        return EmptySet.INSTANCE;
                    }
                }
                try {
                    // At label 2, result is the value the variant-0 block produced inside the
                    // transaction.
                    return (Set) result;
                } catch (SQLException e) {
                    return EmptySet.INSTANCE;
                }
            }
            case 3: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    ProducerScope scope = (ProducerScope) this.input;
                    Object owner = this.owner;
                    ConstraintController controller;
                    // The listener ties the ConstraintController to this producer scope.
                    // Registration below runs under tracker.b, so the listener set and the tracked
                    // state change together.
                    ConstraintTrackListener listener = new ConstraintTrackListener(controller = (ConstraintController) owner, scope);
                    ConstraintTrackerAccess tracker = ConstraintTrackerAccess.of(controller);
                    synchronized (tracker.b) {
                        LinkedHashSet listeners = tracker.c;
                        // add returns false for a listener already in the set. In that case no
                        // state is pushed and tracking is not restarted.
                        if (listeners.add(listener)) {
                            // Only the first listener starts tracking: the state is read through
                            // tracker.b(), stored, logged with the tracker's class name, and then
                            // tracker.d() runs. Later listeners only get the stored state.
                            if (listeners.size() == 1) {
                                tracker.state(tracker.b());
                                WorkManagerLogger.getInstance().debug(ConstraintTrackerTag.a, tracker.tracker.getClass().getSimpleName() + ": initial state = " + tracker.state());
                                tracker.d();
                            }
                            // Each newly added listener gets the current state at once instead of
                            // waiting for the next change.
                            listener.c(tracker.state());
                        }
                    }
                    Object owner2 = this.owner;
                    // CallbackBlock index 0, holding the owner and listener, goes to nhh.x with
                    // the scope. b returns Unit once nhh.x completes.
                    CallbackBlock block = new CallbackBlock(owner2, listener, 0);
                    this.label = 1;
                    if (nhh.x(scope, block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Labels: 0 is the first run, 1 is a resume after a wait, and 2 is set at the top
                // of each pass. A label-1 resume breaks out of firstDelay into the loop body,
                // while label 2 falls through to the scope check and a new wait.
                int state = this.label;
                CoroutineScope scope;
                firstDelay: {
                    if (state != 0) {
                        // input carries the scope across each wait, since it is the only local the
                        // loop needs after resuming.
                        Object saved = this.input;
                        if (state == 1) {
                            scope = (CoroutineScope) saved;
                            msp.w(result);
                            break firstDelay;
                        }
                        scope = (CoroutineScope) saved;
                        msp.w(result);
                    } else {
                        msp.w(result);
                        scope = (CoroutineScope) this.input;
                    }
                    // The loop ends with nic.a as soon as CoroutineUtils.r(scope) is false, both before the
                    // first wait and before each later one.
                    if (!CoroutineUtils.r(scope)) {
                        return Unit.INSTANCE;
                    }
                    int durationInit = noe.a;
                    // The interval is read from the flags on every pass, so a changed
                    // intervalSeconds applies from the next wait. For example, 30 becomes
                    // nmo.A(30, SECONDS) and is passed to CoroutineUtils.f.
                    long interval = nmo.A(MessageBuilderFlags.INSTANCE.flags().intervalSeconds(), DurationUnit.SECONDS);
                    this.input = scope;
                    this.label = 1;
                    Object delayed = CoroutineUtils.f(interval, this);
                    // Any result other than COROUTINE_SUSPENDED counts as a finished wait, so the
                    // first pass starts right away without returning.
                    if ((delayed != suspended ? Unit.INSTANCE : delayed) == suspended) {
                        return suspended;
                    }
                }
                Object delayed;
                // Each pass builds and sends one InsightRequest, then waits again. The loop is
                // left by returning Unit when the scope check fails, or COROUTINE_SUSPENDED when a
                // wait suspends.
                do {
                    this.input = scope;
                    this.label = 2;
                    Object owner = this.owner;
                    Set set;
                    // pendingIds is copied through msr.ag while holding the owner's monitor, so
                    // the request is built from a snapshot even if other code that locks the owner
                    // changes the ids afterwards.
                    synchronized (owner) {
                        set = msr.ag((Iterable) ((OverlayVisibilityController) owner).pendingIds);
                    }
                    long value = MessageBuilderFlags.INSTANCE.flags().requestValue();
                    log builder = InsightRequest.DEFAULT_INSTANCE.p();
                    // builder.m() runs when builder.b.G() is false, before each group of writes to
                    // the message.
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    InsightRequest insightRequest = (InsightRequest) builder.b;
                    IntListField appIds = insightRequest.appIds;
                    // appIds is replaced by lol.u(appIds) when appIds.c() is false, and only then
                    // does lmv.d add the snapshot ids to it.
                    if (!appIds.c()) {
                        insightRequest.appIds = lol.u(appIds);
                    }
                    lmv.d(set, insightRequest.appIds);
                    // requestValue is a long narrowed to int, so values beyond the int range keep
                    // only their low 32 bits. For example, 4294967297 becomes 1 and 2147483648
                    // becomes -2147483648.
                    int intValue = (int) value;
                    if (!builder.b.G()) {
                        builder.m();
                    }
                    InsightRequest insightRequest2 = (InsightRequest) builder.b;
                    // Setting bit 1 of bitField0_ marks requestValue as present, alongside the
                    // value itself.
                    insightRequest2.bitField0_ |= 1;
                    insightRequest2.requestValue = intValue;
                    lol message = builder.j();
                    message.getClass();
                    // query returns an Optional. An empty one means nothing is dispatched on this
                    // pass, and the loop goes straight on to the next wait.
                    Optional response = ((NetworkManagerApi) ((OverlayVisibilityController) owner).view).query((InsightRequest) message);
                    // A present response is passed to the Function1 held in dispatcher.target. The
                    // dispatcher here wraps ClosureCallback index 17 on the owner.
                    ClosureCallback onResult = new ClosureCallback(owner, 17);
                    ConsumerDispatcher2 dispatcher = new ConsumerDispatcher2(onResult, 1);
                    if (true == response.isPresent()) {
                        Object item = response.get();
                        ((Function1) dispatcher.target).invoke(item);
                    }
                    if ((Object) Unit.INSTANCE == suspended) {
                        break;
                    }
                    if (!CoroutineUtils.r(scope)) {
                        return Unit.INSTANCE;
                    }
                    int durationInit2 = noe.a;
                    // The interval is read again before each later wait. For example, if
                    // intervalSeconds changes from 30 to 60 during a pass, the next wait uses 60
                    // seconds.
                    long nextInterval = nmo.A(MessageBuilderFlags.INSTANCE.flags().intervalSeconds(), DurationUnit.SECONDS);
                    this.input = scope;
                    this.label = 1;
                    delayed = CoroutineUtils.f(nextInterval, this);
                    if (delayed != suspended) {
                        delayed = Unit.INSTANCE;
                    }
                } while (delayed != suspended);
                return suspended;
            }
            case 5: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // On resume, result is the value the callback resumed cc with, and it is returned
                // as is.
                if (this.label != 0) {
                    InsightServiceApi service = (InsightServiceApi) this.input;
                    msp.w(result);
                    return result;
                }
                msp.w(result);
                IBinder binder = (IBinder) this.input;
                // queryLocalInterface returns the in-process implementation when the binder
                // belongs to this process. Otherwise calls go through InsightServiceProxy across
                // processes.
                if (binder != null) {
                    IInterface local = binder.queryLocalInterface("com.google.android.apps.scone.connectivitymonitor.connectivityhealth.insights.aidl.IInsightService");
                    if (local instanceof InsightServiceApi) {
                        svc = (InsightServiceApi) local;
                    } else {
                        svc = new InsightServiceProxy(binder);
                    }
                }
                Object owner = this.owner;
                // The service is kept in input across the suspension.
                this.input = svc;
                this.label = 1;
                // cc is tied to this block through nhh.h(this). Its getResult returns the
                // callback's value if it already arrived, or COROUTINE_SUSPENDED so that b resumes
                // later with that value.
                CancellableContinuationImpl cc = new CancellableContinuationImpl(nhh.h(this), 1);
                cc.initCancellability();
                // InsightCallback holds cc and is passed to the service, which answers through it.
                InsightCallback callback = new InsightCallback(cc);
                try {
                    svc.getConnectivityHealthReport(((lmw) owner).j(), callback);
                } catch (Exception e) {
                    // A failing call resumes cc with msp.v(e) only while cc is still active. A
                    // callback that already resumed it is therefore not resumed a second time.
                    if (cc.isActive()) {
                        cc.resumeWith(msp.v(e));
                    }
                }
                Object value = cc.getResult();
                if (value == suspended) {
                    return suspended;
                }
                return value;
            }
            case 6: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    ProducerScope scope = (ProducerScope) this.input;
                    // The receiver feeds this producer scope. It is registered for AIRPLANE_MODE
                    // broadcasts through ContextCompatHelper.c on the tracker's context, with 4 as
                    // the last argument.
                    AirplaneModeReceiver receiver = new AirplaneModeReceiver(scope);
                    Object owner = this.owner;
                    IntentFilter intentFilter = new IntentFilter("android.intent.action.AIRPLANE_MODE");
                    ContextCompatHelper.c(((AirplaneModeTracker) owner).context, receiver, intentFilter, 4);
                    // CallbackBlock index 6, holding the owner and receiver, goes to nhh.x with
                    // the scope. b returns Unit when that call completes.
                    CallbackBlock block = new CallbackBlock(owner, receiver, 6);
                    this.label = 1;
                    if (nhh.x(scope, block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                FlowCollector collector;
                // Labels: 0 runs the task, 1 resumes with its result, and 2 resumes after emit and
                // only returns Unit.
                if (state != 0) {
                    if (state != 1) {
                        msp.w(result);
                        return Unit.INSTANCE;
                    }
                    collector = (FlowCollector) this.input;
                    msp.w(result);
                } else {
                    msp.w(result);
                    collector = (FlowCollector) this.input;
                    Object owner = this.owner;
                    this.input = collector;
                    this.label = 1;
                    AirplaneModeTracker tracker;
                    // SuspendTask index 7 runs through msr.aZ on the tracker's scope. The value it
                    // yields is emitted once to the collector.
                    SuspendTask block = new SuspendTask(tracker = (AirplaneModeTracker) owner, null, 7);
                    result = msr.aZ(tracker.scope, block, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // input is cleared before emit because the collector is not read again after this
                // step.
                this.input = null;
                this.label = 2;
                if (collector.emit(result, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    WrapperProto wrapperProto = (WrapperProto) this.input;
                    kkm newLogRecord = (kkm) DefaultPrivateNetworkProfileRepository.logger.f().h(LogTagKeys.a, "PrivateNetwork")
                            .j("com/google/android/apps/scone/privatenetwork/DefaultPrivateNetworkProfileRepository$profiles$1$1",
                            "invokeSuspend", 51, "DefaultPrivateNetworkProfileRepository.kt");
                    // The names of the received items are gathered only for the log line. The
                    // settings update below works from wrapperProto itself.
                    Iterable iterable = wrapperProto.items;
                    iterable.getClass();
                    Collection collection = new ArrayList<>(msr.ak(iterable));
                    for (RestrictionProto item : (Iterable<RestrictionProto>) iterable) {
                        collection.add(item.name);
                    }
                    newLogRecord.v("Received profiles from primary data source: %s", collection);
                    Object owner = this.owner;
                    // SuspendTask index 10 wraps wrapperProto and is passed to
                    // settings.updateData. b returns Unit once updateData completes.
                    SuspendTask block = new SuspendTask(wrapperProto, null, 10);
                    this.label = 1;
                    if (((DefaultPrivateNetworkProfileRepository) owner).settings.updateData(block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 9: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    ProducerScope scope = (ProducerScope) this.input;
                    EmergencyCallbackModeReceiver receiver = new EmergencyCallbackModeReceiver(scope);
                    Object owner = this.owner;
                    IntentFilter intentFilter = new IntentFilter("android.intent.action.EMERGENCY_CALLBACK_MODE_CHANGED");
                    // The receiver gets EMERGENCY_CALLBACK_MODE_CHANGED broadcasts and is
                    // registered through ContextCompatHelper.c with 2, where the airplane-mode
                    // body passes 4.
                    ContextCompatHelper.c(((EmergencyCallbackModeTracker) owner).context, receiver, intentFilter, 2);
                    // CallbackBlock index 7 with this receiver goes to nhh.x, following the same
                    // pattern as the other receiver bodies.
                    CallbackBlock block = new CallbackBlock(owner, receiver, 7);
                    this.label = 1;
                    if (nhh.x(scope, block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 10: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Labels: 0 runs the task, 1 resumes with its result, and 2 resumes after emit and
                // only returns Unit.
                int state = this.label;
                FlowCollector collector;
                if (state != 0) {
                    if (state != 1) {
                        msp.w(result);
                        return Unit.INSTANCE;
                    }
                    collector = (FlowCollector) this.input;
                    msp.w(result);
                } else {
                    msp.w(result);
                    collector = (FlowCollector) this.input;
                    Object owner = this.owner;
                    this.input = collector;
                    this.label = 1;
                    EmergencyCallbackModeTracker tracker;
                    // SuspendTask index 12 runs through msr.aZ on the emergency tracker's scope,
                    // and its value is emitted once to the collector.
                    SuspendTask block = new SuspendTask(tracker = (EmergencyCallbackModeTracker) owner, null, 12);
                    result = msr.aZ(tracker.scope, block, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                this.input = null;
                this.label = 2;
                if (collector.emit(result, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    ProducerScope scope = (ProducerScope) this.input;
                    LocationModeReceiver receiver = new LocationModeReceiver(scope);
                    // The receiver is registered with flag 4, Context.RECEIVER_NOT_EXPORTED, so
                    // only the system and this app can deliver MODE_CHANGED broadcasts to it.
                    IntentFilter intentFilter = new IntentFilter("android.location.MODE_CHANGED");
                    Object owner = this.owner;
                    ((LocationServiceMonitor) owner).context.registerReceiver(receiver, intentFilter, 4);
                    // One Unit is sent into the channel right after registering, so a collector
                    // gets a first value without waiting for a location mode broadcast.
                    ChannelsKt.trySendBlocking(scope, Unit.INSTANCE);
                    CallbackBlock block = new CallbackBlock(owner, receiver, 8);
                    this.label = 1;
                    if (nhh.x(scope, block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    ProducerScope scope = (ProducerScope) this.input;
                    ManagedProfileAvailabilityReceiver receiver = new ManagedProfileAvailabilityReceiver(scope);
                    // One filter covers five managed-profile actions: available, added, unlocked,
                    // unavailable and removed. All of them reach the same receiver.
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("android.intent.action.MANAGED_PROFILE_AVAILABLE");
                    intentFilter.addAction("android.intent.action.MANAGED_PROFILE_ADDED");
                    intentFilter.addAction("android.intent.action.MANAGED_PROFILE_UNLOCKED");
                    intentFilter.addAction("android.intent.action.MANAGED_PROFILE_UNAVAILABLE");
                    intentFilter.addAction("android.intent.action.MANAGED_PROFILE_REMOVED");
                    Object owner = this.owner;
                    ((McmPrivateNetworkProfileRepository) owner).context.registerReceiver(receiver, intentFilter);
                    // CallbackBlock index 9 with this receiver goes to nhh.x, and b returns Unit
                    // when that call completes.
                    CallbackBlock block = new CallbackBlock(owner, receiver, 9);
                    this.label = 1;
                    if (nhh.x(scope, block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 13: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Labels: 0 fetches the client, 1 resumes with it, and 2 and 3 resume after the
                // fallback emit or the stream forwarding and return Unit.
                int state = this.label;
                FlowCollector collector;
                if (state != 0) {
                    if (state != 1) {
                        msp.w(result);
                        return Unit.INSTANCE;
                    }
                    collector = (FlowCollector) this.input;
                    msp.w(result);
                } else {
                    msp.w(result);
                    collector = (FlowCollector) this.input;
                    Object owner = this.owner;
                    this.input = collector;
                    this.label = 1;
                    result = ((McmPrivateNetworkProfileRepository) owner).profileSource.getManagedConfigurationClient(this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ngg callFactory = (CallFactory) result;
                // With no client, one default WrapperProto with no fields set is emitted, so
                // collectors still get a value, and no stream is opened.
                if (callFactory == null) {
                    ((kkm) McmPrivateNetworkProfileRepository.logger.h().h(LogTagKeys.a, "PrivateNetwork")
                            .j("com/google/android/apps/scone/privatenetwork/McmPrivateNetworkProfileRepository$createProfilesFlow$1",
                            "invokeSuspend", 65, "McmPrivateNetworkProfileRepository.kt"))
                            .s("No managed configuration client available");
                    WrapperProto wrapperProto = (WrapperProto) WrapperProto.DEFAULT_INSTANCE.p().j();
                    this.input = null;
                    this.label = 2;
                    if (collector.emit(wrapperProto, this) == suspended) {
                        return suspended;
                    }
                } else {
                    // The request is built straight from the default instance's builder, so it
                    // carries no fields.
                    log builder = ManagedConfigurationRequest.DEFAULT_INSTANCE.p();
                    builder.getClass();
                    lol task = builder.j();
                    task.getClass();
                    ManagedConfigurationRequest req = (ManagedConfigurationRequest) task;
                    Metadata headers = new Metadata();
                    GrpcMethodDescriptor methodDescriptor = ManagedConfigurationGrpc.getManagedConfigurationMethod();
                    // The method must be server streaming. Any other kind throws
                    // IllegalArgumentException with the descriptor's text before any call is made.
                    if (methodDescriptor.a != mof.SERVER_STREAMING) {
                        Objects.toString(methodDescriptor);
                        String message = "Expected a server streaming RPC method, but got ".concat(methodDescriptor.toString());
                        throw new IllegalArgumentException(message);
                    }
                    GrpcCallOptions callOptions = callFactory.b;
                    // nch.F gets callFactory.a, the descriptor, the call options from
                    // callFactory.b, empty Metadata headers and a ConstantSupplier holding the
                    // request.
                    Flow flow = nch.F(callFactory.a, methodDescriptor, callOptions, headers, new ConstantSupplier((Object) req, (char[]) null));
                    WrappedFlow source = new WrappedFlow(flow, 5);
                    this.input = null;
                    this.label = 3;
                    // nhh.r receives the collector and the WrappedFlow index 5 around the stream,
                    // and b returns Unit once it completes.
                    if (nhh.r(collector, source, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 14: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    Throwable t = (Throwable) this.input;
                    Duration delay;
                    // Only a StatusException whose status is UNAVAILABLE gets SHORT_DELAY. Every
                    // other throwable, including other statuses, gets LONG_DELAY.
                    if (t instanceof StatusException && ((StatusException) t).getStatus().getCode() == Status.Code.UNAVAILABLE) {
                        kkm logger = (kkm) ((kkm) McmPrivateNetworkProfileRepository.logger.h().h(LogTagKeys.a, "PrivateNetwork")).i(t)
                                .j("com/google/android/apps/scone/privatenetwork/McmPrivateNetworkProfileRepository",
                                "getRetryDelay", 85, "McmPrivateNetworkProfileRepository.kt");
                        // Example: a StatusException with UNAVAILABLE waits SHORT_DELAY, while one
                        // with DEADLINE_EXCEEDED or a plain IOException waits LONG_DELAY.
                        delay = McmPrivateNetworkProfileRepository.SHORT_DELAY;
                        logger.v("Closed client with UNAVAILABLE status. Retrying with delay: %s", delay);
                    } else {
                        kkm logger = (kkm) ((kkm) McmPrivateNetworkProfileRepository.logger.g().h(LogTagKeys.a, "PrivateNetwork")).i(t)
                                .j("com/google/android/apps/scone/privatenetwork/McmPrivateNetworkProfileRepository",
                                "getRetryDelay", 93, "McmPrivateNetworkProfileRepository.kt");
                        delay = McmPrivateNetworkProfileRepository.LONG_DELAY;
                        logger.v("Closed client with non-UNAVAILABLE status. Retrying with delay: %s", delay);
                    }
                    // After kox.C finishes the chosen delay, b returns TRUE in every case, so the
                    // result never depends on which delay was picked.
                    this.label = 1;
                    if (kox.C(delay, this) == suspended) {
                        return suspended;
                    }
                }
                return Boolean.TRUE;
            }
            case 15: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    FlowCollector collector = (FlowCollector) this.input;
                    // isDataEnabled is read once per collection, and b returns after that single
                    // Boolean is emitted.
                    Boolean enabled = ((MobileDataTracker) this.owner).getTelephonyManager().isDataEnabled();
                    this.label = 1;
                    if (collector.emit(enabled, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 16: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    FlowCollector collector = (FlowCollector) this.input;
                    // The call state int is boxed and emitted once per collection.
                    int callStateForSubscription = ((PrivateNetworkManager) this.owner).getTelephonyManager().getCallStateForSubscription();
                    Integer callState = Integer.valueOf(callStateForSubscription);
                    this.label = 1;
                    if (collector.emit(callState, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 17: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    ManagedConfigurationGrpc rep = (ManagedConfigurationGrpc) this.input;
                    Object owner = this.owner;
                    this.label = 1;
                    // Each received configuration goes to handleConfiguration, and b returns Unit
                    // after that call completes.
                    if (((PrivateNetworkManager) owner).handleConfiguration(rep, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 18: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    ManagedConfigurationGrpc config = (ManagedConfigurationGrpc) this.input;
                    // Only ManagedGeofenceResult values act. Any other configuration leaves label
                    // at 0 and returns Unit without suspending.
                    if (config instanceof ManagedGeofenceResult) {
                        Object owner = this.owner;
                        int subscriptionId = ((ManagedGeofenceResult) config).subscriptionId;
                        this.label = 1;
                        OpportunisticSubscriptionManager store;
                        // SubscriptionSuspendLambda index 9 carries the subscription id and runs
                        // on the store's scope through msr.aZ. Its value is dropped and Unit is
                        // returned.
                        SubscriptionSuspendLambda block = new SubscriptionSuspendLambda(store = ((PrivateNetworkSubscriptionMonitor) owner).opportunisticSubscriptionManager, subscriptionId, (Continuation) null, 9, (short[]) null);
                        Object value = msr.aZ(store.getScope(), block, this);
                        if ((value != suspended ? Unit.INSTANCE : value) == suspended) {
                            return suspended;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 19: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    msp.w(result);
                } else {
                    msp.w(result);
                    ProducerScope scope = (ProducerScope) this.input;
                    RestrictionsChangeReceiver receiver = new RestrictionsChangeReceiver(scope);
                    Object owner = this.owner;
                    // The receiver is registered with flag 4, Context.RECEIVER_NOT_EXPORTED, for
                    // APPLICATION_RESTRICTIONS_CHANGED broadcasts.
                    IntentFilter intentFilter = new IntentFilter("android.intent.action.APPLICATION_RESTRICTIONS_CHANGED");
                    ((ManagedConfigurationServiceImpl) owner).context.registerReceiver(receiver, intentFilter, 4);
                    // CallbackBlock index 11 with this receiver goes to nhh.x, and b returns Unit
                    // when that call completes.
                    CallbackBlock block = new CallbackBlock(owner, receiver, 11);
                    this.label = 1;
                    if (nhh.x(scope, block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                // Unlike the other bodies, msp.w runs on result before the label check, for both
                // states.
                msp.w(result);
                if (state == 0) {
                    ProducerScope scope = (ProducerScope) this.input;
                    // The same AidlCallback index 4 object is registered with the remote side and
                    // then handed to CallbackBlock index 12.
                    AidlCallback callback = new AidlCallback(scope, 4);
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        AidlLog.logger.info("Registering AIDL callback");
                        Object owner = this.owner;
                        // The parcel holds the callback as a strong binder interface followed by
                        // the int 1, and is sent as transaction code 5 through owner.transact.
                        Parcel parcel = ((BinderProxyBase) owner).obtainData();
                        ParcelUtils.writeStrongInterface(parcel, callback);
                        parcel.writeInt(1);
                        ((BinderProxyBase) owner).transact(5, parcel);
                    } catch (RemoteException e) {
                        // On RemoteException the flow is closed with a ConnectionError, but execution
                        // still continues to the nhh.x call below.
                        AidlLog.logger.error("Failed to register AIDL callback", e);
                        scope.close(new ConnectionError("Failed to register AIDL callback"));
                    }
                    Object owner = this.owner;
                    CallbackBlock block = new CallbackBlock(owner, callback, 12);
                    this.label = 1;
                    if (nhh.x(scope, block, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds the instance that a runs: same variant and owner, the given continuation, input
     * bound, and label 0. The receiver's own input and label are not touched, so each copy runs
     * independently.
     */
    @Override
    public final Continuation c(Object input, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((TriggerBasedInvalidationTracker) owner, continuation, 0);
                s.input = input;
                return s;
            }
            case 1: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((zh) owner, continuation, 1);
                s.input = input;
                return s;
            }
            // Variants 2, 7, 10 and 17 pass a trailing null, which picks the byte[] overload.
            // Variants 13 and 14 cast it to pick byte[] or char[] among the
            // McmPrivateNetworkProfileRepository overloads.
            case 2: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((TriggerBasedInvalidationTracker) owner, continuation, 2, null);
                s.input = input;
                return s;
            }
            case 3: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((ConstraintController) owner, continuation, 3);
                s.input = input;
                return s;
            }
            case 4: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((OverlayVisibilityController) owner, continuation, 4);
                s.input = input;
                return s;
            }
            case 5: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((InsightPage) owner, continuation, 5);
                s.input = input;
                return s;
            }
            case 6: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((AirplaneModeTracker) owner, continuation, 6);
                s.input = input;
                return s;
            }
            case 7: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((AirplaneModeTracker) owner, continuation, 7, null);
                s.input = input;
                return s;
            }
            case 8: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((DefaultPrivateNetworkProfileRepository) owner, continuation, 8);
                s.input = input;
                return s;
            }
            case 9: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((EmergencyCallbackModeTracker) owner, continuation, 9);
                s.input = input;
                return s;
            }
            case 10: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((EmergencyCallbackModeTracker) owner, continuation, 10, null);
                s.input = input;
                return s;
            }
            case 11: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((LocationServiceMonitor) owner, continuation, 11);
                s.input = input;
                return s;
            }
            case 12: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((McmPrivateNetworkProfileRepository) owner, continuation, 12);
                s.input = input;
                return s;
            }
            case 13: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((McmPrivateNetworkProfileRepository) owner, continuation, 13, (byte[]) null);
                s.input = input;
                return s;
            }
            case 14: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((McmPrivateNetworkProfileRepository) owner, continuation, 14, (char[]) null);
                s.input = input;
                return s;
            }
            case 15: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((MobileDataTracker) owner, continuation, 15);
                s.input = input;
                return s;
            }
            case 16: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((PrivateNetworkManager) owner, continuation, 16);
                s.input = input;
                return s;
            }
            case 17: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((PrivateNetworkManager) owner, continuation, 17, null);
                s.input = input;
                return s;
            }
            case 18: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((PrivateNetworkSubscriptionMonitor) owner, continuation, 18);
                s.input = input;
                return s;
            }
            case 19: {
                Object owner = this.owner;
                SuspendBlock s = new SuspendBlock((ManagedConfigurationServiceImpl) owner, continuation, 19);
                s.input = input;
                return s;
            }
            default: {
                Object owner = this.owner;
                // The default always builds variant 20, so any variant outside 0 to 19 becomes 20
                // in the copy. For example, variant 25 copies to 20, and both run the same default
                // body in b.
                SuspendBlock s = new SuspendBlock((BinderProxyBase) owner, continuation, 20);
                s.input = input;
                return s;
            }
        }
    }

    /**
     * Reached from c for variant 2 with a null array. It stores the same two fields as the
     * three-argument form.
     */
    public SuspendBlock(TriggerBasedInvalidationTracker owner, Continuation continuation, int variant, byte[] bs) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Used by variant 3, whose b casts the owner back to ConstraintController before building the
     * listener.
     */
    public SuspendBlock(ConstraintController owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variant 5 copies through this overload. Its b reads the owner through lmw to build the
     * service request.
     */
    public SuspendBlock(InsightPage owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variant 6 copies through this overload, while variant 7 uses the four-argument form below.
     */
    public SuspendBlock(AirplaneModeTracker owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    public SuspendBlock(AirplaneModeTracker owner, Continuation continuation, int variant, byte[] bs) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variant 8 stores the repository whose settings b updates.
     */
    public SuspendBlock(DefaultPrivateNetworkProfileRepository owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Used by variant 9. Variant 10 goes through the four-argument form that follows.
     */
    public SuspendBlock(EmergencyCallbackModeTracker owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    public SuspendBlock(EmergencyCallbackModeTracker owner, Continuation continuation, int variant, byte[] bs) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variant 11 stores the monitor whose context registers the location receiver.
     */
    public SuspendBlock(LocationServiceMonitor owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variant 12 uses this form. Variants 13 and 14 pick the byte[] and char[] forms below.
     */
    public SuspendBlock(McmPrivateNetworkProfileRepository owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    public SuspendBlock(McmPrivateNetworkProfileRepository owner, Continuation continuation, int variant, byte[] bs) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    public SuspendBlock(McmPrivateNetworkProfileRepository owner, Continuation continuation, int variant, char[] cs) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variant 15 stores the tracker whose telephony manager supplies the emitted Boolean.
     */
    public SuspendBlock(MobileDataTracker owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variant 16 uses this form, and variant 17 uses the byte[] form below.
     */
    public SuspendBlock(PrivateNetworkManager owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    public SuspendBlock(PrivateNetworkManager owner, Continuation continuation, int variant, byte[] bs) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variant 18 stores the monitor whose opportunisticSubscriptionManager runs the subscription
     * lambda.
     */
    public SuspendBlock(PrivateNetworkSubscriptionMonitor owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variant 19 stores the service whose context registers the restrictions receiver.
     */
    public SuspendBlock(ManagedConfigurationServiceImpl owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    /**
     * Variant 4 stores the controller whose monitor guards pendingIds and whose view answers each
     * query.
     */
    public SuspendBlock(OverlayVisibilityController owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    // The owner of variant 20 is the binder proxy of a service that takes callback registrations
    // at transaction 5; the first commit does not name that service, so the proxy base stands in.
    public SuspendBlock(BinderProxyBase owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }

    // Variant 1's owner type (zh) has no definition here; the constructor only stores it, so it
    // takes it as Object.
    public SuspendBlock(Object owner, Continuation continuation, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.owner = owner;
    }
}
