/*
 * Stand-in for the settings of a record-processing library of the maker that no registry serves:
 * ListenerCallback kind 15 reads the fallback value of their options when it picks the record
 * options from a flag.
 */
package unnamed;

public final class ProcessingSettings {
    /** The settings' options. */
    public static final class Options {
        public final Object fallbackValue;

        public Options(Object fallbackValue) {
            this.fallbackValue = fallbackValue;
        }
    }

    public final Options options;

    public ProcessingSettings(Options options) {
        this.options = options;
    }
}
