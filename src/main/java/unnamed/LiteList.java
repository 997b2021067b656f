package unnamed;

/** List field under another name; see {@link lpu}. */
public interface LiteList<E> extends ProtoList<E> {
}
