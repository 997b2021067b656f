package unnamed;

/** The schema finder under another version's name; see {@link lpt}. */
public final class MessageSchemaLite extends lpt {
    public static final MessageSchemaLite INSTANCE = new MessageSchemaLite();

    private MessageSchemaLite() {
    }
}
