/*
 * Holds one shared logger that PayloadMapper uses for download-experiment warnings.
 */
package unnamed;

public final class MddLogTags {
    public static final Logger6 logger = Logger6.create("com/google/android/libraries/mdi/download/internal/logging/LogUtil$MDD");
}
