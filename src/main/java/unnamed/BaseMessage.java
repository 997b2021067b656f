package unnamed;

/** Every message under another version's name for the base; see {@link lol}. */
public interface BaseMessage {
    /** A modifiable copy of a list field, with room to grow. */
    static <L extends low> L mutableCopy(low list) {
        return lol.mutableCopy(list);
    }
}
