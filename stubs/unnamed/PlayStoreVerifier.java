/*
 * Stand-in for Play core's Play Store check (the maker's Play library, kept out of the build): its
 * logger and whether the installed Play Store is signed with the Play Store's keys. The keys are
 * not shown anywhere, so the signature check throws.
 */
package unnamed;

import android.content.pm.Signature;

public final class PlayStoreVerifier {
    public static final CurrentLocationHolder LOGGER = new CurrentLocationHolder((LogSink) null);

    private PlayStoreVerifier() {}

    public static boolean hasValidSignature(Signature[] signatures) {
        throw new UnsupportedOperationException("Play Store signing keys are not known here");
    }
}
