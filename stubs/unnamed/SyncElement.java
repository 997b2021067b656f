/*
 * Stand-in for a synced element of the Geller sync library, a library of the maker that no
 * registry serves: the element's key and its metadata (absent metadata reads as the default
 * instance), as the batch sync result writer's commit steps read them.
 */
package unnamed;

public final class SyncElement {
    public String key;
    public ElementMetadata metadata;
}
