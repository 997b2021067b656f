package unnamed;

import java.util.function.Function;

/**
 * The mapping steps of the relay metrics AP collector's missing-rails log argument (LazySupplier
 * kind 0): kind 1 takes a rail sample to its rail, a number no rail has to RAIL_UNKNOWN (as the
 * collector's unknown-rail check reads it); kind 17 takes a rail (PowerRail, or the older
 * collector's RailType) to its name.
 */
public final class ElementMapper implements Function {
    private final int kind;

    public ElementMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 1: {
                PowerRail rail = PowerRail.fromNumber(((RailSample) obj).railId);
                return rail == null ? PowerRail.RAIL_UNKNOWN : rail;
            }
            case 17:
                return ((Enum) obj).name();
            default:
                throw new UnsupportedOperationException("no caller shows element mapping kind " + this.kind);
        }
    }
}
