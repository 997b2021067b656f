package unnamed;

/**
 * A source of one dependency, read as get by the download module's factory helpers; every
 * Provider3 of the graph is one.
 */
public interface DependencySource<T> {
    T get();
}
