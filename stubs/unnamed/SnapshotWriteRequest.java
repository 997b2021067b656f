/*
 * Stand-in for the write opener of the maker's file storage library (no registry serves it): the
 * flag snapshot update (MultiTaskCallable kind 12; the first commit names it SnapshotRequest there,
 * the name the other version's snapshot task holds) writes the snapshot message through it, with
 * its write options, to a URI of the storage (ConfigStore2.update).
 */
package unnamed;

public final class SnapshotWriteRequest {
    public final lpl message;
    public ScorerParams[] requestOptions = new ScorerParams[0];

    public SnapshotWriteRequest(lpl message) {
        this.message = message;
    }
}
