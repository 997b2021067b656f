/*
 * Stand-in for Cronet's upload body over a byte buffer (UploadDataProviders' ByteBufferUploadProvider)
 * as IoUtil.wrapUploadBytes makes it: the Cronet stand-in's UploadDataProvider over the buffer.
 */
package unnamed;

import java.nio.ByteBuffer;

import org.chromium.net.UploadDataProvider;

public final class ByteBufferUploadProvider extends UploadDataProvider {
    private final ByteBuffer buffer;

    public ByteBufferUploadProvider(ByteBuffer buffer) {
        this.buffer = buffer;
    }

    /** The body's length: the bytes left in the buffer. */
    public long getLength() {
        return buffer.limit();
    }
}
