/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as
 * WorkerContinuation (case 1, bring-into-view) uses these checks: a failed precondition throws
 * IllegalStateException with its message (the caller goes on only when it holds), and the position
 * of coordinates in the root (not shown: throws).
 */
package unnamed;

public final class ItemPredicates {
    private ItemPredicates() {
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    public static long positionInRoot(LayoutCoords coordinates) {
        throw new UnsupportedOperationException("position in root: not shown");
    }
}
