/*
 * Stand-in for the update task of Geller (Google's internal sync library), which no registry
 * serves: the update step (AsyncStepFunction kind 3) submits kind 2 on the Geller executor with the
 * store, a timer, the session key, the spec, the corpus and the started timer. What the update does
 * is not shown by the first commit, so call throws.
 */
package unnamed;

import com.google.android.libraries.geller.portable.Geller;
import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

public final class UpdateTask implements AsyncCallable {
    private final int kind;
    public final Geller geller;
    public final TimerCell timer;
    public final String sessionKey;
    public final GellerSpec spec;
    public final FeatureName corpus;
    public final TimerCell startedTimer;

    public UpdateTask(Geller geller, TimerCell timer, String sessionKey, GellerSpec spec, FeatureName corpus,
            TimerCell startedTimer, int kind) {
        this.geller = geller;
        this.timer = timer;
        this.sessionKey = sessionKey;
        this.spec = spec;
        this.corpus = corpus;
        this.startedTimer = startedTimer;
        this.kind = kind;
    }

    @Override
    public ListenableFuture call() {
        throw new UnsupportedOperationException("Geller update " + kind + " is not shown by the app");
    }
}
