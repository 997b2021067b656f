/*
 * Stand-in for Okio's SegmentedByteString as the bundled Okio copy reads it (IoUtil.segmentIndex):
 * the byte arrays it spans and its directory, whose first half holds each segment's cumulative
 * end offset.
 */
package unnamed;

public class SegmentedBytes {
    public final byte[][] segments;
    public final int[] directory;

    public SegmentedBytes(byte[][] segments, int[] directory) {
        this.segments = segments;
        this.directory = directory;
    }
}
