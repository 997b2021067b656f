/*
 * Builds a new ConfiguredStream on each create call, every one from the same stored config.
 */
package unnamed;

final class StreamFactory implements InstanceFactory {
    final StreamFactoryConfig streamFactoryConfig;

    public StreamFactory(StreamFactoryConfig streamFactoryConfig) {
        this.streamFactoryConfig = streamFactoryConfig;
    }

    @Override
    public final ConfiguredStream create() {
        return new ConfiguredStream(this.streamFactoryConfig);
    }
}
