/*
 * Holds the collaborators that the experiment overlay deployment steps share. The context and
 * service class are used to build retry intents, alongside the deployer, the record store, and the
 * executor on which AsyncDispatchFunction kinds 0 and 1 and ExperimentOverlayCallback chain their
 * work. It has no behaviour of its own, and every field is set once in the constructor.
 */
package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.content.Context;

import java.time.Duration;

public final class ExperimentOverlayUpdateHandler {
    public static final Logger6 log = Logger6.forName("com/google/android/apps/scone/modem/ExperimentOverlayUpdateHandler");
    /**
     * A second name for the same logger instance.
     */
    public static final Logger6 logger = log;
    /**
     * The wait between a failed deploy attempt and its retry alarm.
     */
    static final Duration retryDelay = Duration.ofSeconds(60L);
    public final Context context;
    public final Class serviceClass;
    public final ModemConfigUpdater deployer;
    public final WrappedState callbacks;
    public final ParisRecordRepository store;
    public final ListeningExecutorService executor;

    public ExperimentOverlayUpdateHandler(Context context, Class serviceClass, ModemConfigUpdater deployer, WrappedState callbacks, ParisRecordRepository store, ListeningExecutorService executor) {
        this.context = context;
        this.serviceClass = serviceClass;
        this.deployer = deployer;
        this.callbacks = callbacks;
        this.store = store;
        this.executor = executor;
    }
}
