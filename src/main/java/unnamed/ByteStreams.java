package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Queue;

public final class ByteStreams {
    public static byte[] toByteArray(InputStream inputStream) throws IOException {
        // Throws NullPointerException on a null stream before any buffer is allocated.
        inputStream.getClass();
        return readBytes(inputStream, new ArrayDeque<byte[]>(20), 0);
    }

    public static byte[] readBytes(InputStream inputStream, Queue<byte[]> bufs, int expectedSize)
            throws IOException {
        // The first buffer is about twice the bytes already read, kept between 128 bytes and 8KB;
        // later buffers grow so that bytes are only copied once, at the end.
        int highestOneBit = Integer.highestOneBit(expectedSize);
        // With 0 bytes already read the first buffer is 128 bytes; with 3000 read, highestOneBit
        // is 2048, so it is 4096.
        int bufSize = Math.min(8192, Math.max(128, highestOneBit + highestOneBit));
        int remaining = 2147483639 - expectedSize;
        while (remaining > 0) {
            // The last buffer is cut short so the total never passes 2147483639.
            byte[] buf = new byte[Math.min(bufSize, remaining)];
            bufs.add(buf);
            int off = 0;
            while (off < buf.length) {
                int r = inputStream.read(buf, off, buf.length - off);
                if (r == -1) {
                    return SupportUtils.concatByteArrays(bufs, expectedSize);
                }
                off += r;
                expectedSize += r;
            }
            remaining = 2147483639 - expectedSize;
            // Small buffers grow fourfold and larger ones twofold: 128, 512, 2048, 8192, then
            // doubling.
            bufSize = com.google.common.primitives.Ints.saturatedCast((long) bufSize * (bufSize < 4096 ? 4 : 2));
        }

        // no array can hold more than 2147483639 bytes
        int b = inputStream.read();
        if (b == -1) {
            // Reached only when exactly 2147483639 bytes were read.
            return SupportUtils.concatByteArrays(bufs, 2147483639);
        }

        // the stream holds more bytes than fit in one array
        throw new OutOfMemoryError("input is too large to fit in a byte array");
    }

    /**
     * Copies until end of stream; neither stream is flushed or closed here.
     */
    public static void copy(InputStream from, OutputStream to) throws IOException {
        from.getClass();
        to.getClass();
        byte[] buf = new byte[8192];
        int r;
        while ((r = from.read(buf)) != -1) {
            to.write(buf, 0, r);
        }
    }

    public static final int ZERO;

    static {
        ZERO = 0;
        // The instance itself is not kept.
        com.google.common.io.ByteStreams.nullOutputStream();
    }
}
