package unnamed;

/**
 * A LazyProvider, read as a or get.
 */
public interface mad<T> extends LazyProvider<T> {
}
