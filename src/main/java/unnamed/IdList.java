/*
 * Holds one int list, carrierIds, behind a shared default instance registered at class load, and
 * exposes it as a List<Integer> under two getter names. dynamicMethod answers generic message code
 * by number. Case 0 always returns 1; the other cases give the field description, a new instance,
 * a builder, the default instance or the lazily made shared parser.
 */
package unnamed;

public final class IdList extends ProtoMessage implements ProtoMessageType {
    public static final IdList DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    public IntList carrierIds = EmptyByteString.EMPTY;

    static {
        IdList idList = new IdList();
        DEFAULT_INSTANCE = idList;
        ProtoMessage.registerDefaultInstance(IdList.class, idList);
    }

    private IdList() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Because of the shift by one, methodToInvoke 7 reaches case 6 and gets the parser.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return new RawMessageInfo(IdList.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new IdList();
            case 4:
                return new MessageBuilder(IdList.DEFAULT_INSTANCE);
            case 5:
                return IdList.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = IdList.PARSER;
                if (parser == null) {
                    synchronized (IdList.class) {
                        parser = IdList.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(IdList.DEFAULT_INSTANCE);
                            IdList.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /** The list's values, as its Kotlin readers name them. */
    public java.util.List<Integer> getValuesList() {
        return carrierIds;
    }

    /**
     * Returns the same field reference as getValuesList, so changes made through either getter
     * show in both.
     */
    public java.util.List<Integer> getValues() {
        return carrierIds;
    }
}
