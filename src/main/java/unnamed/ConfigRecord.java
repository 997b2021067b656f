package unnamed;

/**
 * The shared record each holder (SarSlot8 to SarSlot14, StatsConfigHolder, StatsDefaults,
 * CbrsConstants2, SizedCacheHolder, FlagsHolderA, FlagsHolderB, ConfigConstants) builds once with
 * its own kind when the class loads. No caller reads more than the kind it was built with.
 */
public final class ConfigRecord {
    public final int kind;

    public ConfigRecord(int kind) {
        this.kind = kind;
    }
}
