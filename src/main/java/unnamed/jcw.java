package unnamed;

/** Message base under the second obfuscated name; the runtime is {@link lol}. */
public abstract class jcw extends ProtoMessage {
    protected jcw() {
    }

    /** Registers the default instance of a message class. */
    public static void A(Class<?> messageClass, jcw defaultInstance) {
        D(messageClass, defaultInstance);
    }
}
