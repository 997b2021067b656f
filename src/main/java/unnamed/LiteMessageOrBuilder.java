package unnamed;

/** The message-or-builder view under another name; see {@link lpm}. */
public interface LiteMessageOrBuilder extends lpm {
}
