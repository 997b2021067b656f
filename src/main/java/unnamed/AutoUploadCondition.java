package unnamed;

import java.util.function.BooleanSupplier;

/**
 * The auto-upload check of one bug report: the report's caller asked for it (a UUID on the
 * auto-upload list), or the anomaly's own check allows it.
 */
public final class AutoUploadCondition implements BooleanSupplier {
    private final Anomaly anomaly;
    private final boolean requested;

    public AutoUploadCondition(Anomaly anomaly, boolean requested) {
        this.anomaly = anomaly;
        this.requested = requested;
    }

    @Override
    public final boolean getAsBoolean() {
        return requested || anomaly.stateCheck.getAsBoolean();
    }
}
