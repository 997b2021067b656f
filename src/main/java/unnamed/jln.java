package unnamed;

/**
 * A LazyProvider, as jnc.a gives it.
 */
public interface jln<T> extends mad<T> {
}
