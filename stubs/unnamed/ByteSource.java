/* Stand-in for Okio's Source as the bundled Okio copy implements and calls it. */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public interface ByteSource extends Closeable {
    long read(SegmentBuffer sink, long byteCount) throws IOException;

    IoTimeout timeout();

    @Override
    void close() throws IOException;
}
