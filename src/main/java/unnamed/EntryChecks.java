package unnamed;

/** The null checks of a map entry before it goes into an immutable map. */
public final class EntryChecks {

    private EntryChecks() {}

    /** Throws NullPointerException naming the entry when its key or value is null. */
    public static void checkNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("null key in entry: null=" + value);
        }
        if (value == null) {
            throw new NullPointerException("null value in entry: " + key + "=null");
        }
    }
}
