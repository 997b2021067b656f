package unnamed;

import androidx.work.impl.constraints.ConstraintsState;
import androidx.work.impl.constraints.OnConstraintsStateChangedListener;
import androidx.work.impl.model.WorkSpec;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * The collector that the constraint listening coroutine (SconeCoroutine case 3) hands each
 * constraints state of one work spec to: the listener hears of the spec and its new state.
 */
public final class ConstraintCollector implements FlowCollector {
    private final int kind;
    public final Object listener;
    public final Object workSpec;

    /** The only kind its caller passes is 0. */
    public ConstraintCollector(Object listener, Object workSpec, int kind) {
        this.kind = kind;
        this.listener = listener;
        this.workSpec = workSpec;
    }

    @Override
    public final Object emit(Object state, Continuation continuation) {
        ((OnConstraintsStateChangedListener) listener).onConstraintsStateChanged((WorkSpec) workSpec, (ConstraintsState) state);
        return Unit.INSTANCE;
    }
}
