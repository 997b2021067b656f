/*
 * Stand-in for a record being filled in by a record-processing library of the maker that no
 * registry serves; the first commit holds only its query step (SwitchCallback kind 6), which reads
 * the session time (SessionProto.c, in milliseconds) from the message of its builder.
 */
package unnamed;

public final class SessionRecord {
    public final log builder;

    public SessionRecord(log builder) {
        this.builder = builder;
    }
}
