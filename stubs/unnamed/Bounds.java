/*
 * Stand-in for a part of the Compose UI copy the app bundles (names no registry serves), as WorkerContinuation (case 1, bring-into-view) moves it: a rectangle of float edges (Compose's Rect), translated by an offset packed in a
 * long (x in the high 32 bits, y in the low ones).
 */
package unnamed;

public class Bounds {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;

    public Bounds(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public Bounds translate(long offset) {
        float dx = Float.intBitsToFloat((int) (offset >> 32));
        float dy = Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return new Bounds(left + dx, top + dy, right + dx, bottom + dy);
    }
}
