/*
 * Declares a message of four strings, a boolean and an int, handled by the ProtoMessage base via
 * dynamicMethod; its table array holds only strings, with no class or validator objects. Unlike
 * every other message here, selector 5 returns a ProtoBuilder instead of a MessageBuilder. Static
 * initialization registers the default instance before the trailing DEFAULT_INSTANCE constant
 * copies it.
 */
package unnamed;

public final class ErrorMessage extends ProtoMessage implements ProtoMessageType {
    public static final ErrorMessage defaultInstance;
    private static volatile ProtoParser parserCache;

    public String suffix_;
    public String code_;
    public boolean active_;
    public int flags_;
    public String reason_;
    public String accountName;

    /**
     * suffix_, code_, reason_ and accountName all start empty, so a freshly built instance never
     * holds a null string.
     */
    private ErrorMessage() {
        this.code_ = "";
        this.reason_ = "";
        this.accountName = "";
        this.suffix_ = "";
    }

    static {
    	ErrorMessage instance = new ErrorMessage();
        defaultInstance = instance;
        ProtoMessage.registerDefaultInstance(unnamed.ErrorMessage.class, instance);
    }

    @Override
    public final Object dynamicMethod(int method, Object arg) {
        switch(method - 1) {
            case 0:
                return (byte)1;
            case 1:
            default:
                throw null;
            case 2:
                Object[] objects = new Object[]{"", "", "", "", "", ""};
                ErrorMessage instance = defaultInstance;
                return new RawMessageInfo(instance, "", objects);
            case 3:
                return new ErrorMessage();
            case 4:
                return new ProtoBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                ProtoParser parser = parserCache;
                if (parser == null) {
                    Class lock = ErrorMessage.class;
                    synchronized(lock) {
                        parser = parserCache;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(defaultInstance);
                            parserCache = parser;
                        }
                    }
                }

                return parser;
        }
    }

    /**
     * Static initializers run in source order, so this runs after the static block has set
     * defaultInstance and both constants name the same object; placed above the block it would
     * stay null.
     */
    public static final ErrorMessage DEFAULT_INSTANCE = defaultInstance;
}
