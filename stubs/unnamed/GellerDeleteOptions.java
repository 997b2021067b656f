/*
 * Stand-in for the delete options of Geller (Google's internal sync library), which no registry
 * serves: EMPTY selects no keys, so a Geller delete with it (Geller.c) removes every element of the
 * corpus, as the wipeout before a commit (GroupTask kind 1, which names them DefaultConfig, a name
 * another caller uses for a list constant) wants.
 */
package unnamed;

public final class GellerDeleteOptions {
    public static final GellerDeleteOptions EMPTY = new GellerDeleteOptions();

    private GellerDeleteOptions() {
    }
}
