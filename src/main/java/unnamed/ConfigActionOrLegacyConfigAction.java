package unnamed;

/** Base whose accessors throw unless the held kind of action overrides them. */
abstract class ConfigActionOrLegacyConfigAction extends ConfigActionBase {

    public ConfigActionOrLegacyConfigAction() {}

    @Override
    public int getConfigAction() {
        // Reached when the held kind lacks this accessor, e.g. getConfigAction on a legacy (type
        // 2) wrapper.
        throw new UnsupportedOperationException(TelephonyStatsWriter.toConfigActionName(getKind()));
    }

    @Override
    public int getLegacyConfigAction() {
        throw new UnsupportedOperationException(TelephonyStatsWriter.toConfigActionName(getKind()));
    }
}
