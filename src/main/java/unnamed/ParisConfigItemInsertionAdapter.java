/*
 * Supplies the ParisConfigItem insert statement and binds one ConfigItem's subscription id, key
 * and value to placeholders 1 to 3 in column order.
 */
package unnamed;

final class ParisConfigItemInsertionAdapter extends bym {
  @Override
  public final String a() {
    // OR ABORT makes the statement fail when the subscriptionId and configKey pair already exists,
    // instead of replacing the row.
    return "INSERT OR ABORT INTO `ParisConfigItem` (`subscriptionId`,`configKey`,`configValue`)"
        + " VALUES (?,?,?)";
  }

  @Override
  public final void b(cbk statement, Object o) {
    ConfigItem entity = (ConfigItem) o;
    statement.h(1, entity.subscriptionId);
    statement.j(2, entity.configKey);
    statement.j(3, entity.configValue);
  }

  public ParisConfigItemInsertionAdapter() {}
}
