package unnamed;

/** Holds the builder of the record that is being filled in. */
public final class RecordContext {
    public final LiteMessageBuilder recordBuilder;

    public RecordContext(LiteMessageBuilder recordBuilder) {
        this.recordBuilder = recordBuilder;
    }
}
