package unnamed;

/**
 * The state record ProtoMapper's default kind (no caller builds it) turns into a SnapshotProto:
 * the fields it reads. State and reason are numbered from 1; 0 stands for none.
 */
public final class RecordSnapshot {
    public long timestamp;
    public int state;
    public boolean enabled;
    public boolean active;
    public boolean pending;
    public int reason;
}
