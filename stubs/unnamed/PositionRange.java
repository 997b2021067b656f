/*
 * Stand-in for the bounds Compose foundation's text selection gives for its handles
 * (androidx.compose.ui.geometry.Rect, whose contains(Offset) Java can't call by name), the same
 * rectangle WorkerContinuation names Bounds: the copy in SelectionUtils asks whether a pointer
 * position, a packed Offset (x in the high 32 bits, y in the low 32 bits, each as float bits), lies
 * inside.
 */
package unnamed;

public final class PositionRange extends Bounds {

    public PositionRange(float left, float top, float right, float bottom) {
        super(left, top, right, bottom);
    }

    /** Left and top edges are inside, right and bottom edges are not, as Rect.contains. */
    public boolean contains(long packedOffset) {
        float x = Float.intBitsToFloat((int) (packedOffset >> 32));
        float y = Float.intBitsToFloat((int) packedOffset);
        return x >= left && x < right && y >= top && y < bottom;
    }
}
