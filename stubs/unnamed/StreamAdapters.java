/*
 * Stand-in for Okio's JVM stream adapters (okio.Okio / JvmOkio) as the bundled Okio copy calls
 * them: its logger and the sink that writes a buffer's segments to an OutputStream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.logging.Logger;

public final class StreamAdapters {
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");

    private StreamAdapters() {
    }

    /** A sink that hands every byte written to out, consuming it from the buffer. */
    public static ByteSink sink(final OutputStream out) {
        final IoTimeout timeout = new IoTimeout();
        return new ByteSink() {
            @Override
            public void write(SegmentBuffer source, long byteCount) throws IOException {
                RangeChecks.checkOffsetAndCount(source.size, 0L, byteCount);
                while (byteCount > 0L) {
                    BufferSegment head = source.head;
                    int toCopy = (int) Math.min(byteCount, head.limit - head.pos);
                    out.write(head.data, head.pos, toCopy);
                    head.pos += toCopy;
                    byteCount -= toCopy;
                    source.size -= toCopy;
                    if (head.pos == head.limit) {
                        source.head = head.pop();
                    }
                }
            }

            @Override
            public void flush() throws IOException {
                out.flush();
            }

            @Override
            public IoTimeout timeout() {
                return timeout;
            }

            @Override
            public void close() throws IOException {
                out.close();
            }

            @Override
            public String toString() {
                return "sink(" + out + ")";
            }
        };
    }
}
