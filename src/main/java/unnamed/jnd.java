package unnamed;

/**
 * A factory for one binding in the generated graph; see Provider2.
 */
public interface jnd<T> extends Provider2<T> {
}
