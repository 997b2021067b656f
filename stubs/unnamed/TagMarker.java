/*
 * Stand-in for the marker the bundled edge-to-edge copy (StatusBarStyler) looks for at the head of
 * a four-entry view tag list; it reads only its value. Nothing in the tree makes one.
 */
package unnamed;

public final class TagMarker {
    public final int value;

    public TagMarker(int value) {
        this.value = value;
    }
}
