/*
 * Wraps an int as the kind-1 config action: getConfigAction returns it, while the inherited
 * getLegacyConfigAction still throws. Equality and hashing use only the kind and the held value.
 */
package unnamed;

/**
 * Holds a config action (type 1).
 */
public final class ConfigActionWrapper extends ConfigActionOrLegacyConfigAction {
    private final int configAction;

    /**
     * @param configAction the configAction to wrap
     */
    public ConfigActionWrapper(int configAction) {
        this.configAction = configAction;
    }

    @Override
    public final int getConfigAction() {
        return configAction;
    }

    @Override
    public final int getKind() {
        return 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ConfigActionBase) {
            ConfigActionBase other = (ConfigActionBase) obj;
            // The kind test runs first, so getConfigAction is never called on a kind-2 object,
            // where it would throw. For example, a legacy wrapper holding 5 is unequal to this
            // wrapper holding 5.
            return other.getKind() == 1 && configAction == other.getConfigAction();
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return configAction;
    }

    @Override
    public final String toString() {
        return "ConfigActionOrLegacyConfigAction{" +
                "configAction=" + configAction +
                "}";
    }
}
