package unnamed;

/** List field under another version's name; see {@link low}. */
public interface SyntaxType<E> extends ProtoList<E> {
}
