/*
 * Completion callback for a worker run: given the Throwable the run ended with, it stops the
 * worker with the reason held by a WorkStoppedException, then closes an async trace section when
 * flow tracing is on and a tag is set.
 */
package unnamed;

import android.os.Trace;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AsyncTraceEndCallback implements Function1 {
    public final androidx.work.ListenableWorker newBuilder;
    public final boolean flowEnabled;
    public final String tag;
    public final WorkerRunner work;

    public AsyncTraceEndCallback(androidx.work.ListenableWorker newBuilder, boolean flowEnabled, String tag, WorkerRunner work) {
        this.newBuilder = newBuilder;
        this.flowEnabled = flowEnabled;
        this.tag = tag;
        this.work = work;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable exception = (Throwable) obj;
        if (exception instanceof WorkStoppedException) {
            newBuilder.stop(((WorkStoppedException) exception).reason);
        }
        // A null tag or disabled flow skips tracing, and the section cookie is the hash code of
        // work.record.
        if (flowEnabled && tag != null) {
            Trace.endAsyncSection(ViewModelUtils.truncateTraceName(tag), work.record.hashCode());
        }
        return Unit.INSTANCE;
    }
}
