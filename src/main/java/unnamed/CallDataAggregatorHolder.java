package unnamed;

/**
 * An interface for objects that provide a {@link CallDropRepository} instance.
 */
public interface CallDataAggregatorHolder extends CallDataAggregatorProvider {
}
