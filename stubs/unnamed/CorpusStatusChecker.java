/*
 * Stand-in for the corpus status checker of Geller's sync scheduler (Google's internal sync
 * library), which no registry serves: the scheduler's build step (CallbackAdapter kind 18, which
 * names it PlayStoreChecker, the name of the app's store migration mode) makes one over the
 * scheduler's GellerConfigStore. How it checks is not shown by the first commit.
 */
package unnamed;

public final class CorpusStatusChecker {
    public final GellerConfigStore configStore;

    public CorpusStatusChecker(GellerConfigStore configStore) {
        this.configStore = configStore;
    }
}
