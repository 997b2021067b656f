package unnamed;

import java.lang.reflect.Field;

import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.internal.ChannelFlowTransformLatest;

/**
 * The copied transformLatest step (SconeCoroutine kind 13) runs the transform of the served
 * ChannelFlowTransformLatest for each emitted value; the served class keeps that transform private.
 */
public final class FlowInternals {
    private FlowInternals() {
    }

    public static Function3 transform(ChannelFlowTransformLatest flow) {
        try {
            Field field = ChannelFlowTransformLatest.class.getDeclaredField("transform");
            field.setAccessible(true);
            return (Function3) field.get(flow);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
