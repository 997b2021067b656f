/*
 * Stand-in for an encrypted element of Geller (Google's internal sync library), which no registry
 * serves; the decryption step (SwitchCallback kind 7) reads its ciphertext (c): a 12-byte IV, then
 * the AES-GCM ciphertext and tag.
 */
package unnamed;

public final class EncryptedElement {
    public final lnn c;

    public EncryptedElement(lnn c) {
        this.c = c;
    }
}
