/*
 * Wraps an int as the kind-2, legacy config action, mirroring the kind-1 wrapper:
 * getLegacyConfigAction returns the value and the inherited getConfigAction throws.
 */
package unnamed;

/**
 * Holds a legacy config action (type 2).
 */
public final class LegacyConfigActionWrapper extends ConfigActionOrLegacyConfigAction {
    private final int legacyConfigAction;

    /**
     * @param legacyConfigAction the legacyConfigAction to wrap
     */
    public LegacyConfigActionWrapper(int legacyConfigAction) {
        this.legacyConfigAction = legacyConfigAction;
    }

    @Override
    public final int getKind() {
        return 2;
    }

    @Override
    public final int getLegacyConfigAction() {
        return legacyConfigAction;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConfigActionBase) {
            ConfigActionBase other = (ConfigActionBase) obj;
            // The kind check short-circuits, so getLegacyConfigAction is never called on a kind-1
            // object, where it would throw.
            return other.getKind() == 2
                    && legacyConfigAction == other.getLegacyConfigAction();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal values of both kinds share a hash, which hashCode allows because equals still
        // tells them apart by kind.
        return legacyConfigAction;
    }

    @Override
    public final String toString() {
        return "ConfigActionOrLegacyConfigAction{" +
                "legacyConfigAction=" + legacyConfigAction +
                "}";
    }
}
