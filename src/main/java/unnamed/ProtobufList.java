package unnamed;

/** List field under another version's name; see {@link low}. */
public interface ProtobufList<E> extends low<E> {
}
