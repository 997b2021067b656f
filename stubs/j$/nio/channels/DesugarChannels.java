package j$.nio.channels;

import java.nio.channels.FileChannel;

/**
 * Stands in for the desugared JDK library's j$.nio.channels.DesugarChannels. On the JDK a
 * FileChannel is already the full one, so the conversion returns it as it is.
 */
public final class DesugarChannels {
    private DesugarChannels() {}

    public static FileChannel convertMaybeLegacyFileChannelFromLibrary(FileChannel channel) {
        return channel;
    }
}
