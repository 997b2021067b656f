/*
 * Gives the SQL that inserts or replaces a ParisExperimentDelta row, and binds an entry's
 * subscriptionId and serialized experimentDelta to its two placeholders.
 */
package unnamed;

final class ExperimentDeltaInserter extends bym {

    @Override
    public final String a() {
        return "INSERT OR REPLACE INTO `ParisExperimentDelta` (`subscriptionId`,`experimentDelta`) VALUES (?,?)";
    }

    @Override
    public final void b(cbk statement, Object entity) {
        ExperimentEntry experimentEntity = (ExperimentEntry) entity;
        statement.bindLong(1, experimentEntity.subscriptionId);
        statement.bindBlob(2, experimentEntity.experimentDelta.toByteArray());
    }

    public ExperimentDeltaInserter() {
    }

}
