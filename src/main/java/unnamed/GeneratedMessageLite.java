package unnamed;

/** Message base under another name; the runtime is {@link ProtoMessage} and {@link lol}. */
public abstract class GeneratedMessageLite extends ProtoMessage {
    protected GeneratedMessageLite() {
    }
}
