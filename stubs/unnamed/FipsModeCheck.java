/*
 * Stand-in for Tink's FIPS utility (com.google.crypto.tink.config.internal.TinkFipsUtil, as the
 * first commit inlined Tink's AES-GCM decryption): a() tells whether only FIPS algorithms may be
 * used, which is so only in a FIPS build of Tink; this build bundles none, so it never is. a is the
 * logger the check writes to.
 */
package unnamed;

import java.util.logging.Logger;

public final class FipsModeCheck {
    public static final Logger a = Logger.getLogger("com.google.crypto.tink.config.internal.TinkFipsUtil");

    private FipsModeCheck() {
    }

    public static boolean a() {
        return false;
    }
}
