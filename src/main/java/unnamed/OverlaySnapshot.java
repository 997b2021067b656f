/*
 * Value type pairing a list of overlays with a list of removed overlays; equality, hashing and the
 * brace-enclosed string form all use both lists.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class OverlaySnapshot {
    public final ImmutableList overlays;
    public final ImmutableList removedOverlays;

    // Always throws; instances come from the two-argument constructor.
    public OverlaySnapshot() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof OverlaySnapshot) {
            OverlaySnapshot overlaySnapshot = (OverlaySnapshot) other;
            // Equal only when both lists match under hnn.am; an object of any other type is never
            // equal.
            if (hnn.am(overlays, overlaySnapshot.overlays) && hnn.am(removedOverlays, overlaySnapshot.removedOverlays)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: list hashes 1 and 2 give ((1 ^ 0xf4243) * 1000003) ^ 2, since the
        // multiplication binds before the outer XOR.
        int hash = overlays.hashCode() ^ 0xf4243;
        return removedOverlays.hashCode() ^ hash * 1000003;
    }

    @Override
    public final String toString() {
        // Example output: {[a, b], []}.
        return "{" + overlays + ", " + removedOverlays + "}";
    }

    public OverlaySnapshot(ImmutableList overlays, ImmutableList removedOverlays) {
        this.overlays = overlays;
        this.removedOverlays = removedOverlays;
    }
}
