/*
 * Holds the one logger that the model loader reports parse failures to.
 */
package unnamed;

public final class RandomForestLogger {
    public static final LoggerFactory LOGGER = LoggerFactory.getLogger("com/google/android/apps/scone/wifiscorer/scorer/RandomForestModule");
}
