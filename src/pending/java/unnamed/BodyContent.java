package unnamed;

import kotlin.jvm.functions.Function2;

public final class BodyContent {

    /**
     * Wraps a ComposableSlots kind other than 0 or 1: the network-error card with a progress
     * indicator.
     */
    public static final Function2 BODY_CONTENT = new ComposableLambdaHolder(-1558312012, false, ComposableSlots.CENTERED_RENDERER);

}
