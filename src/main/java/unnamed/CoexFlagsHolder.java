/*
 * Keeps one shared holder that wraps a DefaultCoexFlags in a ConfigHolderImpl, and offers static
 * shortcuts that each read INSTANCE.get() and call one CoexFlags getter. Several shortcuts use
 * shorter names than the getters they call; for example, isRepeatedMipiInDiffSets calls
 * isBandAvoidanceRepeatedMipiInDiffSets.
 */
package unnamed;

public final class CoexFlagsHolder implements ConfigHolder2 {
    public static final CoexFlagsHolder INSTANCE = new CoexFlagsHolder();
    private final ConfigHolder2 provider;

    public CoexFlagsHolder() {
        DefaultCoexFlags defaultCoexFlags = new DefaultCoexFlags();
        this.provider = new ConfigHolderImpl(defaultCoexFlags);
    }

    public static boolean isRepeatedMipiInDiffSets() {
        return INSTANCE.get().isBandAvoidanceRepeatedMipiInDiffSets();
    }

    public static boolean isBluetoothSarForWearEnabled() {
        return INSTANCE.get().isBluetoothSarFeatureForWearEnabled();
    }

    public static boolean isCapSensorsFixRegisterUnregister() {
        return INSTANCE.get().isCapSensorsFixRegisterUnregister();
    }

    public static boolean isCapSensorsUnfoldedFolded() {
        return INSTANCE.get().isEnableCapSensorsUnfoldedFolded();
    }

    public static boolean isHallSensorVersionTwoEnabled() {
        return INSTANCE.get().isHallSensorVersionTwoEnabled();
    }

    public static boolean isSscConfigEnabled() {
        return INSTANCE.get().isSscConfigEnabled();
    }

    public static boolean isThreadSarFeatureEnabled() {
        return INSTANCE.get().isThreadSarFeatureEnabled();
    }

    @Override // ConfigHolder2
    public final CoexFlags get() {
        // Casts back through ConfigHolderImpl to read its value field. This holds because the
        // constructor is the only place provider is set.
        return (CoexFlags) ((ConfigHolderImpl) this.provider).value;
    }
}
