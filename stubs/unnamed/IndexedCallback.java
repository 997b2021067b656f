/*
 * Stand-in for a callback of a library merged into ConfigHolder (its map constructor keeps one made
 * over the holder, kind 5, in queue). No code in the tree calls or reads it, so it has no
 * members.
 */
package unnamed;

public final class IndexedCallback {
    public IndexedCallback(Object owner, int kind) {
    }
}
