/*
 * Stand-in for a corpus config message of Geller (Google's internal sync library, under its shrunk
 * name), which no registry serves; the first commit only passes it on (MultiTaskFunction kind 9),
 * so it has no members here.
 */
package unnamed;

public final class lsf {
}
