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

    /** Parses bytes into a new message of the default instance's class; jdj when they hold none. */
    public static jcw s(jcw defaultInstance, byte[] data, int offset, int length, jcl registry) throws jdj {
        try {
            return (jcw) lol.s(defaultInstance, data, offset, length, registry);
        } catch (lpc e) {
            throw new jdj(e.getMessage(), e);
        }
    }

    /** Throws jdj when a parsed message lacks required fields. */
    public static void D(jcw message) throws jdj {
        try {
            H(message);
        } catch (lpc e) {
            throw new jdj(e.getMessage(), e);
        }
    }

    /** A modifiable copy of an int list field, typed as the field is. */
    public static <L extends IntListField> L t(IntListField list) {
        return u(list);
    }

    /** A modifiable copy of a list field, typed as the field is. */
    public static <L extends low> L v(low list) {
        return w(list);
    }
}
