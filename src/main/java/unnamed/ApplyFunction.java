package unnamed;

/** Function2 under another name its implementors and callers use. */
public interface ApplyFunction<F, T> extends Function2<F, T> {
}
