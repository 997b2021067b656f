/*
 * Supplies the ParisExperimentDelta insert, passing an ExperimentEntry's id and the j() of its
 * delta in column order. DbQueryOperation's default mode reads these rows back.
 */
package unnamed;

final class ExperimentDeltaInsertAdapter extends bok {
    public ExperimentDeltaInsertAdapter() {
    }

    @Override
    public final String a() {
        // OR REPLACE lets a conflicting row be overwritten by the new one rather than failing.
        return "INSERT OR REPLACE INTO `ParisExperimentDelta` (`subscriptionId`,`experimentDelta`) VALUES (?,?)";
    }

    @Override
    public final void b(brl statement, Object obj) {
        ExperimentEntry experimentDelta = (ExperimentEntry) obj;
        statement.g(1, experimentDelta.subscriptionId);
        statement.e(2, experimentDelta.experimentDelta.j());
    }
}
