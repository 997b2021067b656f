package unnamed;

/** List field under another name; see {@link low}. */
public interface PrimitiveProtoList<E> extends low<E> {
}
