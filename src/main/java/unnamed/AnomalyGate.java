/*
 * Gates one anomaly: passes when the anomaly reports itself enabled, or when forced is set, which
 * overrides a disabled anomaly.
 */
package unnamed;

import java.util.function.BooleanSupplier;

public final class AnomalyGate implements BooleanSupplier {

    public final Anomaly anomaly;
    public final boolean forced;

    public AnomalyGate(Anomaly anomaly, boolean forced) {
        this.anomaly = anomaly;
        this.forced = forced;
    }

    @Override
    public final boolean getAsBoolean() {
        return anomaly.isEnabled() || forced;
    }

}
