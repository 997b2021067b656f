/*
 * Stand-in for Geller's builder (com.google.android.libraries.geller.portable), a library of the
 * maker that no registry serves: what the app sets a Geller up with before Geller's constructor
 * takes it. The three executors run Geller's work, the list names the corpora to register, f says
 * whether the store is used (the app turns it off) and i holds the optional client configuration.
 * The Geller stand-in runs its work on a thread of its own.
 */
package unnamed;

import android.content.Context;

import com.google.common.base.Optional;

import java.util.Collection;
import java.util.concurrent.Executor;

public final class GellerBuilder {
    public final Context context;
    public final Executor backgroundExecutor;
    public final Executor lightweightExecutor;
    public final Executor blockingExecutor;
    public final Collection corpora;
    public boolean f = true;
    public Optional i = Optional.absent();

    public GellerBuilder(Context context, Executor backgroundExecutor, Executor lightweightExecutor, Executor blockingExecutor, Collection corpora) {
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.blockingExecutor = blockingExecutor;
        this.corpora = corpora;
    }
}
