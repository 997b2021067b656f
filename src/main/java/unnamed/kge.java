package unnamed;

/** ImmutableListBuilder under its shrunk name. */
public final class kge<E> extends ImmutableListBuilder<E> {

    public kge() {}
}
