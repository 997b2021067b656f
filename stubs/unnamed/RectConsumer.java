/*
 * Stand-in for the four-int callback Compose's packed rectangle list hands a found entry to
 * (left, top, right, bottom as they were packed), as the copied list (PaintOps.findEntry) calls it.
 */
package unnamed;

public interface RectConsumer {
    void accept(int left, int top, int right, int bottom);
}
