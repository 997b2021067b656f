/*
 * Supplies the insert-or-replace SQL for ims_registration_event and binds an
 * ImsRegistrationEntity's fields to its five placeholders in column order; an id of 0 becomes NULL
 * through nullif.
 */
package unnamed;

final class ImsRegistrationEventInsertAdapter extends InsertAdapter {
    public ImsRegistrationEventInsertAdapter() {
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `ims_registration_event` (`id`,`subId`,`imsEvent`,`imsCauseCode`,`logTimestamp`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(Statement statement, Object obj) {
        ImsRegistrationEntity imsRegistrationEntity = (ImsRegistrationEntity) obj;
        statement.bindLong(1, imsRegistrationEntity.id);
        statement.bindLong(2, imsRegistrationEntity.subId);
        // Only imsEvent is converted before binding; the other four fields are stored as they are.
        statement.bindLong(3, AccessNetworkUtils.toZeroBased(imsRegistrationEntity.imsEvent));
        statement.bindLong(4, imsRegistrationEntity.imsCauseCode);
        statement.bindLong(5, imsRegistrationEntity.logTimestamp);
    }
}
