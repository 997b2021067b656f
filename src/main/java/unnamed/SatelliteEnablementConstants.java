package unnamed;

import java.time.Duration;

/**
 * The trace-id log key and the 30-second timeout under the names the satellite enablement code
 * reads them by.
 */
public final class SatelliteEnablementConstants extends TraceConstants {
    public static final Duration SATELLITE_REQUEST_TIMEOUT = TIMEOUT;
}
