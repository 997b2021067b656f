/*
 * Numeric key function whose behaviour depends on kind. Kind 0 measures the distance in degrees
 * between a Location context and a SarRuleEntry's powerDensity; any other kind scores an
 * EnablementState against a SconeSettings context through ScoreHelpers.computeScore.
 */
package unnamed;

import android.location.Location;

import java.util.function.ToDoubleFunction;

public final class ToDoubleKeyFunction implements ToDoubleFunction {

    private final int kind;
    public final Object context;

    public ToDoubleKeyFunction(Object context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final double applyAsDouble(Object object) {
        // Any nonzero kind takes the scoring branch.
        if (this.kind != 0) {
            EnablementState enablementState = (EnablementState) object;
            return ScoreHelpers.computeScore((SconeSettings) this.context, enablementState);
        }
        SarRuleEntry satellite = (SarRuleEntry) object;
        Location location = (Location) this.context;
        // Longitude 10.5 and powerDensity 8 give 2.5; values are compared directly, so 179 and
        // -179 give 358.
        return Math.abs(location.getLongitude() - satellite.powerDensity);
    }
}
