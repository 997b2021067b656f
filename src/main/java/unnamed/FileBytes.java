/*
 * Reads a whole file into a byte array, sizing the first array from the file's size when it is
 * opened. It copes with the file shrinking or growing during the read. The stream is registered
 * with a Closer, and any failure is recorded there so that close problems become suppressed
 * exceptions.
 */
package unnamed;

import com.google.common.base.Throwables;

import j$.nio.channels.DesugarChannels;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.Queue;

public final class FileBytes {
    public static byte[] readFile(File file) throws IOException {
        Closer closer = new Closer();
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            closer.stack.addFirst(fileInputStream);
            // A reported size of 0 still works: the read loop below is skipped, and the one-byte
            // probe picks up any content.
            long expectedSize = DesugarChannels.convertMaybeLegacyFileChannelFromLibrary(fileInputStream.getChannel()).size();
            int zero = ByteStreams.ZERO; // value unused
            ObjectsUtil.checkArgument(
                    expectedSize >= 0, "expectedSize (%s) must be non-negative", expectedSize);
            // 2147483639 is the same one-array ceiling that ByteStreams.readBytes uses.
            if (expectedSize > 2147483639) {
                throw new OutOfMemoryError(expectedSize + " bytes is too large to fit in a byte array");
            }

            // Read as many bytes as the file had when its size was taken.
            byte[] b = new byte[(int) expectedSize];
            int len = b.length;
            int off = 0;
            while (len > 0) {
                int in_ret = fileInputStream.read(b, off, len);
                if (in_ret == -1) {
                    // the file shrank
                    return Arrays.copyOf(b, off);
                }
                off += in_ret;
                len -= in_ret;
            }

            // One extra read tells whether the file grew after its size was taken.
            int restRet = fileInputStream.read();
            if (restRet == -1) {
                return b;
            }
            // The file grew; read the rest into further buffers.
            Queue<byte[]> output = new ArrayDeque<byte[]>(22);
            output.add(b);
            output.add(new byte[]{(byte) restRet});
            // Example: the size was 1000 but 1500 bytes are present. After 1001 bytes, readBytes
            // starts from highestOneBit(1001)=512, doubled to 1024, reads the last 499 bytes,
            // reaches end of stream and joins 1500 bytes.
            return ByteStreams.readBytes(fileInputStream, output, b.length + 1);
        } catch (Throwable e) {
            // Recording the failure makes close add its own failures as suppressed instead of
            // throwing them.
            closer.thrown = e;
            Throwables.throwIfInstanceOf(e, IOException.class);
            Throwables.throwIfUnchecked(e);
            throw new RuntimeException(e);
        } finally {
            closer.close();
        }
    }
}
