package unnamed;

/**
 * What a BaseLookup answers for a key: the source it read at lookup time and the key asked for.
 * Written from ScopedLookup, its only maker; what a reader does with it is not shown.
 */
final class LookupResult {

    public final Object source;
    public final String key;

    private LookupResult(Object source, String key) {
        this.source = source;
        this.key = key;
    }

    public static LookupResult of(Object source, String key) {
        return new LookupResult(source, key);
    }
}
