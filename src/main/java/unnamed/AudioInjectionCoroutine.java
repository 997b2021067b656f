/*
 * Runs one of two suspendable bodies, chosen by the type given at construction. Type 0 reads the
 * owner's opt-in status and stores it in the owner's initialized flag. Any other type opens a raw
 * audio resource of the owning service and plays it through its audio injector, on that injector's
 * coroutine context. invoke builds a fresh instance through create and runs invokeSuspend with
 * Unit, so each run keeps its own label and saved result. Across a suspension, label 0 means first
 * entry and label 1 means resumed, with result holding what was saved before suspending.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.Closeable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body with two variants: type 0 refreshes the opt-in flag of a ClearcutLoggerImpl, any
 * other type plays the test audio of a DiagnosticCallTestServiceImpl through audio injection.
 */
public final class AudioInjectionCoroutine extends SuspendLambdaBase implements Function2<Object, Object, Object> {
    /**
     * Value saved before suspending: the opened descriptor for the audio body, or the owner's
     * AtomicBoolean for the opt-in body. It is read back when label is not 0.
     */
    Object result;
    /**
     * Resume point: 0 on first entry, set to 1 just before the call that may suspend.
     */
    int label;
    /**
     * 0 selects the opt-in refresh and any other value selects audio playback; create turns every
     * non-zero value into 1.
     */
    private final int coroutineType;
    /**
     * Cast to DiagnosticCallTestServiceImpl or ClearcutLoggerImpl according to coroutineType, so
     * the owner passed in must match the type or the cast fails when the body runs.
     */
    final Object owner;

    public AudioInjectionCoroutine(DiagnosticCallTestServiceImpl service, Continuation continuation, int type) {
        // The 2 passed up matches the two arguments invoke takes: scope and continuation.
        super(2, continuation);
        this.coroutineType = type;
        this.owner = service;
    }

    public AudioInjectionCoroutine(ClearcutLoggerImpl clearcutLoggerImpl, Continuation continuation, int type) {
        super(2, continuation);
        this.coroutineType = type;
        this.owner = clearcutLoggerImpl;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        if (coroutineType != 0) {
            Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
            Unit unit = Unit.INSTANCE;
            return ((AudioInjectionCoroutine) created).invokeSuspend(unit);
        }
        // create returns a new instance bound to the given continuation, so the launched run does
        // not share label or result with this instance.
        Continuation created = create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        return ((AudioInjectionCoroutine) created).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            if (coroutineType != 0) {
                Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A non-zero label means playAudioInjection suspended earlier. The descriptor
                // opened on first entry is taken back from result instead of opening the resource
                // again.
                boolean resumed = this.label != 0;
                AssetFileDescriptor descriptor;
                if (resumed) {
                    descriptor = (AssetFileDescriptor) this.result;
                } else {
                    ResultChecks.throwOnFailure(result);
                    AssetFileDescriptor opened;
                    try {
                        // An opening failure is logged and becomes null, so the coroutine
                        // completes with Unit instead of throwing.
                        opened = ((DiagnosticCallTestServiceImpl) this.owner).context.getResources().openRawResourceFd(DiagnosticCallTestServiceImpl.resourceId);
                    } catch (Exception e) {
                        ((LogStatement) ((LogStatement) DiagnosticCallTestServiceImpl.logger.atError()).withCause(e).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$startAudioControl$2$3", "invokeSuspend", 766, "DiagnosticCallTestServiceImpl.kt")).log("Failed to open audio resource");
                        opened = null;
                    }
                    // Without a descriptor there is nothing to play or close.
                    if (opened == null) {
                        return Unit.INSTANCE;
                    }
                    descriptor = opened;
                }
                // Plays the audio and closes the descriptor; failures other than cancellation are only logged.
                try {
                    try {
                        Object played;
                        if (resumed) {
                            // On resume, the value passed in is the outcome of the earlier
                            // withContext call.
                            ResultChecks.throwOnFailure(result);
                            played = result;
                        } else {
                            CallAudioController controller = ((DiagnosticCallTestServiceImpl) this.owner).sessionStore;
                            // The descriptor and label are stored before withContext, which may
                            // suspend; a resumed run needs the descriptor again to close it.
                            this.result = descriptor;
                            this.label = 1;
                            ((LogStatement) CallAudioController.logger.atInfo().withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/CallAudioControllerImpl", "playAudioInjection", 102, "CallAudioControllerImpl.kt")).log("playAudioInjection(%s, %s) called", descriptor, true);
                            AudioInjector audioInjector = controller.audioInjector;
                            // Runs PlayAudioInjectionLambda on the injector's own coroutine
                            // context with this coroutine as continuation. COROUTINE_SUSPENDED
                            // means the result arrives later through invokeSuspend.
                            played = CoroutineLauncher.withContext(audioInjector.getCoroutineContext(), new PlayAudioInjectionLambda(descriptor, audioInjector, null), this);
                            if (played == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        }
                        ((Boolean) played).booleanValue();
                    } catch (Throwable t) {
                        // closeFinally closes the descriptor and attaches any close failure to t
                        // as suppressed. The rethrow lets the outer catch separate cancellation
                        // from other exceptions.
                        CloseableKt.closeFinally((Closeable) descriptor, t);
                        throw t;
                    }
                    // On the normal path the descriptor is closed with no cause.
                    CloseableKt.closeFinally((Closeable) descriptor, null);
                } catch (Exception e) {
                    // Cancellation is rethrown so the enclosing coroutine sees it. Any other
                    // Exception is logged and the body still returns Unit.
                    if (e instanceof CancellationException) {
                        throw e;
                    }
                    ((LogStatement) ((LogStatement) DiagnosticCallTestServiceImpl.logger.atError()).withCause(e).withInjectedLogSite("com/google/android/apps/scone/connectivitymonitor/diagnostic/calltest/DiagnosticCallTestServiceImpl$startAudioControl$2$3", "invokeSuspend", 776, "DiagnosticCallTestServiceImpl.kt")).log("Audio injection failed");
                }
                return Unit.INSTANCE;
            }
            // Type 0 body: query the owner's opt-in status and copy it into the owner's
            // initialized flag.
            CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object atomicBoolean;
            if (this.label != 0) {
                atomicBoolean = this.result;
                ResultChecks.throwOnFailure(result);
            } else {
                ResultChecks.throwOnFailure(result);
                ClearcutLoggerImpl logger = (ClearcutLoggerImpl) this.owner;
                // The flag is stored in result before the call, so a resumed run can set it
                // without going back to the owner.
                AtomicBoolean initialized = (AtomicBoolean) (this.result = logger.initialized);
                this.label = 1;
                // queryOptInStatus gets this coroutine as continuation; if it suspends, the later
                // resume enters with label 1 and the status as argument.
                result = logger.queryOptInStatus(this);
                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                atomicBoolean = initialized;
            }
            // Unboxing requires the status to be a non-null Boolean.
            boolean optedIn = (Boolean) result;
            ((AtomicBoolean) atomicBoolean).set(optedIn);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable leaves unchanged; sneakyThrow lets checked ones pass without a
            // throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Keeps the owner and maps the type to 0 or 1, returning an instance with label 0 whose
        // completion is the given continuation. The value argument is ignored.
        int type = this.coroutineType;
        Object target = this.owner;
        if (type != 0) {
            return new AudioInjectionCoroutine((DiagnosticCallTestServiceImpl) target, completion, 1);
        }
        return new AudioInjectionCoroutine((ClearcutLoggerImpl) target, completion, 0);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown as is and the return type
        // is never reached.
        throw (T) thrown;
    }
}
