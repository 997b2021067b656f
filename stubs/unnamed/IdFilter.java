/*
 * Stand-in for the id test that the bundled id collector (WorkTagEntry's ItemSource form) applies
 * to each item's id, under the name that copy uses.
 */
package unnamed;

public interface IdFilter {
    boolean accepts(int id);
}
