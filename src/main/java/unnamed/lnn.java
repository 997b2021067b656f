/*
 * Holds an immutable byte sequence. The factory methods copy their input: an array, a range, UTF-8
 * text or a whole stream. The protected constructor and wrap keep the given array instead. Array
 * accessors return clones, readers span the full array, and equality and hashing go by content,
 * with the hash memoized.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/** Immutable sequence of bytes, as held by bytes fields of messages. */
public class lnn implements ByteString, jby {
    public static final lnn d = new lnn(new byte[0]);

    /**
     * Package-visible so code here, such as loh.parseFrom(lnn), can read it without a copy.
     */
    final byte[] bytes;
    /**
     * 0 means the hash is not yet computed; hashCode stores 1 in place of a real 0 so that this
     * marker holds.
     */
    private int hash;

    protected lnn(byte[] bytes) {
        this.bytes = bytes;
    }

    public static lnn copyFrom(byte[] data) {
        return new lnn(data.clone());
    }

    public static lnn copyFrom(byte[] data, int offset, int length) {
        // The range ends at offset + length; a negative length makes copyOfRange throw
        // IllegalArgumentException.
        return new lnn(Arrays.copyOfRange(data, offset, offset + length));
    }

    public static lnn copyFromUtf8(String text) {
        return new lnn(text.getBytes(StandardCharsets.UTF_8));
    }

    public static lnn readFrom(InputStream input) throws IOException {
        return new lnn(lnr.readAll(input));
    }

    /** Builds a value of the given ByteString type around the bytes, without copying them. */
    static lnn wrap(Class type, byte[] data) {
        // Anything that is not a proper subclass of lnn gets a plain lnn; lnl.class, for example,
        // goes on to its byte[] constructor.
        if (type == null || type == lnn.class || !lnn.class.isAssignableFrom(type)) {
            return new lnn(data);
        }
        try {
            java.lang.reflect.Constructor ctor = type.getDeclaredConstructor(byte[].class);
            // Needed because a subclass constructor, like lnn's own protected one, may be
            // non-public.
            ctor.setAccessible(true);
            return (lnn) ctor.newInstance((Object) data);
        } catch (ReflectiveOperationException e) {
            return new lnn(data);
        }
    }

    public final int size() {
        return bytes.length;
    }

    public final int d() {
        return bytes.length;
    }

    public final boolean isEmpty() {
        return bytes.length == 0;
    }

    public final byte byteAt(int index) {
        return bytes[index];
    }

    public final byte[] toByteArray() {
        return bytes.clone();
    }

    public final int c() {
        return bytes.length;
    }

    /** The first byte. */
    public final byte m() {
        // An empty value throws ArrayIndexOutOfBoundsException here.
        return byteAt(0);
    }

    public final byte[] x() {
        return toByteArray();
    }

    public final byte[] w() {
        return toByteArray();
    }

    public final CodedReader newCodedInput() {
        return lnr.U(bytes, 0, bytes.length);
    }

    public final byte[] B() {
        return bytes.clone();
    }

    public final String toStringUtf8() {
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public final String C() {
        return toStringUtf8();
    }

    /** Opens a coded reader over the bytes. */
    public final lnr f() {
        return lnr.U(bytes, 0, bytes.length);
    }

    public final void writeTo(OutputStream out) throws IOException {
        out.write(bytes);
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Uses instanceof rather than a class check, so an lnl and an lnn holding the same bytes
        // are equal.
        return other instanceof lnn && Arrays.equals(bytes, ((lnn) other).bytes);
    }

    @Override
    public final int hashCode() {
        int h = hash;
        if (h == 0) {
            h = Arrays.hashCode(bytes);
            // Example: bytes whose Arrays.hashCode is 0 hash to 1, and later calls return 1
            // without recomputing.
            if (h == 0) {
                h = 1;
            }
            hash = h;
        }
        return h;
    }

    @Override
    public String toString() {
        return String.format("<ByteString@%s size=%d>", Integer.toHexString(System.identityHashCode(this)), bytes.length);
    }
}
