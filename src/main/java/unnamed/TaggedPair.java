package unnamed;

/**
 * A counter write waiting for its value: the field it reads (subject) and the builder it writes
 * into (receiver), as the group counter collector pairs each found field with its cell's builder.
 * The kind and the marker are the generated pair's and are not read.
 */
public final class TaggedPair {
    public final Object subject;
    public final Object receiver;

    public TaggedPair(Object subject, Object receiver, int kind, byte[] marker) {
        this.subject = subject;
        this.receiver = receiver;
    }
}
