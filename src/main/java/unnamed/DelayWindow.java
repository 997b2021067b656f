/*
 * Immutable pair of an integer id and a delay in milliseconds.
 */
package unnamed;

final class DelayWindow {
    final int id;
    final long delayMillis;

    public DelayWindow(int id, long delayMillis) {
        this.id = id;
        this.delayMillis = delayMillis;
    }
}
