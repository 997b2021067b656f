/*
 * Supplies throwing defaults for both value getters, with a message built from getKind(), so each
 * subclass overrides only the getter its own kind uses.
 */
package unnamed;

abstract class ConfigActionOrLegacy extends ConfigActionBase {
    public ConfigActionOrLegacy() {
    }

    @Override
    public int getConfigAction() {
        throw new UnsupportedOperationException(TelephonyStatsWriter.toConfigActionName(getKind()));
    }

    @Override
    public int getLegacyConfigAction() {
        throw new UnsupportedOperationException(TelephonyStatsWriter.toConfigActionName(getKind()));
    }
}
