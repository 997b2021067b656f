package unnamed;

/**
 * What the speed test service takes to start its tests: builderProvider gives a new test request
 * builder for each run.
 */
public final class SpeedTesterFactory {
    public final Provider builderProvider;

    public SpeedTesterFactory(Provider builderProvider) {
        this.builderProvider = builderProvider;
    }
}
