package unnamed;

/**
 * Holds one shared ConfigRecord, created once with the argument 19.
 */
public final class FlagsHolderB {
    public static final ConfigRecord flags = new ConfigRecord(19);
}
