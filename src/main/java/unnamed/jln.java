package unnamed;

/**
 * A LazyProvider, as DoubleCheckBinding.a gives it.
 */
public interface jln<T> extends mad<T> {
}
