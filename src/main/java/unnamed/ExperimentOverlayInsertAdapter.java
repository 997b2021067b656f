/*
 * Inserts ParisExperimentOverlayRecord rows, skipping any that conflict, with the values passed
 * through Defaults.bindEntry.
 */
package unnamed;

final class ExperimentOverlayInsertAdapter extends bok {
    public ExperimentOverlayInsertAdapter() {
    }

    @Override
    public final String a() {
        // OR IGNORE keeps the stored row on conflict. ExperimentOverlayReplaceAdapter has the same
        // columns and binding but overwrites instead.
        return "INSERT OR IGNORE INTO `ParisExperimentOverlayRecord` (`experimentOverlayId`,`matchCriteria`,`experimentData`) VALUES (?,?,?)";
    }

    @Override
    public final void b(brl statement, Object obj) {
        Defaults.bindEntry(statement, (EntryKey) obj);
    }
}
