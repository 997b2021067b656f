package unnamed;

import java.util.concurrent.ScheduledExecutorService;

/** The StreamzStoreImpl under the name some callers make it by; its task is its config store. */
public final class ScheduledMetricSink extends StreamzStoreImpl implements MetricSink {
    public Object downloadTask;

    public ScheduledMetricSink(Object downloadTask, ScheduledExecutorService executor, StreamzRegistry registry) {
        super(downloadTask, executor, registry);
        this.downloadTask = downloadTask;
    }
}
