package unnamed;

/**
 * Base of the message classes that name their operations in words. Each class overrides the one
 * dispatch method it was generated with (dynamicMethod, dispatch, handleOperation, ...); the
 * others pass the call on until it reaches that one.
 */
public abstract class ProtoMessage extends lol {

    /** Memoized hash code under the name the readable classes use; 0 while not computed. */
    public int memoizedHashCode;

    protected ProtoMessage() {
    }

    @Override
    public Object a(int method, Object arg) {
        return dynamicMethod(method, arg);
    }

    public Object dynamicMethod(int method, Object arg) {
        return dispatch(method, arg);
    }

    public Object dispatch(int method, Object arg) {
        return handleOperation(method, arg);
    }

    public Object handleOperation(int method, Object arg) {
        return dispatchMethod(method, arg);
    }

    public Object dispatchMethod(int method, Object arg) {
        return invokeMethod(method, arg);
    }

    public Object invokeMethod(int method, Object arg) {
        return dispatchMessage(method, arg);
    }

    public Object dispatchMessage(int method, Object arg) {
        return dispatchOperation(method, arg);
    }

    public Object dispatchOperation(int method, Object arg) {
        // A call that enters below the method the class was generated with (dispatch on a class
        // that overrides dynamicMethod) goes on to that method; classes written with the
        // obfuscated a(int, Object) are reached through it. ProtoMessage's own ones come back here.
        switch (ownDispatch(getClass())) {
            case "a":
                return a(method, arg);
            case "dynamicMethod":
                return dynamicMethod(method, arg);
            case "dispatch":
                return dispatch(method, arg);
            case "handleOperation":
                return handleOperation(method, arg);
            case "dispatchMethod":
                return dispatchMethod(method, arg);
            case "invokeMethod":
                return invokeMethod(method, arg);
            case "dispatchMessage":
                return dispatchMessage(method, arg);
            default:
                throw new UnsupportedOperationException(getClass().getName() + " has no dispatch method");
        }
    }

    private static final String[] DISPATCH_NAMES = {
        "a", "dynamicMethod", "dispatch", "handleOperation", "dispatchMethod", "invokeMethod", "dispatchMessage"
    };

    private static final java.util.Map<Class<?>, String> OWN_DISPATCH = new java.util.concurrent.ConcurrentHashMap<>();

    /** The first dispatch method the class overrides, or "" when it overrides none. */
    private static String ownDispatch(Class<?> type) {
        String own = OWN_DISPATCH.get(type);
        if (own == null) {
            own = "";
            for (String name : DISPATCH_NAMES) {
                try {
                    if (type.getMethod(name, int.class, Object.class).getDeclaringClass() != ProtoMessage.class) {
                        own = name;
                        break;
                    }
                } catch (NoSuchMethodException e) {
                    // Every name is declared on ProtoMessage; a missing one is not overridden.
                }
            }
            OWN_DISPATCH.put(type, own);
        }
        return own;
    }

    public static void registerDefaultInstance(Class<?> messageClass, lol defaultInstance) {
        D(messageClass, defaultInstance);
    }

    /** A new builder of this message's class. */
    @SuppressWarnings("unchecked")
    public final <B extends MessageBuilder> B createBuilder() {
        return (B) a(5, null);
    }

    public final <B extends MessageBuilder> B newBuilder() {
        return createBuilder();
    }

    public final <B extends MessageBuilder> B newBuilderForType() {
        return createBuilder();
    }

    /** The numbered operations under the name the satellite metrics call them by (5: a new builder). */
    public final Object newBuilderForType(int method, Object arg) {
        return a(method, arg);
    }

    /** A new builder of this message's class holding a copy of prototype. */
    public final <B extends MessageBuilder> B createBuilderFrom(ProtoMessage prototype) {
        B builder = createBuilder();
        builder.mergeFromInstance(prototype);
        return builder;
    }

    /** A new builder holding a copy of this message. */
    public final <B extends MessageBuilder> B toBuilder() {
        B builder = createBuilder();
        builder.mergeFromInstance(this);
        return builder;
    }

    @Override
    public ProtoMessage newMutableInstance() {
        return (ProtoMessage) r();
    }

    @Override
    public ProtoMessage getDefaultInstanceForType() {
        return (ProtoMessage) l();
    }

    /** A new extension field of the containing message type. */
    public static ExtensionInfo newExtension(lol containingTypeDefaultInstance, Object defaultValue, lol messageDefaultInstance, int number, FieldType type) {
        return new ExtensionInfo(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, number, type);
    }

    public static ExtensionInfo newSingularExtension(lol containingTypeDefaultInstance, Object defaultValue, lol messageDefaultInstance, int number, FieldType type) {
        return newExtension(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, number, type);
    }

    public static ExtensionInfo newMessageExtension(lol containingTypeDefaultInstance, Object defaultValue, lol messageDefaultInstance, int number, FieldType type) {
        return newExtension(containingTypeDefaultInstance, defaultValue, messageDefaultInstance, number, type);
    }

    /** Modifiable copies of list fields, under the names the readable classes use. */
    public static <L extends low> L mutableCopyOf(low list) {
        return w(list);
    }

    public static <L extends low> L makeMutableCopy(low list) {
        return w(list);
    }

    public static <L extends low> L copyList(low list) {
        return w(list);
    }

    public static <L extends low> L mutableCopyList(low list) {
        return w(list);
    }

    public static <L extends low> L makeMutableList(low list) {
        return w(list);
    }

    public static <L extends IntListField> L mutableCopyInts(IntListField list) {
        return u(list);
    }

    public static <L extends IntListField> L mutableIntCopy(IntListField list) {
        return u(list);
    }

    public static <L extends IntListField> L mutableIntListCopy(IntListField list) {
        return u(list);
    }

    public static <L extends IntListField> L makeMutableIntList(IntListField list) {
        return u(list);
    }

    public static <L extends ProtoLongList> L mutableLongListCopy(ProtoLongList list) {
        return v(list);
    }

    /** A modifiable copy of a list field under the copy step's name in another version. */
    public static <L extends low> L v(ProtoList list) {
        return w(list);
    }

    /** The real-number list fields hold their values in a plain list field. */
    public static <L extends low> L mutableDoubleListCopy(low list) {
        return w(list);
    }

    public static void registerDefault(Class<?> messageClass, lol defaultInstance) {
        D(messageClass, defaultInstance);
    }

    /** Throws when a parsed message lacks required fields. */
    public static void checkInitialized(lol message) throws lpc {
        H(message);
    }

    public static void checkMessageInitialized(lol message) throws lpc {
        H(message);
    }

    /**
     * Parses bytes into a new message of the default instance's class, without the check; typed as
     * the default instance is.
     */
    @SuppressWarnings("unchecked")
    public static <T extends lol> T parsePartialFrom(T defaultInstance, byte[] data, int offset, int length, loa registry) throws lpc {
        return (T) s(defaultInstance, data, offset, length, registry);
    }

    public static <T extends lol> T parsePartial(T defaultInstance, byte[] data, int offset, int length, loa registry) throws lpc {
        return parsePartialFrom(defaultInstance, data, offset, length, registry);
    }

    public static <T extends lol> T parseFrom(T defaultInstance, byte[] data, int offset, int length, loa registry) throws lpc {
        return parsePartialFrom(defaultInstance, data, offset, length, registry);
    }

    /** Parses and checks a message of the default instance's class from the rest of a stream. */
    @SuppressWarnings("unchecked")
    public static <T extends lol> T parseFrom(T defaultInstance, java.io.InputStream input) throws java.io.IOException {
        return (T) parseMessage(defaultInstance, lnr.readAll(input), loa.a);
    }

    /** Parses and checks a message of the default instance's class. */
    public static ProtoMessage parseFrom(ProtoMessage defaultInstance, byte[] data) throws lpc {
        return (ProtoMessage) parseMessage(defaultInstance, data, loa.a);
    }
}
