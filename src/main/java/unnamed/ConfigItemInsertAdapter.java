/*
 * Supplies the insert SQL for ParisConfigItem and passes a ConfigItem's three fields to the
 * statement in the column order of that SQL.
 */
package unnamed;

final class ConfigItemInsertAdapter extends bok {
    public ConfigItemInsertAdapter() {
    }

    @Override
    public final String a() {
        // OR ABORT makes a conflicting row fail the statement instead of replacing the stored row,
        // unlike the ParisBlob insert, which uses OR REPLACE.
        return "INSERT OR ABORT INTO `ParisConfigItem` (`subscriptionId`,`configKey`,`configValue`) VALUES (?,?,?)";
    }

    @Override
    public final void b(brl statement, Object obj) {
        ConfigItem configItem = (ConfigItem) obj;
        statement.g(1, configItem.subscriptionId);
        statement.i(2, configItem.configKey);
        statement.i(3, configItem.configValue);
    }
}
