package unnamed;

/** ImmutableMapBuilder under its shrunk name. */
public final class kgm<K, V> extends ImmutableMapBuilder<K, V> {

    public kgm() {}
}
