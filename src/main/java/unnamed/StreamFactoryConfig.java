package unnamed;

/**
 * The config StreamFactory hands every ConfiguredStream it creates. Nothing in the first commit
 * builds one or reads anything from it, so it has no members.
 */
public final class StreamFactoryConfig {
}
