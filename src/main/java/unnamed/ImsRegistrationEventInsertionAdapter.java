/*
 * Writes an ImsRegistrationEntity as one row of ims_registration_event, binding its fields in the
 * same order as the column list of the insert statement.
 */
package unnamed;

final class ImsRegistrationEventInsertionAdapter extends EntityInsertionAdapter {

  @Override
  public final String createQuery() {
    // nullif turns an id of 0 into NULL so the table assigns a new key, while a row with an
    // existing id is replaced.
    return "INSERT OR REPLACE INTO `ims_registration_event` (`id`,`subId`,`imsEvent`,`imsCauseCode`,`logTimestamp`) VALUES (nullif(?, 0),?,?,?,?)";
  }

  @Override
  public final void bind(SqlCursor statement, Object entity) {
    ImsRegistrationEntity imsEntity = (ImsRegistrationEntity) entity;
    statement.bindLong(1, imsEntity.id);
    statement.bindLong(2, imsEntity.subId);
    // imsEvent is stored after conversion by SconeUtil.toZeroBased, not as the raw entity value.
    statement.bindLong(3, SconeUtil.toZeroBased(imsEntity.imsEvent));
    statement.bindLong(4, imsEntity.imsCauseCode);
    statement.bindLong(5, imsEntity.logTimestamp);
  }

  public ImsRegistrationEventInsertionAdapter() {
  }
}
