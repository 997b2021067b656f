package unnamed;

/**
 * One flag snapshot update as MultiTaskCallable kind 12 runs it: the source whose store and
 * executor it uses, the snapshot's uri in that store and the flags it carries (logged when the
 * update fails). Not the relay metrics SnapshotTask, which queues a metrics write.
 */
public final class SnapshotUpdateTask {
    public final Object source;
    public final Object uri;
    public final Object flags;

    public SnapshotUpdateTask(Object source, Object uri, Object flags) {
        this.source = source;
        this.uri = uri;
        this.flags = flags;
    }
}
