package unnamed;

/** List field under another name; see {@link lpu}. */
public interface MessageList<E> extends ProtoList<E> {
}
