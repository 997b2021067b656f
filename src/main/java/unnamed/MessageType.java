package unnamed;

/** Every message under another version's name for the base; see {@link lol}. */
public interface MessageType {
    boolean isWritable();
}
