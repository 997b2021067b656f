/*
 * Stand-in for Tink's AES-GCM helper (under its shrunk name, as the first commit inlined Tink's
 * AES-GCM decryption in SwitchCallback kind 7): b gives the GCM parameters of a ciphertext whose
 * first 12 bytes are the IV, with a 128-bit tag, and a the AES-GCM cipher, both from the platform's
 * JCE.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;

public final class AesGcmCipherFactory {
    private AesGcmCipherFactory() {
    }

    public static AlgorithmParameterSpec b(byte[] ciphertext) {
        return new GCMParameterSpec(128, ciphertext, 0, 12);
    }

    public static Cipher a() throws GeneralSecurityException {
        return Cipher.getInstance("AES/GCM/NoPadding");
    }
}
