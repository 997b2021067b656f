package unnamed;

/** The schema finder under another version's name; see {@link SchemaFinder}. */
public final class MessageSchemaLite extends SchemaFinder {
    public static final MessageSchemaLite INSTANCE = new MessageSchemaLite();

    private MessageSchemaLite() {
    }
}
