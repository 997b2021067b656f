package unnamed;

/**
 * A provider of one dependency, read as get by the generated switching providers that build the
 * perfstats plugins and the satellite services; every Provider3 of the graph is one.
 */
public interface DependencyProvider<T> extends LoggingHelperProvider<T> {
    T get();
}
