package unnamed;

/** Function2 under another name its implementors use. */
public interface ValueFunction<F, T> extends Function2<F, T> {
}
