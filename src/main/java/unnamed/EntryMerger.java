package unnamed;

/**
 * One step of a shared-preferences migration: folds the preferences the holder reads into the
 * stored message and returns the message to keep. StatsMerger is its only implementation.
 */
public interface EntryMerger {
    BatchInput mergeEntries(CurrentLocationHolder holder, BatchInput input);
}
