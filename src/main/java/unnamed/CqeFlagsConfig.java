package unnamed;

/**
 * The Cqe flags as CqeFlagsDefaults answers them and CqeFlagsProvider hands them out: the CQE mode,
 * the short and default durations (kept as the strings the flags hold) and the two switches.
 */
public interface CqeFlagsConfig {
    long getCqeMode();

    String getDurationShort();

    String getDurationsDefault();

    boolean isCqeApnHelperEnabled();

    boolean isCqeEnabled();
}
