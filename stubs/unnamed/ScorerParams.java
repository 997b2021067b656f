/*
 * Stand-in for a write option of the maker's file storage library (no registry serves it), as the
 * flag snapshot update (MultiTaskCallable kind 12) hands one new option with each write
 * (SnapshotWriteRequest.requestOptions). The first commit shows no member of it, and the storage
 * here (ConfigStore2.update) reads none.
 */
package unnamed;

public final class ScorerParams {
}
