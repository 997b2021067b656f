package unnamed;

import androidx.compose.runtime.PausableMonotonicFrameClock;
import androidx.compose.runtime.Recomposer;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * Runs a view's recomposer along its lifecycle (kind 0, as AwarenessUtils' createViewComposer
 * registers it): on create it starts recomposing in the scope, and stops observing once that
 * ends; on start it lets frames through (the paused clock and the recomposer's frame clock), on
 * stop it holds them back, and on destroy it cancels the recomposer.
 */
public final class ComposerLifecycleObserver implements LifecycleEventObserver {
    private final CoroutineScope scope;
    private final PausableMonotonicFrameClock pausableClock;
    private final Recomposer recomposer;
    /** The duration scale made for this recomposer, when the context had none. */
    private final Ref.ObjectRef durationScale;
    private final int kind;

    public ComposerLifecycleObserver(CoroutineScope scope, PausableMonotonicFrameClock pausableClock,
            Recomposer recomposer, Ref.ObjectRef durationScale, int kind) {
        this.scope = scope;
        this.pausableClock = pausableClock;
        this.recomposer = recomposer;
        this.durationScale = durationScale;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        switch (event) {
            case ON_CREATE: {
                Function2<CoroutineScope, Continuation<? super Unit>, Object> recompose =
                        (coroutineScope, continuation) -> recomposer.runRecomposeAndApplyChanges(continuation);
                Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, recompose);
                LifecycleEventObserver observer = this;
                job.invokeOnCompletion(cause -> {
                    source.getLifecycle().removeObserver(observer);
                    return Unit.INSTANCE;
                });
                break;
            }
            case ON_START:
                if (pausableClock != null) {
                    pausableClock.resume();
                }
                recomposer.resumeCompositionFrameClock();
                break;
            case ON_STOP:
                recomposer.pauseCompositionFrameClock();
                break;
            case ON_DESTROY:
                recomposer.cancel();
                break;
            default:
                break;
        }
    }
}
