/*
 * Stand-in for the pending result a Clearcut log call gives (Play services' PendingResult of a
 * Status, kept out of the build as the maker's SDK); nothing reads its members.
 */
package unnamed;

public interface CompletedResult {
}
