package unnamed;

import androidx.preference.SwitchPreferenceCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * Flow collectors merged into one class, chosen by kind, each handing a collected value to its
 * target. Kind 5 keeps the private network settings screen's main switch in step with the stored
 * opt-out (ConnectionController.settingsFlow): the switch is on while the user has not opted out,
 * the inverse of what its change listener writes through setOptedOut. Kind 4 collects a speed test
 * session's traffic flow into its measurement session; no version here shows what it does with a
 * value, so it throws, as the generated code does for steps it does not show.
 * Kinds 0 and 1 are the copied library collectors of SuspendLambdaImpl cases 2 and 1, which
 * nothing builds; they throw too.
 */
public final class CollectorAdapter implements FlowCollector {
    private final Object target;
    private final int kind;

    public CollectorAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (kind) {
            case 5:
                ((SwitchPreferenceCompat) target).setChecked(!(Boolean) value);
                return Unit.INSTANCE;
            default:
                throw null;
        }
    }
}
