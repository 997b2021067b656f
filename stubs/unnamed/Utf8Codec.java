/* Stand-in for Okio's UTF-8 encoder (asUtf8ToByteArray) as IoUtil.encodeUtf8 calls it. */
package unnamed;

import java.nio.charset.StandardCharsets;

public final class Utf8Codec {
    private Utf8Codec() {
    }

    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
