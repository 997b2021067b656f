/*
 * Chooses the bandwidth thresholds used to judge a call-stats sample, fixed by the window type
 * given at construction. Type 0 uses the live-streaming flag set, and every other value uses the
 * content-buffering set. Flags are read on each getStatus call, so flag updates apply to the next
 * sample.
 */
package unnamed;

public final class ScoringWindowFactory implements StatusMatcher {
  private final int windowType;

  public ScoringWindowFactory(int windowType) {
    super();
    this.windowType = windowType;
  }

  @Override
  public final MatchStatus getStatus(CallStatsSample callStatsSample) {

    switch (windowType) {
      case 0:
        // Live streaming: the minimum mean burst interval is 0 and the flag supplies the maximum.
        // The kbps and burst-duration flags are long values narrowed to int, so a value beyond the
        // int range would wrap.
        return SegmentedTrafficLogic.analyze(callStatsSample,
                   getClass().getSimpleName(),
                   (int) NumericFlags.instance.getFlags().getInsufficientBandwidthLiveStreamingMinAvgKbps(),
                   (int) NumericFlags.instance.getFlags().getInsufficientBandwidthLiveStreamingMaxBurstDurationMillis(),
                   0L,
                   NumericFlags.instance.getFlags().getInsufficientBandwidthLiveStreamingMaxMeanBurstIntervalMs(),
                   NumericFlags.instance.getFlags().getInsufficientBandwidthLiveStreamingSpeedConsistencyCv());
      default:
        // Content buffering reverses the interval bounds: the flag supplies the minimum mean burst
        // interval and Long.MAX_VALUE leaves the maximum unbounded.
        return SegmentedTrafficLogic.analyze(callStatsSample,
                   getClass().getSimpleName(),
                   (int) NumericFlags.instance.getFlags().getInsufficientBandwidthContentBufferingMinAvgKbps(),
                   (int) NumericFlags.instance.getFlags().getInsufficientBandwidthContentBufferingMaxBurstDurationMillis(),
                   NumericFlags.instance.getFlags().getInsufficientBandwidthContentBufferingMinMeanBurstIntervalMs(),
                   Long.MAX_VALUE,
                   NumericFlags.instance.getFlags().getInsufficientBandwidthContentBufferingSpeedConsistencyCv());
    }
  }
}
