/*
 * Stand-in for the corpus loader of Google's internal Geller sync library; no
 * registry serves it. The first commit holds only the steps its futures run (MultiTaskFunction 6
 * and 7: registering the requested corpora and reading each corpus's data), which read it under
 * the names below, and nothing in the app creates one. It holds the account the corpora belong to
 * (b), the Geller store (c), the source of the encrypted corpora when there is one (o) and the
 * executor the per-corpus results are mapped on (h).
 */
package unnamed;

import com.google.android.libraries.geller.portable.Geller;
import com.google.common.base.Optional;

import java.util.concurrent.Executor;

public final class CorpusLoader {
    public final Optional b;
    public final Geller c;
    public final Optional o;
    public final Executor h;

    public CorpusLoader(Optional account, Geller geller, Optional encryptedSource, Executor executor) {
        this.b = account;
        this.c = geller;
        this.o = encryptedSource;
        this.h = executor;
    }
}
