/*
 * Holds only a class logger, published under both logger and LOGGER as one instance.
 */
package unnamed;

public final class LastValidatedApnSettingGenerator {
    public static final ClassLogger logger = ClassLogger.forPath("com/google/android/apps/scone/connectivitymonitor/connectivityhealth/datahealth/LastValidatedApnSettingGenerator");
    public static final ClassLogger LOGGER = logger;
}
