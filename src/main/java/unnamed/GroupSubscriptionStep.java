/*
 * Runs one asynchronous step whose mode picks between two jobs. In a nonzero mode it continues a
 * file-by-file subscription: a true result from the previous file moves on to the file at index +
 * 1 through FileGroupManagerBase.subscribeFile, and a false result ends the chain with false. In
 * mode 0 it takes an optional sampling result and, when that result is present, runs the callable
 * and hands the list it yields to LogEventWriter.
 */
package unnamed;

import java.io.IOException;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.FluentFuture;

/**
 * The fields change role with mode. A nonzero mode holds a FileGroupManagerBase and a FileGroupHolder; mode
 * 0 holds a logger and an AsyncCallable.
 */
public final class GroupSubscriptionStep implements AsyncFunction {
    private final int mode;
    public final Object source;
    public final Object target;
    public final int index;
    public final int count;

    public GroupSubscriptionStep(FileGroupManagerBase subscriber, FileGroupHolder target, int index, int count, int mode) {
        this.mode = mode;
        this.source = subscriber;
        this.target = target;
        this.index = index;
        this.count = count;
    }

    @Override
    public final ListenableFuture apply(Object input) throws Exception {
        if (mode != 0) {
            boolean booleanValue = (Boolean) input;
            Object target = this.target;
            if (!booleanValue) {
                // A failed file stops the rest of the group, so no later index is tried.
                Logger4.logFailure("%s: Subscribing to file failed for group: %s", "FileGroupManager", ((FileGroupHolder) target).groupName);
                return FutureUtils2.immediate(false);
            }
            int count = this.count;
            int index = this.index;
            return ((FileGroupManagerBase) this.source).subscribeFile((FileGroupHolder) target, index + 1, count);
        }
        com.google.common.base.Optional holder = (com.google.common.base.Optional) input;
        if (!holder.isPresent()) {
            // With no sampling result, the callable is never called and no event is written.
            return ImmediateFuture.EMPTY;
        }
        int count = this.count;
        int index = this.index;
        Object source = this.source;
        Object target = this.target;
        // Here index and count become LogEventWriter's eventCode and sourceId. The holder passed
        // along is known to be present, which LogEventWriter needs for its get().
        return FluentFuture.from(((AsyncCallable) source).call()).transform(new LogEventWriter((StatsEventReporter) target, index, count, holder), DirectExecutor.INSTANCE);
    }

    public GroupSubscriptionStep(StatsEventReporter logger, AsyncCallable source, int index, int count, int mode) {
        this.mode = mode;
        this.target = logger;
        this.source = source;
        this.index = index;
        this.count = count;
    }
}
