/*
 * Stand-in for an end-to-end encryption key of Geller (Google's internal sync library), which no
 * registry serves; the decryption step (SwitchCallback kind 7) reads its raw AES key bytes.
 */
package unnamed;

public final class EncryptionKey {
    public final byte[] keyBytes;

    public EncryptionKey(byte[] keyBytes) {
        this.keyBytes = keyBytes;
    }
}
