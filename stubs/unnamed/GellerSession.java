/*
 * Stand-in for a Geller session (Google's internal sync library), which no registry serves: the
 * update steps (AsyncStepFunction kinds 3 and 4) read its Geller store, its session key and the
 * executor its follow-up steps run on, and set the keys of a corpus through forCorpus.
 */
package unnamed;

import com.google.android.libraries.geller.portable.Geller;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

public final class GellerSession {
    public final Geller geller;
    public final String sessionKey;
    public final Executor executor;
    private final Map<Object, CorpusKeys> corpora = new ConcurrentHashMap<>();

    public GellerSession(Geller geller, String sessionKey, Executor executor) {
        this.geller = geller;
        this.sessionKey = sessionKey;
        this.executor = executor;
    }

    /** The session's keys of one corpus, made on first use. */
    public CorpusKeys forCorpus(FeatureName corpus) {
        return corpora.computeIfAbsent(corpus, c -> new CorpusKeys());
    }

    /** The keys a session holds for one corpus. */
    public static final class CorpusKeys {
        public volatile Set keys;

        public void setKeys(Set keys) {
            this.keys = keys;
        }
    }
}
