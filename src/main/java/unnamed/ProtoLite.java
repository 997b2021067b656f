package unnamed;

/** Every message under another version's name for the base, with its numbered operations; see {@link lol}. */
public interface ProtoLite {
    Object dispatch(int method, Object arg);

    boolean isMutable();
}
