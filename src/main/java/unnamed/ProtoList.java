package unnamed;

/** List field under another name; see {@link low}. */
public interface ProtoList<E> extends low<E> {
}
