package unnamed;

/** The log config key under the name the satellite selection task tags its lines with. */
public final class SatelliteTelephonyFlags {
    public static final LogTag configName = LogConfigAnnotation.LOG_CONFIG_KEY;

    private SatelliteTelephonyFlags() {
    }
}
