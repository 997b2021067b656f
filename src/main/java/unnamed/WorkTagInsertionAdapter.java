package unnamed;

/**
 * Inserts one tag row of a work spec; a row already there stays (WorkManager's WorkTag table).
 */
final class WorkTagInsertionAdapter extends EntityInsertionAdapter {
    @Override
    public final String createQuery() {
        return "INSERT OR IGNORE INTO `WorkTag` (`tag`,`work_spec_id`) VALUES (?,?)";
    }

    @Override
    public final void bind(SqlCursor statement, Object entity) {
        // WorkTagDaoImpl stores the tag as target and the work spec id as source.
        WorkTagEntry entry = (WorkTagEntry) entity;
        statement.bindString(1, (String) entry.target);
        statement.bindString(2, (String) entry.source);
    }
}
