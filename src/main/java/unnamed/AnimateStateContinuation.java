/*
 * Coroutine body that moves an animated Dp value to a target, either snapping or animating with a
 * spec chosen from the current interaction. invokeSuspend does its work only at label 0. If the
 * current value already equals the target, it returns at once. Otherwise it snaps when animate is
 * false, or picks an AnimSpec and calls animateTo or snapTo. create copies the captured fields
 * into a new instance bound to the given continuation, and invoke pairs create with invokeSuspend.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnimateStateContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    final AnimatedValue animatable;
    final float target;
    final boolean animate;
    final FloatValues elevation;
    final InteractionEvent interaction;

    public AnimateStateContinuation(AnimatedValue animatedValue, float f, boolean z, FloatValues floatValues, InteractionEvent interactionEvent, Continuation continuation) {
        super(2, continuation);
        this.animatable = animatedValue;
        this.target = f;
        this.animate = z;
        this.elevation = floatValues;
        this.interaction = interactionEvent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every invoke builds a fresh instance through create and starts it with Unit as the
        // initial result, so each call begins at label 0.
        AnimateStateContinuation animateStateContinuation = (AnimateStateContinuation) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return animateStateContinuation.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AnimSpec animSpec;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // After a suspension the runtime calls back with label 1 or 2. The id == 0 test then fails
        // and the method returns Unit, because no work follows either suspension point.
        int id = this.label;
        ResultKt.throwOnFailure(obj);
        if (id == 0) {
            if (!DpValue.same(((DpValue) this.animatable.currentValue()).value, this.target)) {
                if (!this.animate) {
                    DpValue dpValue = new DpValue(this.target);
                    this.label = 1;
                    if (this.animatable.snapTo(dpValue, this) == suspended) {
                        return suspended;
                    }
                } else {
                    float f = ((DpValue) this.animatable.currentValue()).value;
                    // Infers the interaction being left from the current value. 0 maps to a
                    // pressed state, 1 to a hovered state, and any other value to null.
                    Object previous = DpValue.same(f, 0.0f) ? new PressedState(0L) : DpValue.same(f, 1.0f) ? new HoveredState(0) : DpValue.same(f, 0.0f) ? new FocusedState(0) : null;
                    this.label = 2;
                    AnimSpec defaultSpec = ElevationSpecs.incoming;
                    animSpec = null;
                    // A non-null interaction picks the incoming spec for pressed, dragged, hovered
                    // and focused types. Any other type leaves animSpec null, which leads to the
                    // snap below.
                    if (this.interaction != null) {
                        if (this.interaction instanceof PressedState) {
                            animSpec = ElevationSpecs.incoming;
                        } else if ((this.interaction instanceof DraggedState) || (this.interaction instanceof HoveredState) || (this.interaction instanceof FocusedState)) {
                            animSpec = ElevationSpecs.incoming;
                        }
                    } else if (previous != null) {
                        if ((previous instanceof PressedState) || (previous instanceof DraggedState)) {
                            animSpec = ElevationSpecs.outgoing;
                        } else if (previous instanceof HoveredState) {
                            animSpec = ElevationSpecs.hoverOutgoing;
                        } else if (previous instanceof FocusedState) {
                            animSpec = ElevationSpecs.outgoing;
                        }
                    }
                    if (animSpec != null) {
                        DpValue dpValue2 = new DpValue(this.target);
                        Object animated = AnimatedValue.animateTo(this.animatable, dpValue2, animSpec, this);
                        // Any result that is not the suspended marker becomes Unit. Only the
                        // marker is returned to the caller, so the coroutine can resume later.
                        if (animated != suspended) {
                            animated = Unit.INSTANCE;
                        }
                        if (animated == suspended) {
                            return suspended;
                        }
                    } else {
                        DpValue dpValue3 = new DpValue(this.target);
                        Object snapped = this.animatable.snapTo(dpValue3, this);
                        if (snapped != suspended) {
                            snapped = Unit.INSTANCE;
                        }
                        if (snapped == suspended) {
                            return suspended;
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimateStateContinuation(this.animatable, this.target, this.animate, this.elevation, this.interaction, continuation);
    }
}
