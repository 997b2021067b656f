/*
 * Plain (kind 1) config action that wraps one int; getLegacyConfigAction keeps the inherited
 * default, which throws.
 */
package unnamed;

public final class ConfigActionValue extends ConfigActionOrLegacy {
    private final int value;

    public ConfigActionValue(int configAction) {
        value = configAction;
    }

    @Override
    public final int getConfigAction() {
        return value;
    }

    @Override
    public final int getKind() {
        return 1;
    }

    /**
     * Equal to any ConfigActionBase that reports kind 1 and the same value, not only to this
     * class. The kind check runs first, so getConfigAction is never called on a legacy action,
     * which would throw.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof ConfigActionBase) {
            ConfigActionBase other = (ConfigActionBase) obj;
            if (other.getKind() == 1 && value == other.getConfigAction()) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return value;
    }

    public final String toString() {
        return "ConfigActionOrLegacyConfigAction{configAction=" + value + "}";
    }
}
