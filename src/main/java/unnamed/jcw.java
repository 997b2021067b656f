package unnamed;

/** Message base under the second obfuscated name; the runtime is {@link lol}. */
public abstract class jcw extends ProtoMessage {
    protected jcw() {
    }

    /** A new extension field of the containing message type. */
    public static jdw E(lol containingTypeDefaultInstance, Object defaultValue, lol messageDefaultInstance, int number, FieldType type) {
        return new jdw(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, number, type);
    }

    /** Registers the default instance of a message class. */
    public static void A(Class<?> messageClass, jcw defaultInstance) {
        D(messageClass, defaultInstance);
    }
}
