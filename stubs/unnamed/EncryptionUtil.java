/*
 * Stand-in for Geller's end-to-end encryption utility (Google's internal sync library), which no
 * registry serves; the first commit holds its decryption step (SwitchCallback kind 7), which logs
 * through its logger.
 */
package unnamed;

public final class EncryptionUtil {
    public static final Logger6 logger = Logger6.forClassName("com/google/android/libraries/geller/e2ee/EncryptionUtil");

    private EncryptionUtil() {
    }
}
