package unnamed;

/**
 * A factory for one binding, the generated kind of Provider3.
 */
public interface Provider2<T> extends Provider3<T> {
}
