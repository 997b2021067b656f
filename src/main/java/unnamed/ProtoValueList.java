package unnamed;

/** List field under another name; see {@link lpu}. */
public interface ProtoValueList<E> extends ProtoList<E> {
}
