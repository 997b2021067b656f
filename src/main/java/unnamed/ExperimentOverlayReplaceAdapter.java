/*
 * Writes ParisExperimentOverlayRecord rows, replacing any that conflict. It uses the same
 * Defaults.bindEntry binding as the ignore-on-conflict adapter.
 */
package unnamed;

final class ExperimentOverlayReplaceAdapter extends bok {
    public ExperimentOverlayReplaceAdapter() {
    }

    @Override
    public final String a() {
        return "INSERT OR REPLACE INTO `ParisExperimentOverlayRecord` (`experimentOverlayId`,`matchCriteria`,`experimentData`) VALUES (?,?,?)";
    }

    @Override
    public final void b(brl statement, Object obj) {
        // obj must be an EntryKey, or the cast throws ClassCastException.
        Defaults.bindEntry(statement, (EntryKey) obj);
    }
}
