/*
 * Stand-in for Okio's ByteString as the bundled Okio copy (IoUtil, Base642) builds it: an immutable
 * run of bytes made straight from an array it takes over (the served ByteString keeps that
 * constructor and its data and utf8 fields internal), with the UTF-8 text it came from when known.
 */
package unnamed;

public class ByteData {
    public static final ByteData EMPTY = new ByteData(new byte[0]);

    /** The bytes; the array is taken over, not copied. */
    public final byte[] data;
    /** The text these bytes were encoded from, or null when they came from elsewhere. */
    public String utf8;

    public ByteData(byte[] data) {
        this.data = data;
    }
}
