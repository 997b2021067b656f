package unnamed;

/**
 * windowType 0 is the lower window, from 0 up to a flag end. Any other value is the upper window,
 * from a flag start with no end (Long.MAX_VALUE).
 */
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
        // The simple class name is the tag, so both window types log under the same name.
        return SegmentedTrafficLogic.analyze(callStatsSample,
                   getClass().getSimpleName(),
                   (int) NumericFlags.instance.getFlags().lowerWindowCount(),
                   (int) NumericFlags.instance.getFlags().lowerWindowLimit(),
                   0L,
                   NumericFlags.instance.getFlags().lowerWindowEnd(),
                   NumericFlags.instance.getFlags().lowerWindowConfig());
      default:
        return SegmentedTrafficLogic.analyze(callStatsSample,
                   getClass().getSimpleName(),
                   (int) NumericFlags.instance.getFlags().upperWindowCount(),
                   (int) NumericFlags.instance.getFlags().upperWindowLimit(),
                   NumericFlags.instance.getFlags().upperWindowStart(),
                   Long.MAX_VALUE,
                   NumericFlags.instance.getFlags().upperWindowConfig());
    }
  }
}
