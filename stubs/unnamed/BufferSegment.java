/*
 * Stand-in for Okio's Segment as the bundled Okio copy reads it: a run of bytes data[pos..limit)
 * in a circular list of segments.
 */
package unnamed;

public class BufferSegment {
    public static final int SIZE = 8192;

    public final byte[] data;
    public int pos;
    public int limit;
    public BufferSegment next;
    public BufferSegment prev;

    public BufferSegment() {
        this.data = new byte[SIZE];
    }

    /** Takes this segment out of its list; returns the one after it, or null if it was alone. */
    public final BufferSegment pop() {
        BufferSegment result = next != this ? next : null;
        prev.next = next;
        next.prev = prev;
        next = null;
        prev = null;
        return result;
    }
}
