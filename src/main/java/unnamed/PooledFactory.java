package unnamed;

/** Makes a TimeSource over a pool and a config (TypedArrayFactory's create). */
public interface PooledFactory {
    TimeSource create(ArrayPool pool, ArrayConfig config);
}
