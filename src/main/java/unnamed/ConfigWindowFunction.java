package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.time.Instant;

/**
 * The step of RecentVoiceCallSetupFailureGenerator (kind 1) that, given the active subscription
 * id, looks at the call setup failures between the latest event time and the request time under
 * the insight config and returns the insights found, the list InsightDurationRecorder reports.
 * How the failures are read and judged is not shown, so apply throws (the generator's
 * InsightPipelineFunction handles the failure).
 */
public final class ConfigWindowFunction implements AsyncFunction {
    private final int kind;
    public final Object generator;
    public final Instant latestEventTime;
    public final Instant requestTime;
    public final InsightSession config;

    public ConfigWindowFunction(Object generator, Instant latestEventTime, Instant requestTime, InsightSession config,
            int kind) {
        this.kind = kind;
        this.generator = generator;
        this.latestEventTime = latestEventTime;
        this.requestTime = requestTime;
        this.config = config;
    }

    @Override
    public ListenableFuture apply(Object activeSubId) {
        throw new UnsupportedOperationException("voice call setup failure evaluation (kind " + kind + ") not known");
    }
}
