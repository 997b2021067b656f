package unnamed;

/** A StreamzStore under the name some callers hold. */
public interface MetricSink extends StreamzStore {
}
