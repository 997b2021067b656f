/*
 * Runs one of five suspending bodies, chosen by stage, over a captured input and a first argument
 * kept in scope. Stage 0 passes monitor, audio route and audio injection blocks for a
 * DiagnosticCallTestServiceImpl to msr.bb. Stage 1 adds a lifecycle scope as an observer of its
 * own lifecycle, and stage 2 passes VoiceRecoveryService tasks that depend on recovery flags.
 * Stage 3 returns nmc.d of metrics and input, and any other stage builds a NetworkPolicyProto
 * whose config is a WrapperProto input. Callers go through a, which uses c to make a bound copy
 * and then runs that copy's b with Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CallLifecycleScope extends nkn implements Function2<Object, Object, Object> {
    /**
     * First argument of the lambda, set only by c. Its type depends on stage: CoroutineScope for
     * stages 0 to 2, SpeedTestMetrics for 3 and NetworkPolicyProto for any other stage.
     */
    private Object scope;
    /**
     * Selects the branch taken in a, b and c. It is fixed at construction and carried into every
     * copy that c makes.
     */
    private final int stage;
    /**
     * Captured value whose real type must match stage, because b and c cast it back without
     * checking.
     */
    final Object input;

    /**
     * The overloaded constructors differ only in the declared type of input. None checks that
     * stage suits input, so a mismatched pair fails later with ClassCastException in b or c.
     */
    public CallLifecycleScope(androidx.lifecycle.LifecycleCoroutineScopeImpl lifecycleScope, Continuation continuation, int stage) {
        super(2, continuation);
        this.stage = stage;
        this.input = lifecycleScope;
    }

    /**
     * Casts the first argument to the type that stage expects, builds a copy through c and runs
     * that copy's b with Unit. All five branches differ only in this cast, so a wrong argument
     * type fails here with ClassCastException.
     */
    @Override
    public final Object a(Object x, Object y) {
        int stage = this.stage;
        Continuation created;
        CallLifecycleScope lambda;
        if (stage != 0) {
            if (stage != 1) {
                if (stage != 2) {
                    if (stage != 3) {
                        created = this.c((NetworkPolicyProto) x, (Continuation) y);
                        Unit unit = Unit.INSTANCE;
                        lambda = (CallLifecycleScope) created;
                        return lambda.b(unit);
                    }
                    created = this.c((SpeedTestMetrics) x, (Continuation) y);
                    Unit unit = Unit.INSTANCE;
                    lambda = (CallLifecycleScope) created;
                    return lambda.b(unit);
                }
                created = this.c((CoroutineScope) x, (Continuation) y);
                Unit unit = Unit.INSTANCE;
                lambda = (CallLifecycleScope) created;
                return lambda.b(unit);
            }
            created = this.c((CoroutineScope) x, (Continuation) y);
            Unit unit = Unit.INSTANCE;
            lambda = (CallLifecycleScope) created;
            return lambda.b(unit);
        }
        created = this.c((CoroutineScope) x, (Continuation) y);
        Unit unit = Unit.INSTANCE;
        lambda = (CallLifecycleScope) created;
        return lambda.b(unit);
    }

    @Override
    public final Object b(Object obj) {
        int stage = this.stage;
        if (stage != 0) {
            if (stage != 1) {
                if (stage != 2) {
                    if (stage != 3) {
                        msp.w(obj);
                        // Any stage above 3 starts a builder from the policy held in scope, sets
                        // config to input and ORs 2 into bits, then returns the built proto. For
                        // example, bits 1 becomes 3.
                        NetworkPolicyProto policy = (NetworkPolicyProto) this.scope;
                        log builder = (log) policy.a(5, null);
                        builder.o(policy);
                        if (!builder.b.G()) {
                            builder.m();
                        }
                        Object obj2 = this.input;
                        NetworkPolicyProto networkPolicyProto = (NetworkPolicyProto) builder.b;
                        networkPolicyProto.config = (WrapperProto) obj2;
                        networkPolicyProto.bits |= 2;
                        lol build = builder.j();
                        return build;
                    }
                    msp.w(obj);
                    // Stage 3 returns whatever nmc.d gives for scope and input and does nothing
                    // else.
                    return nmc.d((SpeedTestMetrics) this.scope, this.input);
                }
                msp.w(obj);
                CoroutineScope coroutineScope = (CoroutineScope) this.scope;
                // The two flag checks are independent, so zero, one or both TaskContinuation
                // blocks reach msr.bb. If only isBlockEnabled is true, just the second block is
                // passed.
                if (RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().isEnabled()) {
                    Object input = this.input;
                    msr.bb(coroutineScope, null, 0, new TaskContinuation((VoiceRecoveryService) input, null, 0), 3);
                }
                if (RecoveryFlagsProvider.isBlockEnabled()) {
                    Object input2 = this.input;
                    msr.bb(coroutineScope, null, 0, new TaskContinuation((VoiceRecoveryService) input2, null, 2, null), 3);
                }
                // Stage 2 returns Unit whether or not any block was passed on.
                return Unit.INSTANCE;
            }
            msp.w(obj);
            CoroutineScope coroutineScope = (CoroutineScope) this.scope;
            Object input = this.input;
            androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleCoroutineScopeImpl) input).getLifecycle$lifecycle_common();
            // Stage 1: input is the lifecycle scope and also its lifecycle observer. Before the lifecycle reaches
            // INITIALIZED, the nch.A path is taken instead.
            if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.INITIALIZED) >= 0) {
                lifecycle.addObserver((androidx.lifecycle.LifecycleObserver) input);
            } else {
                nch.A(coroutineScope.getCoroutineContext());
            }
            return Unit.INSTANCE;
        }
        msp.w(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        Object input = this.input;
        // Stage 0 always hands on the monitor block and the audio block. The audio route block is
        // handed on only when the audio route allowlist is not empty.
        msr.bb(coroutineScope, null, 0, new CallTestMonitorBlock((DiagnosticCallTestServiceImpl) input, null, 15, null), 3);
        IntListField intList = RecoveryFlagsProvider.INSTANCE.getRecoveryFlags().getCallTestAudioRouteAllowlist().carrierIds;
        // Throws if the flags hold no audio route list, rather than treating it as empty.
        intList.getClass();
        if (!intList.isEmpty()) {
            Object input2 = this.input;
            // The non-empty allowlist is passed into this block together with the service.
            msr.bb(coroutineScope, null, 0, new SuspendLambdaImpl((DiagnosticCallTestServiceImpl) input2, intList, null, 12), 3);
        }
        Object input3 = this.input;
        // Passed last, after the monitor block and the optional audio route block.
        msr.bb(coroutineScope, null, 0, new AudioInjectionCoroutine((DiagnosticCallTestServiceImpl) input3, null, 1), 3);
        return Unit.INSTANCE;
    }

    /**
     * Builds a fresh lambda with the same stage and input, using the constructor whose parameter
     * type matches stage, and stores obj in scope for b to read. Any stage above 3 is copied as
     * stage 4, so a stage 7 instance becomes stage 4, which b treats the same way.
     */
    @Override
    public final Continuation c(Object obj, Continuation continuation) {
        CallLifecycleScope lambda;
        int stage = this.stage;
        Object obj2;
        if (stage != 0) {
            if (stage != 1) {
                if (stage != 2) {
                    obj2 = this.input;
                    if (stage != 3) {
                        lambda = new CallLifecycleScope((WrapperProto) obj2, continuation, 4);
                    } else {
                        lambda = new CallLifecycleScope((SpeedTestMetrics) obj2, continuation, 3);
                    }
                } else {
                    obj2 = this.input;
                    lambda = new CallLifecycleScope((VoiceRecoveryService) obj2, continuation, 2);
                }
            } else {
                obj2 = this.input;
                lambda = new CallLifecycleScope((androidx.lifecycle.LifecycleCoroutineScopeImpl) obj2, continuation, 1);
            }
        } else {
            obj2 = this.input;
            lambda = new CallLifecycleScope((DiagnosticCallTestServiceImpl) obj2, continuation, 0);
        }
        lambda.scope = obj;
        return lambda;
    }

    public CallLifecycleScope(DiagnosticCallTestServiceImpl service, Continuation continuation, int stage) {
        super(2, continuation);

        this.stage = stage;
        this.input = service;
    }

    public CallLifecycleScope(SpeedTestMetrics metrics, Continuation continuation, int stage) {
        super(2, continuation);

        this.stage = stage;
        this.input = metrics;
    }

    public CallLifecycleScope(VoiceRecoveryService recoveryService, Continuation continuation, int stage) {
        super(2, continuation);

        this.stage = stage;
        this.input = recoveryService;
    }

    public CallLifecycleScope(WrapperProto wrapperProto, Continuation continuation, int stage) {
        super(2, continuation);

        this.stage = stage;
        this.input = wrapperProto;
    }
}
