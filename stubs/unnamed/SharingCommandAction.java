/*
 * Stand-in for kotlinx.coroutines' shareIn/stateIn sharing lambda (the action its launcher maps
 * each SharingCommand to), which the shrinker merged with the app's suspend lambdas; the library
 * keeps it private, so it is written here from CallTestSessionContinuation body 7. Called members
 * only.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharingCommand;

public final class SharingCommandAction implements Function2<Object, Object, Object> {
    private final Flow upstream;
    private final MutableSharedFlow shared;
    private final Object initialValue;

    /** initialValue is the value a reset of the replay cache goes back to, or NO_VALUE for none. */
    public SharingCommandAction(Flow upstream, MutableSharedFlow shared, Object initialValue, Continuation continuation, int kind) {
        this.upstream = upstream;
        this.shared = shared;
        this.initialValue = initialValue;
    }

    /**
     * START collects the upstream into the shared flow (mapLatest cancels it on the next command);
     * STOP does nothing; STOP_AND_RESET_REPLAY_CACHE empties the replay cache, or puts the initial
     * value back when there is one.
     */
    @Override
    public Object invoke(Object command, Object continuation) {
        if (command == SharingCommand.START) {
            return upstream.collect(shared, (Continuation) continuation);
        }
        if (command == SharingCommand.STOP_AND_RESET_REPLAY_CACHE) {
            if (initialValue == NO_VALUE) {
                shared.resetReplayCache();
            } else {
                shared.tryEmit(initialValue);
            }
        }
        return Unit.INSTANCE;
    }

    /** The marker for a sharing without an initial value. */
    public static final Object NO_VALUE = new Object();
}
