package unnamed;

/**
 * ImmutableMapBuilder under the shrunk name of another build: e puts, i puts all, b builds, and g
 * takes in every entry of another builder (the combiner of a collector).
 */
public final class huy<K, V> extends ImmutableMapBuilder<K, V> {

    public huy() {}

    public huy<K, V> g(huy<K, V> other) {
        putAll(other.build());
        return this;
    }
}
