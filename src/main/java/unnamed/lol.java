package unnamed;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the generated message classes. Each class answers the numbered operations of its
 * dispatch method a(int, Object): 1 the memoized initialisation state, 2 store it, 3 its message
 * info, 4 a new mutable instance, 5 a new builder, 6 the default instance, 7 the parser. Fields
 * are read, written, merged and compared by the schema that SchemaFinder finds for the class.
 */
public abstract class lol extends lmw implements LiteMessage, BaseMessage, MessageType, ProtoLite, BatchInput {
    public static final Map<Class<?>, lol> defaultInstanceMap = new ConcurrentHashMap<>();

    /**
     * Memoized serialized size in the low 31 bits (all ones: not computed yet); the top bit is set
     * while the instance can still be changed, until makeImmutable (B) or registration freezes it.
     */
    public int bw = -1;

    /** Memoized hash code of a frozen message, 0 while not computed. */
    public int bu;

    /** The extension fields this message holds. */
    public ExtensionFieldSet fields = ExtensionFieldSet.EMPTY;

    protected lol() {
    }

    /** The class's numbered operations, see the class comment. */
    public abstract Object a(int method, Object arg);

    /** The numbered operations under their readable name. */
    public Object dispatch(int method, Object arg) {
        return a(method, arg);
    }

    /** Registers the default instance of a message class and freezes it. */
    public static void D(Class<?> messageClass, lol defaultInstance) {
        defaultInstance.markImmutable();
        defaultInstanceMap.put(messageClass, defaultInstance);
    }

    /** The registered default instance of the class, initialising the class first if needed. */
    static lol defaultInstanceOf(Class<?> messageClass) {
        lol instance = defaultInstanceMap.get(messageClass);
        if (instance == null) {
            try {
                Class.forName(messageClass.getName(), true, messageClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = defaultInstanceMap.get(messageClass);
        }
        if (instance == null) {
            try {
                Constructor<?> constructor = messageClass.getDeclaredConstructor();
                constructor.setAccessible(true);
                instance = (lol) ((lol) constructor.newInstance()).a(6, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            if (instance == null) {
                throw new IllegalStateException();
            }
            defaultInstanceMap.put(messageClass, instance);
        }
        return instance;
    }

    /** Whether this instance may still be changed (true for a builder's working copy). */
    public final boolean G() {
        return (bw & Integer.MIN_VALUE) != 0;
    }

    public final boolean C() {
        return G();
    }

    public final boolean isMutable() {
        return G();
    }

    public final boolean isWritable() {
        return G();
    }

    final void markImmutable() {
        bw &= Integer.MAX_VALUE;
    }

    /** Freezes this message, its lists, maps and sub-messages. */
    public final void B() {
        SchemaFinder.a.b(this).g(this);
    }

    /**
     * Checks that the extension belongs to this message's type; its value is then read from
     * fields by the extension's descriptor.
     */
    public final void loadExtension(ExtensionInfo extension) {
        if (extension.containingTypeDefaultInstance.getClass() != getClass()) {
            throw new IllegalArgumentException("This extension is for a different message type.  Please make sure that you are not suppressing any generics type warnings.");
        }
    }

    /** The value of the extension in this message, or its default value when it holds none. */
    public final Object getExtension(ExtensionInfo extension) {
        loadExtension(extension);
        Object value = fields.getField(extension.descriptor);
        return value == null ? extension.defaultValue : value;
    }

    /** A new mutable, empty instance of this message's class. */
    public final lol r() {
        return (lol) a(4, null);
    }

    public lol newMutableInstance() {
        return r();
    }

    @Override
    public final lpl l() {
        return (lol) a(6, null);
    }

    public lol getDefaultInstanceForType() {
        return (lol) l();
    }

    /** A new builder of this message's class, typed as the caller names it. */
    @SuppressWarnings("unchecked")
    public final <B extends log> B o() {
        return (B) a(5, null);
    }



    /** A new builder holding a copy of this message, typed as the caller names it. */
    public final <B extends log> B p() {
        B builder = o();
        builder.mergeFromInstance(this);
        return builder;
    }


    @Override
    public final boolean n() {
        return F(this, true);
    }

    public final boolean isInitialized() {
        return n();
    }

    /**
     * Whether the message has all its required fields. The class's memoized answer is used when
     * it has one; otherwise the message counts as initialised, which is stored when memoize is set.
     */
    public static final boolean F(lol message, boolean memoize) {
        byte memoized = ((Byte) message.a(1, null)).byteValue();
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        if (memoize) {
            message.a(2, message);
        }
        return true;
    }

    /** Throws when a parsed message lacks required fields. */
    public static void H(lol message) throws lpc {
        if (message != null && !F(message, true)) {
            throw new lqj().a();
        }
    }

    /** Parses bytes into a new message of the default instance's class, without the check. */
    public static lol s(lol defaultInstance, byte[] data, int offset, int length, loa registry) throws lpc {
        lol message = defaultInstance.r();
        try {
            SchemaFinder.a.b(message).i(message, data, offset, length, new ByteArrayParseContext(registry));
            message.B();
        } catch (lpc e) {
            throw e;
        } catch (IOException e) {
            if (e.getCause() instanceof lpc) {
                throw (lpc) e.getCause();
            }
            throw new lpc(e);
        } catch (IndexOutOfBoundsException e) {
            throw lpc.truncatedMessage();
        }
        return message;
    }

    /** Parses and checks a message of the default instance's class. */
    static lol parseMessage(lol defaultInstance, byte[] data, loa registry) throws lpc {
        lol message = s(defaultInstance, data, 0, data.length, registry);
        H(message);
        return message;
    }

    /** Parses a whole coded input into a new message of the default instance's class. */
    static lol parseMessage(lol defaultInstance, lnr input, loa registry) throws lpc {
        lol message = defaultInstance.r();
        try {
            SchemaFinder.a.b(message).l(message, SchemaFieldReader.p(input), registry);
            message.B();
        } catch (lpc e) {
            throw e;
        } catch (IOException e) {
            throw new lpc(e);
        }
        H(message);
        return message;
    }

    /** Modifiable copies of list fields, with room to grow. */
    @SuppressWarnings("unchecked")
    public static <L extends ProtoFloatList> L t(ProtoFloatList list) {
        return (L) list.e(growCapacity(list.size()));
    }

    @SuppressWarnings("unchecked")
    public static <L extends IntListField> L u(IntListField list) {
        return (L) list.e(growCapacity(list.size()));
    }

    @SuppressWarnings("unchecked")
    public static <L extends ProtoLongList> L v(ProtoLongList list) {
        return (L) list.e(growCapacity(list.size()));
    }

    /** A modifiable copy of a list field, typed as the field is. */
    @SuppressWarnings("unchecked")
    public static <L extends low> L w(low list) {
        return (L) list.e(growCapacity(list.size()));
    }

    public static <L extends low> L mutableCopy(low list) {
        return w(list);
    }

    static int growCapacity(int size) {
        return size == 0 ? 10 : size * 2;
    }

    @Override
    final void writeFields(MessageWire.Writer writer) {
        SchemaFinder.a.b(this).writeTo(this, writer);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return SchemaFinder.a.b(this).equals(this, other);
    }

    /** Computes the hash code from the fields. */
    public final int k() {
        return SchemaFinder.a.b(this).hashCode(this);
    }

    public final int computeHashCode() {
        return k();
    }

    /** Computes the serialized size with the given schema, or this message's own when null. */
    public final int m(lpz schema) {
        MessageWire.Writer writer = new MessageWire.Writer();
        (schema == null ? SchemaFinder.a.b(this) : schema).writeTo(this, writer);
        return writer.toByteArray().length;
    }

    @Override
    public int hashCode() {
        if (G()) {
            return k();
        }
        if (bu == 0) {
            bu = k();
        }
        return bu;
    }

    @Override
    public String toString() {
        return "# " + getClass().getSimpleName() + ((ReflectiveSchema) SchemaFinder.a.b(this)).describe(this);
    }
}
