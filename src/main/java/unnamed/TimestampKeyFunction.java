package unnamed;

import java.util.Map;
import java.util.function.Function;

/**
 * Kind 0, the only kind its caller passes: a map entry's key, as the SIM reject cause totals are
 * keyed by the rules' deactivation reason.
 */
public final class TimestampKeyFunction implements Function {
    public TimestampKeyFunction(int kind) {
    }

    @Override
    public final Object apply(Object entry) {
        return ((Map.Entry) entry).getKey();
    }
}
