package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Instant;

/**
 * The step of RecentAudioIssueInsightGenerator (kind 1) that, given the active subscription id,
 * looks at the calls between the latest event time and the window end and returns the audio
 * insights found, the list InsightDurationRecorder kind 5 reports. How the calls are read and
 * judged is not shown, so apply throws.
 */
public final class InsightWindowTask implements AsyncFunction {
    private final int kind;
    public final Object generator;
    public final Instant latestEventTime;
    public final Instant windowEnd;
    public final InsightSession config;
    public final InsightQuery query;
    public final Instant startTime;

    public InsightWindowTask(Object generator, Instant latestEventTime, Instant windowEnd, InsightSession config,
            InsightQuery query, Instant startTime, int kind) {
        this.kind = kind;
        this.generator = generator;
        this.latestEventTime = latestEventTime;
        this.windowEnd = windowEnd;
        this.config = config;
        this.query = query;
        this.startTime = startTime;
    }

    @Override
    public ListenableFuture apply(Object activeSubId) {
        throw new UnsupportedOperationException("recent audio issue evaluation (kind " + kind + ") not known");
    }
}
