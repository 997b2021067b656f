/*
 * Runs one of fourteen unrelated suspend bodies, picked by classId: a DataStore update, a locked
 * store operation, a WorkManager worker start, constraint tracking, a test phone call, speed-test
 * progress, Clearcut logging, ndt7 server lookup, the download and upload transfers, a broadcast
 * response, gRPC response and request cleanup, and one transformLatest step. A caller builds an
 * instance through the constructor that matches its case, which puts its values into first, second
 * and third. invoke then calls create to copy those values into a fresh instance bound to the
 * caller's continuation, and runs it. invokeSuspend runs as a state machine driven by label, so
 * each case's casts must match the slot order its constructor used.
 */
package unnamed;

import io.grpc.ClientCall;
import io.grpc.kotlin.Readiness;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.net.Network;

import com.google.android.apps.scone.mlab.ndt7.internal.model.Ndt7ServerResponse;
import com.google.android.apps.scone.privatenetwork.AskConnectionNotificationReceiver;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import androidx.work.ListenableWorker;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;
import androidx.work.impl.constraints.WorkConstraintsTracker;
import androidx.work.impl.model.WorkSpec;
import okhttp3.OkHttpClient;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;
import kotlin.coroutines.CoroutineContext;
import androidx.datastore.core.Data;
import androidx.datastore.core.DataStoreImpl;
import androidx.datastore.core.Final;
import androidx.datastore.core.Message;
import androidx.datastore.core.ReadException;
import androidx.datastore.core.State;
import androidx.datastore.core.UnInitialized;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Suspend block shared by several call sites; {@link #classId} selects which body runs
 * and how the three captured values are interpreted.
 */
public final class SconeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point of the state machine. It is 0 on a fresh instance and is set just before each
     * suspending call, so the next invokeSuspend continues after that call. In cases 0, 1, 2 and
     * 4, resuming past the last step returns the resumed value as it is.
     */
    int label;
    private final int classId;
    /**
     * The meaning of the three slots depends on the constructor that filled them. For example,
     * case 7 keeps the network in first, the URL in second and the client in third. The body,
     * create and the constructor must agree on this order, or the casts fail with
     * ClassCastException.
     */
    final Object first;
    final Object second;
    final Object third;

    /**
     * Used for case 6, both by the caller and by create. second is fixed to "SCONE", which case 6
     * uses as the log name and as the key into both of the logger's maps.
     */
    public SconeCoroutine(ClearcutLoggerImpl clearcutLogger, ProtoMessage message, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        first = clearcutLogger;
        second = "SCONE";
        third = message;
    }

    /**
     * Every branch does the same thing: it builds a new instance with create and starts it with
     * Unit as the first result. Each invoke therefore begins at label 0 on its own copy and leaves
     * this instance's label untouched. The first argument must be a CoroutineScope, because it is
     * cast before create, which ignores it.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        switch (classId) {
            case 0:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 1:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 2:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 3:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 4:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 5:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 6:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 7:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 8:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 9:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 10:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 11:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            case 12:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
            default:
                {
                    Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
                    Unit unit = Unit.INSTANCE;
                    return ((SconeCoroutine) created).invokeSuspend(unit);
                }
        }
    }

    /**
     * Each case follows the same protocol. At label 0 it does its work up to a suspending call and
     * sets label before that call. If the call returns COROUTINE_SUSPENDED, that marker is passed
     * straight up, and the next invocation receives the call's outcome in result. Every resumed
     * result goes through ResultChecks.throwOnFailure before it is used.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        try {
            int classId = this.classId;
            // Only case 10 fills this. It is declared outside the switch so that its assignment
            // inside the try block is visible to the later call.
            PrivateNetworkNotifier notificationSender = null;
            switch (classId) {
                case 0:
                    {
                        // Applies one DataStore update request: first holds the store, second the
                        // completion signal and third the Message.Update.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = this.label;
                        // Resume routing: label 1 means the direct write has finished and its
                        // value is returned. Label 2 means the re-read has finished and control
                        // falls through to the write below. Any other label, in practice 3,
                        // returns the write's value.
                        if (label != 0) {
                            if (label == 1) {
                                ResultChecks.throwOnFailure(result);
                                return result;
                            }
                            if (label != 2) {
                                ResultChecks.throwOnFailure(result);
                                return result;
                            }
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            // Both write paths cast the captured store to BundledDataStoreImpl, so
                            // the DataStoreImpl passed to the constructor must be of that subtype.
                            BundledDataStoreImpl store = (BundledDataStoreImpl) this.first;
                            // The state is read once, and every decision below is taken on this
                            // single snapshot.
                            State state = store.stateHolder.currentState();
                            if (state instanceof Data) {
                                Object requestValue = this.third;
                                Object signalValue = this.second;
                                // label is set before the write, so a write that suspends resumes
                                // into the label 1 branch, which returns its value.
                                this.label = 1;
                                Message.Update request = (Message.Update) requestValue;
                                Object callerContext = request.getCallerContext();
                                Object value = store.transformAndWrite((Function2) request.getTransform(), (CoroutineContext) callerContext, (CompletableDeferred) signalValue, this);
                                if (value == suspended) {
                                    return suspended;
                                }
                                return value;
                            }
                            // ReadException and UnInitialized go on to a re-read.
                            // Final rethrows its own cause. UnexpectedState fails with
                            // IllegalStateException. Any other state type ends in
                            // NoWhenBranchMatchedException.
                            if (!(state instanceof ReadException) && !(state instanceof UnInitialized)) {
                                if (state instanceof Final) {
                                    throw ((Final) state).getFinalException();
                                }
                                if (state instanceof UnexpectedState) {
                                    throw new IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542");
                                }
                                throw new kotlin.NoWhenBranchMatchedException();
                            }
                            // Only the state the request was created against may be retried after a re-read.
                            if (state != ((Message.Update) this.third).getLastState()) {
                                throw ((ReadException) state).getReadException();
                            }
                            // Example: a request made while the store held ReadException R, with R
                            // still current, reaches this point. It re-reads at label 2 and then
                            // writes below at label 3.
                            this.label = 2;
                            if (store.readAndInitialize(this) == suspended) {
                                return suspended;
                            }
                        }
                        // After the re-read, the write uses the same captured request and signal
                        // as the direct path. They are read again from the fields because the
                        // locals of the earlier pass are gone once suspended was returned.
                        Object store = this.first;
                        Object requestValue = this.third;
                        Object signalValue = this.second;
                        this.label = 3;
                        Message.Update request = (Message.Update) requestValue;
                        Object callerContext = request.getCallerContext();
                        Object transform = request.getTransform();
                        CompletableDeferred signal = (CompletableDeferred) signalValue;
                        Object value = ((BundledDataStoreImpl) store).transformAndWrite((Function2) transform, (CoroutineContext) callerContext, signal, this);
                        if (value != suspended) {
                            return value;
                        }
                        return suspended;
                    }
                case 1:
                    {
                        // Runs a store operation under a lock: first holds the DataStoreImpl and
                        // third the operation.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultChecks.throwOnFailure(result);
                            return result;
                        }
                        ResultChecks.throwOnFailure(result);
                        Object operationValue = this.third;
                        DataStoreImpl store = (DataStoreImpl) this.first;
                        StoreOperation operation = (StoreOperation) operationValue;
                        StoreOperationBlock block = new StoreOperationBlock(operation, store, null, 1);
                        this.label = 1;
                        // LockRunner.runLocked runs the block with this coroutine as its
                        // continuation. Its value is returned at once, or, after a suspension,
                        // through the label 1 branch above.
                        Object value = LockRunner.runLocked(block, this);
                        if (value == suspended) {
                            return suspended;
                        }
                        return value;
                    }
                case 2:
                    {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // Starts a WorkManager worker and waits for its future: second holds the
                        // WorkerWrapper and third the ListenableWorker. Label 1 continues to the
                        // start of the work, and label 2 returns the future's value.
                        int label = this.label;
                        if (label != 0) {
                            if (label != 1) {
                                ResultChecks.throwOnFailure(result);
                                return result;
                            }
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            this.label = 1;
                            // What is left of the foreground step for expedited work, which ends at
                            // once from Android 12 (API 31) on: the platform level it reads.
                            int flag = android.os.Build.VERSION.SDK_INT;
                            if ((Object) Unit.INSTANCE == suspended) {
                                return suspended;
                            }
                        }
                        Object runner = this.second;
                        String tag = FutureUtils.tag;
                        // The log line carries the WorkSpec id of the wrapper in second.
                        WorkManagerLogger.getInstance().debug(tag, "Starting work for ".concat(String.valueOf(((WorkerWrapper) runner).getWorkSpec().id)));
                        Object worker;
                        Object workerRef = worker = this.third;
                        // startWork is called once per run. Because label is 2 from here on, a
                        // resume returns the future's value without starting the work again.
                        ListenableFuture future = ((ListenableWorker) worker).startWork();
                        this.label = 2;
                        Object value;
                        awaitFuture: {
                            try {
                                // Fast path: a future that has already completed is read without
                                // suspending. An ExecutionException is turned into a throwable by
                                // FutureUtils.unwrapExecutionException, and that throwable is what
                                // gets thrown.
                                if (future.isDone()) {
                                    value = FutureUtils.getUninterruptibly(future);
                                    break awaitFuture;
                                }
                            } catch (ExecutionException e) {
                                throw FutureUtils.unwrapExecutionException(e);
                            }
                            // Suspend until the future completes; cancelling the coroutine cancels the work.
                            Continuation intercepted = ContinuationUtils.intercepted(this);
                            // As suspendCancellableCoroutine does, initCancellability runs right
                            // after construction and before the listener and cancellation handler
                            // are attached.
                            CancellableContinuationImpl suspension = new CancellableContinuationImpl(intercepted, 1);
                            suspension.initCancellability();
                            // The listener runs on DirectExecutor, so the coroutine is resumed on
                            // whichever thread completes the future.
                            future.addListener(new FutureResumeCallback(future, suspension, 0), DirectExecutor.INSTANCE);
                            suspension.invokeOnCancellation(new CancellationHandler(workerRef, future, 1));
                            // getResult returns the value if the future already resumed the
                            // continuation, and COROUTINE_SUSPENDED otherwise. The check below
                            // passes either one up.
                            value = suspension.getResult();
                            CoroutineSingletons marker = CoroutineSingletons.COROUTINE_SUSPENDED;
                        }
                        if (value != suspended) {
                            return value;
                        }
                        return suspended;
                    }
                case 3:
                    {
                        // Tracks the constraints of a WorkSpec: third holds the
                        // WorkConstraintsTracker, second the WorkSpec and first the listener.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            Object source = this.third;
                            Object constraint = this.second;
                            Object callback = this.first;
                            WorkSpec workConstraint = (WorkSpec) constraint;
                            Flow flow = ((WorkConstraintsTracker) source).track(workConstraint);
                            // The collector receives both the listener and the WorkSpec. collect
                            // returns only when the tracked flow completes, and Unit follows.
                            ConstraintCollector collector = new ConstraintCollector(callback, constraint, 0);
                            this.label = 1;
                            if (flow.collect(collector, this) == suspended) {
                                return suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        // Starts a test call: first holds the CallController, second the phone
                        // number and third the slot index.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultChecks.throwOnFailure(result);
                            return result;
                        }
                        ResultChecks.throwOnFailure(result);
                        Object number = this.second;
                        // Example: with "" as the number, a warning is logged and null is returned
                        // without running the call block. Any non-empty string goes on.
                        if (((CharSequence) number).length() == 0) {
                            ((LogApi) CallController.logger.atWarning()
                                    .withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallControllerImpl$makeCall$2",
                                    "invokeSuspend", 74, "CallControllerImpl.kt"))
                                    .log("Phone number is empty, cannot make call.");
                            return null;
                        }
                        Object slotValue = this.third;
                        CallController controller = (CallController) this.first;
                        Integer slotIndex = (Integer) slotValue;
                        String phoneNumber = (String) number;
                        // The diagnostic block gets the slot, the number and the controller.
                        // CoroutineRunner.runBlock's value is returned as it is, either at once or
                        // through the label 1 resume.
                        DiagnosticCoroutine block = new DiagnosticCoroutine(slotIndex, phoneNumber, controller, null, 2);
                        this.label = 1;
                        Object value = CoroutineRunner.runBlock(block, this);
                        if (value == suspended) {
                            return suspended;
                        }
                        return value;
                    }
                case 5:
                    {
                        // Streams speed-test progress: third holds SpeedTestDiagnostics, second
                        // the TestRunner session and first the callback proxy that receives
                        // progress.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            Object runner = this.third;
                            Object session = this.second;
                            Object sink = this.first;
                            this.label = 1;
                            // Baseline progress: state PREPARING, with rounded value 0, count 0
                            // and value 0.0. It is handed only to the drop step's block below.
                            MessageBuilder builder = SpeedTestMetrics.DEFAULT_INSTANCE.createBuilder();
                            MetricEvent.setProgressState(SpeedTestProgressState.SPEED_TEST_PROGRESS_STATE_PREPARING, builder);
                            MetricEvent.setRoundedValue(0L, builder);
                            MetricEvent.setCount(0, builder);
                            MetricEvent.setValue(0.0, builder);
                            SpeedTestMetrics initialProgress = MetricEvent.buildProgress(builder);
                            SpeedTestDiagnostics speedTestRunner = (SpeedTestDiagnostics) runner;
                            SpeedTestProgressContinuation combineBlock = new SpeedTestProgressContinuation(speedTestRunner, null);
                            TestRunner testSession = (TestRunner) session;
                            // Each new value of the session state, the download flow or the upload
                            // flow is merged by the combine block into one progress message.
                            Flow combined = KotlinHelpers.combine(testSession.getState(), testSession.downloadFlow, testSession.uploadFlow, combineBlock);
                            // Repeated messages are reported once, and the leading messages equal
                            // to the starting progress are dropped (the progress block compares
                            // each message with it).
                            Flow wrapped = kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(combined);
                            CallLifecycleScope progressBlock = new CallLifecycleScope(initialProgress, null, 3);
                            Flow progressFlow = kotlinx.coroutines.flow.FlowKt.dropWhile(wrapped, progressBlock);
                            // The filtered flow is wrapped and collected into a ProgressCollector
                            // that forwards to the proxy in first. Collection lasts as long as the
                            // combined flows keep producing.
                            Object value = new WrappedFlow(progressFlow, 3).collect(new ProgressCollector(sink, 3), this);
                            // Returns COROUTINE_SUSPENDED only when collect suspended. Any other
                            // outcome ends with Unit below.
                            if ((value != suspended ? Unit.INSTANCE : value) == suspended) {
                                return suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        // Sends one Clearcut event: first holds the logger, second the log name
                        // "SCONE" and third the proto message.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            Object clearcut = this.first;
                            this.label = 1;
                            // ensureInitialized yields a Boolean. After a suspension, it arrives
                            // in result at label 1 and is read by the check below.
                            result = ((ClearcutLoggerImpl) clearcut).ensureInitialized(this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // When the check fails, the message is dropped. The notice is logged at
                        // most once per hour, however many events are skipped.
                        if (!(Boolean) result) {
                            ((LogApi) ((LogApi) ClearcutLoggerImpl.logger.atInfo().with(LogTags.TAG, "ClearcutLogger")).atMostEvery(1, TimeUnit.HOURS)
                                    .withInjectedLogSite("com/google/android/apps/scone/log/SconeClearcutLoggerImpl$logEvent$1",
                                    "invokeSuspend", 72, "SconeClearcutLoggerImpl.kt"))
                                    .log("User is not opt-in to usage reporting");
                            return Unit.INSTANCE;
                        }
                        LogApi api = (LogApi) ClearcutLoggerImpl.logger.atInfo().with(LogTags.TAG, "ClearcutLogger")
                                .withInjectedLogSite("com/google/android/apps/scone/log/SconeClearcutLoggerImpl$logEvent$1",
                                "invokeSuspend", 75, "SconeClearcutLoggerImpl.kt");
                        // The name is the value the first constructor wrote into second, so both
                        // lookups below use that same key.
                        Object logName = this.second;
                        Object message = this.third;
                        api.logFormatted("clearcutLog to %s: %s", logName, message);
                        // MapsKt.getValue throws NoSuchElementException if the name is missing
                        // from either the loggers map or the source-config map. Otherwise the
                        // event is built and send is called, and nothing here waits for it.
                        ClearcutLoggerImpl clearcutLogger = (ClearcutLoggerImpl) this.first;
                        ((ClearcutClient) MapsKt.getValue(clearcutLogger.getLoggers(), (String) logName)).newEvent((ProtoMessage) message, (LogSourceConfig) MapsKt.getValue(clearcutLogger.getSourceConfigs(), (String) logName)).send();
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        // Looks up ndt7 servers: third holds the client, second the lookup URL and
                        // first the network to send the request on.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            Object client = this.third;
                            Object locateUrl = this.second;
                            Object networkValue = this.first;
                            this.label = 1;
                            Network network = (Network) networkValue;
                            String url = (String) locateUrl;
                            result = ((Ndt7Client) client).locateServers(url, network, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        ImmutableList servers = ((Ndt7ServerResponse) result).results;
                        // An empty result list fails the step with IOException, so callers only
                        // ever receive a non-empty list.
                        if (servers.isEmpty()) {
                            throw new IOException("No servers found in server response");
                        }
                        return servers;
                    }
                case 8:
                    {
                        // Runs the download transfer of a speed test: first holds the TestRunner,
                        // second the OkHttpClient and third the server URL.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            Object session = this.first;
                            TestState phase = TestState.DOWNLOADING;
                            TestRunner testSession = (TestRunner) session;
                            // The phase is set to DOWNLOADING before the transfer starts, so
                            // anything reading the session's _state sees it while the transfer
                            // runs.
                            testSession._state.setValue(phase);
                            Object httpClient = this.second;
                            Object url = this.third;
                            TestConfig config = testSession.getConfig();
                            Ndt7Client client = testSession.getConnector();
                            String serverUrl = (String) url;
                            // A new transfer is built on each run from the session's connector and
                            // config, together with the captured client and URL.
                            TransferRunner transfer = client.newTransfer((OkHttpClient) httpClient, serverUrl, config);
                            MultiplexFunction listener = new MultiplexFunction(session, 2);
                            this.label = 1;
                            // The transfer writes into the session's downloadTarget and reports
                            // through a MultiplexFunction tied to the session. The measurement
                            // arrives in result, either at once or at label 1.
                            result = transfer.run(testSession.downloadTarget, listener, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // The session is read again from first because the locals set at label 0
                        // do not survive a suspension.
                        Object session = this.first;
                        TransferMeasurement measurement = (TransferMeasurement) result;
                        // The measurement is wrapped with kind 2 and stored in downloadResult.
                        // Case 9 stores its own measurement in uploadResult with kind 1.
                        TransferResult transferResult = new TransferResult(2, measurement);
                        ((TestRunner) session).downloadResult = transferResult;
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        // Upload counterpart of case 8, using the same slots. It switches to
                        // UPLOADING, uses uploadTarget, and builds the listener with 3 instead of
                        // 2.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            Object session = this.first;
                            TestState phase = TestState.UPLOADING;
                            TestRunner testSession = (TestRunner) session;
                            testSession._state.setValue(phase);
                            Object httpClient = this.second;
                            Object url = this.third;
                            TestConfig config = testSession.getConfig();
                            Ndt7Client client = testSession.getConnector();
                            String serverUrl = (String) url;
                            TransferRunner transfer = client.newTransfer((OkHttpClient) httpClient, serverUrl, config);
                            MultiplexFunction listener = new MultiplexFunction(session, 3);
                            this.label = 1;
                            result = transfer.run(testSession.uploadTarget, listener, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // As in case 8, the session is read from the field after a possible
                        // resume.
                        Object session = this.first;
                        TransferMeasurement measurement = (TransferMeasurement) result;
                        TransferResult transferResult = new TransferResult(1, measurement);
                        ((TestRunner) session).uploadResult = transferResult;
                        return Unit.INSTANCE;
                    }
                case 10:
                    {
                        // Handles a response Intent for a connection notification: first holds the
                        // broadcast's PendingResult, second the receiver and third the Intent.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        // The broadcast's pending result is finished on success and on failure.
                        finishReceiver: {
                            Throwable failure;
                            // Resume path: a failed result is caught into failure, and a
                            // successful result leads to the single finish call at the end.
                            if (this.label != 0) {
                                try {
                                    ResultChecks.throwOnFailure(result);
                                    break finishReceiver;
                                } catch (Throwable t) {
                                    failure = t;
                                }
                            } else {
                                ResultChecks.throwOnFailure(result);
                                try {
                                    // If the receiver's connectionStore is not set,
                                    // KotlinHelpers.throwUninitialized is called with the property
                                    // name. Any Throwable from this block is caught below, so
                                    // finish still runs before it propagates.
                                    PrivateNetworkNotifier sender = ((AskConnectionNotificationReceiver) this.second).connectionStore;
                                    if (sender == null) {
                                        KotlinHelpers.throwUninitialized("askConnectionNotificationSender");
                                    } else {
                                        notificationSender = sender;
                                    }
                                    Object intent = this.third;
                                    this.label = 1;
                                    // Returning suspended here skips both finish calls. finish
                                    // then runs only when the coroutine is resumed at label 1.
                                    if (notificationSender.handleResponseIntent((Intent) intent, this) == suspended) {
                                        return suspended;
                                    }
                                    break finishReceiver;
                                } catch (Throwable t) {
                                    failure = t;
                                }
                            }
                            ((BroadcastReceiver.PendingResult) this.first).finish();
                            // finish has already run, so the original failure is rethrown
                            // unchanged.
                            throw failure;
                        }
                        ((BroadcastReceiver.PendingResult) this.first).finish();
                        return Unit.INSTANCE;
                    }
                case 11:
                    {
                        // Cleans up after response collection fails: second holds the Job, third
                        // the error and first the ClientCall.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultChecks.throwOnFailure(result);
                        } else {
                            ResultChecks.throwOnFailure(result);
                            Object channel = this.second;
                            Object error = this.third;
                            this.label = 1;
                            // The job is cancelled with the error as cause, and join waits until
                            // it has completed. This happens before the call is cancelled below.
                            JobKt.cancel((Job) channel, "Collection of responses completed exceptionally", (Throwable) error);
                            Object value = ((Job) channel).join(this);
                            if ((value != suspended ? Unit.INSTANCE : value) == suspended) {
                                return suspended;
                            }
                        }
                        // This step is reached either without a suspension or on resume at label
                        // 1. The call is cancelled with the same message and error as the job.
                        Object observer = this.first;
                        Throwable error = (Throwable) this.third;
                        ((ClientCall) observer).cancel("Collection of responses completed exceptionally", error);
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        // Sends the single request of a gRPC call: third holds the request holder,
                        // first the ClientCall and second a Readiness.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        Exception failure;
                        // Resume path: a failed result cancels the call with that failure and
                        // rethrows it. A successful result falls through to halfClose.
                        if (this.label != 0) {
                            try {
                                ResultChecks.throwOnFailure(result);
                            } catch (Exception e) {
                                failure = e;
                                ((ClientCall) this.first).cancel("Collection of requests completed exceptionally", failure);
                                throw failure;
                            }
                        } else {
                            ResultChecks.throwOnFailure(result);
                            // The pending request is sent on the call. The call is half-closed
                            // only after sendMessage has returned without throwing.
                            try {
                                Object client = this.third;
                                Object observer = this.first;
                                this.label = 1;
                                // The request to send is obtained from the captured holder through
                                // GrpcRequests.unaryRequest.
                                Object pending = GrpcRequests.unaryRequest(client);
                                ((ClientCall) observer).sendMessage(pending);
                                if ((Object) Unit.INSTANCE == suspended) {
                                    return suspended;
                                }
                            } catch (Exception e) {
                                failure = e;
                                ((ClientCall) this.first).cancel("Collection of requests completed exceptionally", failure);
                                throw failure;
                            }
                        }
                        // halfClose also goes through the same cancel-then-rethrow handling, so
                        // a failure while completing is reported as well.
                        try {
                            ((ClientCall) this.first).halfClose();
                        } catch (Exception e) {
                            failure = e;
                            ((ClientCall) this.first).cancel("Collection of requests completed exceptionally", failure);
                            throw failure;
                        }
                        // Unit is reached only after the message was sent and the call half-closed
                        // without an exception.
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        // Used by create with classId 13 for one transformLatest step: second
                        // holds the ChannelFlowTransformLatest, third the collector and first the
                        // emitted value.
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        int label = this.label;
                        // The failure check runs before the label test, so it covers both the
                        // first run and a resume.
                        ResultChecks.throwOnFailure(result);
                        if (label == 0) {
                            Object emitter = this.second;
                            Object sink = this.third;
                            Object value = this.first;
                            this.label = 1;
                            // The operator's transform is called with the collector and the value,
                            // and this coroutine is its continuation. Unit is returned once it has
                            // finished.
                            if (FlowInternals.transform((ChannelFlowTransformLatest) emitter).invoke(sink, value, this) == suspended) {
                                return suspended;
                            }
                        }
                        return Unit.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // Every Throwable, checked ones included, leaves through sneakyThrow unchanged, so
            // callers see the original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Rebuilds the same captured values with a new continuation, using the constructor for each
     * case. The value argument is not used. The casts here fix which runtime types every caller
     * must have stored.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (classId) {
            case 0:
                {
                    // The slots are read in body order and passed in constructor order (store,
                    // request, signal). That constructor puts each value back into the same slot.
                    Object store = this.first;
                    Object requestValue = this.third;
                    Object signalValue = this.second;
                    CompletableDeferred signal = (CompletableDeferred) signalValue;
                    Message.Update request = (Message.Update) requestValue;
                    return new SconeCoroutine((DataStoreImpl) store, request, signal, continuation, 0);
                }
            case 1:
                {
                    Object store = this.first;
                    Object signalValue = this.second;
                    Object operationValue = this.third;
                    // The operation is passed on as a plain Object, the same way its constructor
                    // takes it.
                    Object operation = operationValue;
                    CompletableDeferred signal = (CompletableDeferred) signalValue;
                    return new SconeCoroutine((DataStoreImpl) store, signal, operation, continuation, 1);
                }
            case 2:
                {
                    Object runner = this.second;
                    Object worker = this.third;
                    Object tracker = this.first;
                    ListenableWorker workerBase = (ListenableWorker) worker;
                    // The value in first is carried over unchanged, even though case 2 never reads
                    // it.
                    return new SconeCoroutine((WorkerWrapper) runner, workerBase, tracker, continuation, 2);
                }
            case 3:
                {
                    Object source = this.third;
                    Object constraint = this.second;
                    Object callback = this.first;
                    WorkSpec workConstraint = (WorkSpec) constraint;
                    return new SconeCoroutine((WorkConstraintsTracker) source, workConstraint, (OnConstraintsStateChangedListener) callback, continuation, 3);
                }
            case 4:
                {
                    Object number = this.second;
                    Object slotValue = this.third;
                    Object controllerValue = this.first;
                    CallController controller = (CallController) controllerValue;
                    Integer slotIndex = (Integer) slotValue;
                    // The constructor for case 4 takes the number first, so the values are
                    // reordered here. They still land in second, third and first as before.
                    return new SconeCoroutine((String) number, slotIndex, controller, continuation, 4);
                }
            case 5:
                {
                    Object runner = this.third;
                    Object session = this.second;
                    Object sink = this.first;
                    SpeedTestCallbackProxy progressSink = (SpeedTestCallbackProxy) sink;
                    TestRunner testSession = (TestRunner) session;
                    return new SconeCoroutine((SpeedTestDiagnostics) runner, testSession, progressSink, continuation, 5);
                }
            case 6:
                {
                    // Only the logger and the message are carried over. The constructor writes
                    // "SCONE" into second again, so the copy keeps the same log name.
                    Object clearcut = this.first;
                    Object message = this.third;
                    return new SconeCoroutine((ClearcutLoggerImpl) clearcut, (ProtoMessage) message, continuation, 6);
                }
            case 7:
                {
                    Object client = this.third;
                    Object locateUrl = this.second;
                    Object networkValue = this.first;
                    Network network = (Network) networkValue;
                    String url = (String) locateUrl;
                    return new SconeCoroutine((Ndt7Client) client, url, network, continuation, 7);
                }
            case 8:
                {
                    Object session = this.first;
                    Object httpClient = this.second;
                    Object url = this.third;
                    String serverUrl = (String) url;
                    OkHttpClient client = (OkHttpClient) httpClient;
                    return new SconeCoroutine((TestRunner) session, client, serverUrl, continuation, 8);
                }
            case 9:
                {
                    Object session = this.first;
                    Object httpClient = this.second;
                    Object url = this.third;
                    String serverUrl = (String) url;
                    OkHttpClient client = (OkHttpClient) httpClient;
                    // Goes through the overload with an extra array argument, passing null. It
                    // stores the three values exactly as case 8 does.
                    return new SconeCoroutine((TestRunner) session, client, serverUrl, continuation, 9, null);
                }
            case 10:
                {
                    Object receiver = this.second;
                    Object intentValue = this.third;
                    Object pending = this.first;
                    BroadcastReceiver.PendingResult pendingResult = (BroadcastReceiver.PendingResult) pending;
                    Intent intent = (Intent) intentValue;
                    return new SconeCoroutine((AskConnectionNotificationReceiver) receiver, intent, pendingResult, continuation, 10);
                }
            case 11:
                {
                    Object channel = this.second;
                    Object error = this.third;
                    ClientCall observer = (ClientCall) this.first;
                    // third is cast to Exception here, so the error captured for case 11 must be
                    // an Exception and not only a Throwable.
                    return new SconeCoroutine((Job) channel, (Exception) error, observer, continuation, 11);
                }
            case 12:
                {
                    Object client = this.third;
                    Object observer = this.first;
                    Object scope = this.second;
                    Readiness requestScope = (Readiness) scope;
                    ClientCall streamObserver = (ClientCall) observer;
                    // The request holder stays an Object. Only the call and the Readiness are
                    // cast.
                    return new SconeCoroutine(client, streamObserver, requestScope, continuation, 12);
                }
            default:
                {
                    Object emitter = this.second;
                    Object sink = this.third;
                    Object emitted = this.first;
                    // 13 is passed explicitly, and invokeSuspend routes it to its default branch.
                    return new SconeCoroutine((ChannelFlowTransformLatest) emitter, (FlowCollector) sink, emitted, continuation, 13);
                }
        }
    }

    /**
     * Used for case 0. The request goes in third and the signal in second, the reverse of the
     * parameter order.
     */
    public SconeCoroutine(DataStoreImpl store, Message.Update request, CompletableDeferred signal, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        first = store;
        third = request;
        second = signal;
    }

    /**
     * Used for case 7. The client goes in third, the URL in second and the network in first.
     */
    public SconeCoroutine(Ndt7Client client, String url, Network network, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        third = client;
        second = url;
        first = network;
    }

    // SpeedTestClient here is gRPC's unary request holder, which the served gRPC Kotlin stub keeps
    // private; the constructor only stores it, so it takes it as Object, and case 12 reads its
    // request through GrpcRequests.
    public SconeCoroutine(Object client, ClientCall observer, Readiness scope, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        third = client;
        first = observer;
        second = scope;
    }

    // WorkTracker, the work runner's third captured value, has no definition here and case 2 never
    // reads it; the constructor only stores it, so it takes it as Object.
    public SconeCoroutine(WorkerWrapper runner, ListenableWorker worker, Object tracker, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        second = runner;
        third = worker;
        first = tracker;
    }

    /**
     * Used for case 10. The PendingResult goes in first, so both finish calls reach it.
     */
    public SconeCoroutine(AskConnectionNotificationReceiver receiver, Intent intent, BroadcastReceiver.PendingResult result,
            Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        second = receiver;
        third = intent;
        first = result;
    }

    /**
     * Used for case 3. The tracker goes in third, the WorkSpec in second and the listener in
     * first.
     */
    public SconeCoroutine(WorkConstraintsTracker source, WorkSpec constraint, OnConstraintsStateChangedListener callback, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        third = source;
        second = constraint;
        first = callback;
    }

    /**
     * Used for case 5. The diagnostics runner goes in third, the session in second and the
     * progress proxy in first.
     */
    public SconeCoroutine(SpeedTestDiagnostics runner, TestRunner session, SpeedTestCallbackProxy sink, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        third = runner;
        second = session;
        first = sink;
    }

    // StoreOperation, the bundled DataStore's operation type, is only a stand-in here; the
    // constructor only stores it, so it takes it as Object.
    public SconeCoroutine(DataStoreImpl store, CompletableDeferred signal, Object operation, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        first = store;
        second = signal;
        third = operation;
    }

    /**
     * Used for case 8. The session goes in first, the client in second and the URL in third.
     */
    public SconeCoroutine(TestRunner session, OkHttpClient client, String url, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        first = session;
        second = client;
        third = url;
    }

    /**
     * Used for case 9. It fills the slots the same way as the constructor above and only differs
     * in its signature.
     */
    public SconeCoroutine(TestRunner session, OkHttpClient client, String url, Continuation continuation, int classId, byte[] marker) {
        super(2, continuation);
        this.classId = classId;
        first = session;
        second = client;
        third = url;
    }

    /**
     * Used for case 4. The number goes in second, the slot index in third and the controller in
     * first.
     */
    public SconeCoroutine(String phoneNumber, Integer slotIndex, CallController controller, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        second = phoneNumber;
        third = slotIndex;
        first = controller;
    }

    /**
     * Used for case 11. The ClientCall goes in first, the Job in second and the error in third.
     */
    public SconeCoroutine(Job channel, Exception error, ClientCall observer, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        second = channel;
        third = error;
        first = observer;
    }

    /**
     * Used for the default branch. The emitted value goes in first, the operator in second and the
     * collector in third.
     */
    public SconeCoroutine(ChannelFlowTransformLatest emitter, FlowCollector sink, Object emitted, Continuation continuation, int classId) {
        super(2, continuation);
        this.classId = classId;
        second = emitter;
        third = sink;
        first = emitted;
    }

    /**
     * The cast to the type parameter T is unchecked, so the throwable is thrown as it is, with no
     * wrapping and no throws clause at the call site. The RuntimeException return type lets
     * callers write throw sneakyThrow(x), so the compiler treats the path as ended.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
