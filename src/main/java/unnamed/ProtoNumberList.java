package unnamed;

/** List field under another name; see {@link lpu}. */
public interface ProtoNumberList<E> extends ProtoList<E> {
}
