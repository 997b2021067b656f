/*
 * Holds one static logger, created from a fixed tag when the class loads.
 */
package unnamed;

public final class MddLogConstants {
    public static final LoggerFactory mddTag = LoggerFactory.getLogger("com/google/android/libraries/mdi/download/internal/logging/LogUtil$MDD");
}
