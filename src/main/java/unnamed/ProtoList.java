package unnamed;

/**
 * List field under another name; see {@link low}. Callers also hold its fields by the second copy's
 * name (jdg) and another version's (ProtobufList).
 */
public interface ProtoList<E> extends low<E>, jdg<E>, ProtobufList<E> {
}
