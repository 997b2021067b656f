package unnamed;

/** List field under another name; see {@link low}. */
public interface jdg<E> extends low<E> {
}
