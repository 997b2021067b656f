package unnamed;

/**
 * Another of the graph's switching factories with no providers: kind picks what get() makes;
 * holders such as ExperimentFeatureUpdateBindingHolder.a hold one each.
 */
public final class dmo implements jnd {
    private final int kind;

    public dmo(int kind) {
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0: {
                return new ModemUtils(0);
            }
            case 1: {
                return new TelephonyStatsWriter(0);
            }
            case 6: {
                // The Wi-Fi config updater's modem utils (WifiConfigModemUtilsBindingHolder.a, bound present as gT).
                return new ModemUtils(0);
            }
            default:
                // No reader in the graph fixes what the other kinds build.
                throw new AssertionError(kind);
        }
    }
}
