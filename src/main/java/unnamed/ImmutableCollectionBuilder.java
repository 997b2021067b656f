package unnamed;

/** ImmutableMapBuilder under another name its callers use. */
public final class ImmutableCollectionBuilder<K, V> extends ImmutableMapBuilder<K, V> {

    public ImmutableCollectionBuilder() {}
}
