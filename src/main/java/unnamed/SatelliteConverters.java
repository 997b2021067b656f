/*
 * Holds one converter per satellite metrics enum in package-private static fields, created once
 * when the class initializes.
 */
package unnamed;

import java.util.function.Function;

/** Shared converter instances for the satellite metrics atom enums. */
public final class SatelliteConverters {
    /**
     * The fields are raw Function values, so callers must cast the results to the enum type they
     * expect.
     */
    static final Function modemStateConverter = new LenientModemStateConverter();
    static final Function sessionTypeConverter = new SessionTypeConverter();
    static final Function apModemStateConverter = new LenientApModemStateConverter();
    static final Function compassAccuracyConverter = new CompassAccuracyConverter();
    static final Function satellitePointingStateConverter = new SatellitePointingStateConverter();
    static final Function sessionTriggerSourceConverter = new SessionTriggerSourceConverter();
    static final Function signalStrengthConverter = new SignalStrengthConverter();
    static final Function requestReasonConverter = new LenientRequestReasonConverter();
}
