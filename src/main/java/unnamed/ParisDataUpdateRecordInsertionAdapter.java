/*
 * Supplies the ParisDataUpdateRecord insert statement and binds a DataUpdateRecord into its four
 * placeholders. The last of them is one integer that records both the config action and whether it
 * is legacy.
 */
package unnamed;

final class ParisDataUpdateRecordInsertionAdapter extends bym {

  @Override
  public final String a() {
    return "INSERT OR ABORT INTO `ParisDataUpdateRecord`"
        + " (`subscriptionId`,`parisVersion`,`parisDelta`,`configActionOrLegacyConfigAction`)"
        + " VALUES (?,?,?,?)";
  }

  @Override
  public final void b(cbk statement, Object o) {
    DataUpdateRecord entity = (DataUpdateRecord) o;
    statement.h(1, entity.subscriptionId);
    statement.j(2, entity.parisVersion.toString());
    statement.f(3, entity.parisDelta.j());
    ConfigActionBase configAction = entity.configAction;
    // Legacy config actions carry bit 30 so they can be told apart from config actions.
    statement.h(
        4,
        (configAction.isLegacy()
                ? Integer.valueOf(configAction.getLegacyConfigAction() | 0x40000000)
                : Integer.valueOf(configAction.getConfigAction()))
            .intValue());
  }

  public ParisDataUpdateRecordInsertionAdapter() {}
}
