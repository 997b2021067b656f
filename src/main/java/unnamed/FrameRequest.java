package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/** One frame request: the block to run with the frame time and the coroutine waiting for it. */
public final class FrameRequest {
    public final Function1<Long, ?> onFrame;
    public final Continuation<?> continuation;

    public FrameRequest(Function1<Long, ?> onFrame, Continuation<?> continuation) {
        this.onFrame = onFrame;
        this.continuation = continuation;
    }
}
