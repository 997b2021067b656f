/*
 * Stand-in for the result of a file group cleanup of the download library (MDD), a library of the
 * maker that no registry serves; the step after it (AsyncStepFunction kind 15) only casts it, so it
 * has no members here.
 */
package unnamed;

public final class CleanupResult {
}
