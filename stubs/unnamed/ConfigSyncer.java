/*
 * Stand-in for the client config syncer of the file-group download library (MDD), a library of the
 * maker that no registry serves, as the older download steps (SwitchingAsyncFunction kinds 11 and
 * 12) hold it: a sequencer its sync runs through, which also gives the latest stored file, and the
 * executor its steps run on.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class ConfigSyncer {
    /** Runs the syncs one after another and gives the latest stored file. */
    public interface Sequencer {
        ListenableFuture submitAsync(Callable sync, Executor executor);

        ListenableFuture latest();
    }

    public final Sequencer sequencer;
    public final Executor executor;

    public ConfigSyncer(Sequencer sequencer, Executor executor) {
        this.sequencer = sequencer;
        this.executor = executor;
    }
}
