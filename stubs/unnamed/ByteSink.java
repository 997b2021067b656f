/* Stand-in for Okio's Sink as the bundled Okio copy implements and calls it. */
package unnamed;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface ByteSink extends Closeable, Flushable {
    void write(SegmentBuffer source, long byteCount) throws IOException;

    @Override
    void flush() throws IOException;

    IoTimeout timeout();

    @Override
    void close() throws IOException;
}
