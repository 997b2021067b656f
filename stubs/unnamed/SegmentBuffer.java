/*
 * Stand-in for Okio's Buffer as the bundled Okio copy reads it: the byte count and the head of its
 * circular list of segments.
 */
package unnamed;

public class SegmentBuffer {
    public BufferSegment head;
    public long size;
}
