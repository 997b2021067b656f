package unnamed;

/** Message base under another name; the runtime is {@link ProtoMessage} and {@link lol}. */
public abstract class ValueCache extends ProtoMessage {
    protected ValueCache() {
    }
}
