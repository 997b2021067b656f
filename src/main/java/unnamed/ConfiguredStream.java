package unnamed;

/**
 * A stream made by StreamFactory from its config. Nothing in the first commit uses one past its
 * creation, so it only keeps the config it was made from.
 */
public final class ConfiguredStream {
    public final StreamFactoryConfig config;

    public ConfiguredStream(StreamFactoryConfig config) {
        this.config = config;
    }
}
