/*
 * Stand-in for the marker that the long-keyed sparse array of the bundled list-view layout-info
 * store (see EntryArray) leaves in a removed slot, under the name that store's copy uses.
 */
package unnamed;

public final class Tombstone {
    public static final Object DELETED = new Object();

    private Tombstone() {
    }
}
