/*
 * Stand-in for the Play Store client library's (Play Core) Play Store package check as
 * DownloadManager's Play Store form calls it: its logger, and the test that the installed
 * Play Store is signed with the Play Store's certificate. The certificate is not in the first
 * commit, so hasValidSignature cannot be written and throws.
 */
package unnamed;

import android.content.pm.Signature;

public final class PlayStoreLogger {
    public static final PlayCoreLogger LOGGER = new PlayCoreLogger("PlayStoreLogger");

    private PlayStoreLogger() {
    }

    public static boolean hasValidSignature(Signature[] signatures) {
        throw new UnsupportedOperationException("Play Store certificate not known");
    }
}
