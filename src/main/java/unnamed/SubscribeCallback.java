/*
 * An async step with two modes chosen by kind. In any nonzero kind, the input is a Boolean from a
 * subscribe step: false logs the group name and yields false, and true calls subscribeFile with
 * code plus 1 and the same position. In kind 0, the input is the Optional sample info from
 * scheduleTask: when absent the step yields a null-valued future without running the callable, and
 * when present it runs the callable and logs each returned event through EventLogTransform.
 */
package unnamed;

import com.google.common.base.Optional;

import java.io.IOException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FluentFuture;

public final class SubscribeCallback implements AsyncFunction {
    /**
     * apply casts source, target and input according to kind, so kind must match the constructor
     * used: nonzero with the FileGroupManagerBase constructor, 0 with the MddEventLogger one.
     */
    private final int kind;
    public final int code;
    public final int position;
    public final Object source;
    public final Object target;

    public SubscribeCallback(FileGroupManagerBase target, FileGroupHolder source, int code, int position, int i) {
        this.kind = i;
        this.target = target;
        this.source = source;
        this.code = code;
        this.position = position;
    }

    public SubscribeCallback(MddEventLogger source, AsyncCallable target, int code, int position, int i) {
        this.kind = i;
        this.source = source;
        this.target = target;
        this.code = code;
        this.position = position;
    }

    @Override
    public final ListenableFuture apply(final Object input) throws Exception {
        if (kind != 0) {
            // A null Boolean input throws NullPointerException when unboxed.
            boolean result = (Boolean) input;
            Object sessionMessage = this.source;
            if (!result) {
                Logger4.logFailure("%s: Subscribing to file failed for group: %s", "FileGroupManager", ((FileGroupHolder) sessionMessage).groupName);
                return Futures.immediateFuture(false);
            }
            // The code is incremented by one on each call, so 2 becomes 3, and position is passed
            // through unchanged.
            return ((FileGroupManagerBase) this.target).subscribeFile((FileGroupHolder) sessionMessage, this.code + 1, this.position);
        }

        Optional eventHeader = (Optional) input;
        if (!eventHeader.isPresent()) {
            // No sample info means the event is not sampled, so the callable is skipped.
            return ImmediateFuture.NULL_FUTURE;
        }

        int i = this.position;
        int i2 = this.code;

        ListenableFuture callableResult = ((AsyncCallable) this.target).call();
        FluentFuture wrappedFuture = FluentFuture.from(callableResult);

        MddEventLogger mddEventLogger = (MddEventLogger) this.source;

        // The Optional passed in is the checked, present sample info that EventLogTransform
        // attaches to every event.
        EventLogTransform eventTransform = new EventLogTransform(mddEventLogger, i2, i, eventHeader);

        ListenableFuture transformedFuture = wrappedFuture.transform(eventTransform, DirectExecutor.INSTANCE);
        return transformedFuture;
    }
}
