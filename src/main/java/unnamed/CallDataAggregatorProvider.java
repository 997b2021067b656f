package unnamed;

/**
 * An interface for objects that provide a {@link CallDropRepository} instance.
 */
public interface CallDataAggregatorProvider {
  /**
   * Supplies the repository used for call drop and call quality queries.
   */
  CallDropRepository getCallDataAggregator();
}
