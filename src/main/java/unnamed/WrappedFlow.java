package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Several small flows merged into one class; kind selects which one collect runs. Kind 12 emits
 * source itself once. Every other kind collects source, itself a flow, through the
 * SuspendLambdaAdapter branch one below it: kind 3 passes on the speed test progress messages that
 * are not null, kind 4 turns the set of geofences the device is in into a GeofenceEvent, kind 5
 * takes the settings of each managed configuration response, kind 6 applies the managed profile's
 * policy to a private network state, kind 10 turns each service state into the preferred data
 * network mode, kind 13 passes values through unchanged, and kinds 11 and 14 turn the private
 * network profiles into whether any profile is restricted (11) or has items (14).
 */
public final class WrappedFlow implements Flow {

    final Object source;
    private final int kind;

    public WrappedFlow(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object result;
        switch (this.kind) {
            case 3:
                result = ((Flow) this.source).collect(new SuspendLambdaAdapter(collector, 2), continuation);
                break;
            case 4:
                result = ((Flow) this.source).collect(new SuspendLambdaAdapter(collector, 3), continuation);
                break;
            case 5:
                result = ((Flow) this.source).collect(new SuspendLambdaAdapter(collector, 4), continuation);
                break;
            case 6:
                result = ((Flow) this.source).collect(new SuspendLambdaAdapter(collector, 5), continuation);
                break;
            case 10:
                result = ((Flow) this.source).collect(new SuspendLambdaAdapter(collector, 9), continuation);
                break;
            case 11:
                result = ((Flow) this.source).collect(new SuspendLambdaAdapter(collector, 10), continuation);
                break;
            case 14:
                result = ((Flow) this.source).collect(new SuspendLambdaAdapter(collector, 11), continuation);
                break;
            case 12:
                result = collector.emit(this.source, continuation);
                break;
            case 13:
                result = ((Flow) this.source).collect(new SuspendLambdaAdapter(collector, 12), continuation);
                break;
            default:
                throw new IllegalArgumentException("Unknown flow kind " + this.kind);
        }
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
