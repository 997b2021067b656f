/*
 * Stand-in for the key of a stored element in the Geller sync library, a library of the maker
 * that no registry serves: the element's key and the timestamp of its metadata, as the batch sync
 * result writer's commit steps make them to mark uploaded elements and to name removed ones.
 */
package unnamed;

public final class ElementKey {
    public final String key;
    public final long timestamp;

    private ElementKey(String key, long timestamp) {
        this.key = key;
        this.timestamp = timestamp;
    }

    public static ElementKey create(String key, long timestamp) {
        return new ElementKey(key, timestamp);
    }
}
