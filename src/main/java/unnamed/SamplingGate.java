/*
 * Decides whether to sample: exposure is recorded first, then true is returned only when
 * SamplingConfig is enabled and the timestamp for context.id reaches the threshold.
 */
package unnamed;

public final class SamplingGate {
  public static StateSampleLogger logger;
  public static boolean enabled;
  public static final Object lock = new Object();

  public static boolean shouldSample(
      ExperimentContext context, OptInStatusFuture optInStatusFuture) {
    ExposureRecorder.record(context, optInStatusFuture);
    if (SamplingConfig.isEnabled()) {
      long id = optInStatusFuture.timestampFor(context.id);
      ThreadGuard.checkThread();
      // The comparison is inclusive: with a threshold of 100, a timestamp of 100 samples.
      if (id >= ExperimentFlags.INSTANCE.flags().samplingThreshold()) {
        return true;
      }
    }
    return false;
  }
}
