package unnamed;

import java.io.IOException;

/**
 * A BytesParser whose parse method is named a. The message parsers behind it throw when the bytes
 * hold no message of their type; parse hands that on unchecked, as a flag value that does not read.
 */
public interface ThrowingBytesParser extends BytesParser {
    Object a(byte[] bytes) throws IOException;

    @Override
    default Object parse(byte[] bytes) {
        try {
            return a(bytes);
        } catch (IOException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
