package unnamed;

/**
 * ListenerIterator under the name some callers give it.
 */
public final class ListenerSetIterator<E> extends ListenerIterator<E> {
    public ListenerSetIterator(ListenerSet<E> set) {
        super(set);
    }
}
