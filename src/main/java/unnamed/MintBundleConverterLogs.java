package unnamed;

/** The Mint bundle converter's logger, named after PerfStatsMintBundleConverter. */
public final class MintBundleConverterLogs {
    public static final Logger6 logger =
            Logger6.forClassName("com/google/android/apps/scone/perfstats/PerfStatsMintBundleConverter");

    private MintBundleConverterLogs() {
    }
}
