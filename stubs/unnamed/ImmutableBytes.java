/*
 * Stand-in for Tink's immutable byte sequence (com.google.crypto.tink.util.Bytes, as the first
 * commit inlined Tink's AES-GCM decryption): a copy of the bytes it is made of, which the
 * decryption step (SwitchCallback kind 7) reads as a_2.
 */
package unnamed;

public final class ImmutableBytes {
    public final byte[] a_2;

    public ImmutableBytes(byte[] bytes) {
        this.a_2 = bytes.clone();
    }
}
