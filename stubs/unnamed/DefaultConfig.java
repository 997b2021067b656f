/*
 * Stand-in for the delete options of Geller (Google's internal sync library), which no registry
 * serves: EMPTY selects no keys, so a Geller delete with it (Geller.c) removes every element of the
 * corpus, as the wipeout before a commit (GroupTask kind 1) wants.
 */
package unnamed;

public final class DefaultConfig {
    public static final DefaultConfig EMPTY = new DefaultConfig();

    private DefaultConfig() {
    }
}
