package unnamed;

/** ImmutableListBuilder under the shrunk name of another build: j adds all, h adds, g builds. */
public final class hut<E> extends ImmutableListBuilder<E> {

    public hut() {}
}
