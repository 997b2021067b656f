/*
 * Legacy (kind 2) config action that wraps one int; getConfigAction keeps the inherited throwing
 * default, and isLegacy is true for it.
 */
package unnamed;

public final class LegacyConfigActionValue extends ConfigActionOrLegacy {
    private final int value;
    public LegacyConfigActionValue(int legacyConfigAction) {
        value = legacyConfigAction;
    }
    @Override
    public final int getKind() {
        return 2;
    }
    @Override
    public final int getLegacyConfigAction() {
        return value;
    }
    /**
     * Equal to any ConfigActionBase that reports kind 2 and the same legacy value. Checking the
     * kind first keeps getLegacyConfigAction from throwing on plain actions. A plain action with
     * the same number is never equal.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof ConfigActionBase) {
            ConfigActionBase other = (ConfigActionBase) obj;
            if (other.getKind() == 2 && value == other.getLegacyConfigAction()) {
                return true;
            }
        }
        return false;
    }
    public final int hashCode() {
        return value;
    }
    public final String toString() {
        return "ConfigActionOrLegacyConfigAction{legacyConfigAction=" + value + "}";
    }
}
