/*
 * Stand-in for the encrypted corpus source of Geller (Google's internal sync library), which no
 * registry serves: the corpus loader (MultiTaskFunction kind 7) loads an ENCRYPTED_ corpus's data
 * for an account name through its loader (b) and maps it on its executor (c).
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class EncryptedCorpusSource {
    /** Loads the encrypted data of an account. */
    public interface Loader {
        ListenableFuture a(String accountName);
    }

    public final Loader b;
    public final Executor c;

    public EncryptedCorpusSource(Loader b, Executor c) {
        this.b = b;
        this.c = c;
    }
}
