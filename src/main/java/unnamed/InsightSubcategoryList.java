/*
 * Holds a list of subcategory numbers in items, plus a shared converter created for category 0,
 * which maps numbers onto MobileDataSubcategory. The static block sets the converter and then
 * registers DEFAULT_INSTANCE. The nested Builder appends an enum's number to items, swapping in a
 * copy from mutableCopyOf first when needed. dynamicMethod serves the same numbered requests as
 * the other message types, with a one-entry descriptor.
 */
package unnamed;

public final class InsightSubcategoryList extends ProtoMessage implements ProtoMessageOrBuilder {
    public static final InsightSubcategoryList DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final DataCallStatsProtoDefaultInstance subcategoryConverter;
    public IntList items;

    static {
        // The converter is assigned before the default instance is created, so it is already set
        // when registerDefault runs.
        InsightSubcategoryConverter insightSubcategoryConverter = new InsightSubcategoryConverter(0);
        subcategoryConverter = insightSubcategoryConverter;
        InsightSubcategoryList insightSubcategoryList = new InsightSubcategoryList();
        DEFAULT_INSTANCE = insightSubcategoryList;
        ProtoMessage.registerDefault(InsightSubcategoryList.class, insightSubcategoryList);
    }

    private InsightSubcategoryList() {
        // Every instance starts with EmptyByteString.EMPTY rather than null, so items can be read
        // without a null check.
        this.items = EmptyByteString.EMPTY;
    }

    @Override // unnamed.ProtoMessage
    public final Object dynamicMethod(int method, Object arg1) {
        // As in the other messages, method 2 and numbers above 7 reach throw null and raise a
        // NullPointerException.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                return new ProtoMessageInfo(DEFAULT_INSTANCE, "", new Object[]{""});
            case 3:
                return new InsightSubcategoryList();
            case 4:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (InsightSubcategoryList.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LazyParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /** Adds mobile data subcategories by number. */
    public static final class Builder extends log {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

        /**
         * The value passed to items is value.getNumber(), so adding UNRECOGNIZED passes
         * EnumUtil.unrecognizedNumber() rather than -1, and a null value fails with a
         * NullPointerException. items is replaced with mutableCopyOf(items) when the check before
         * it is false, so the append lands on that copy.
         */
        public Builder addSubcategories(MobileDataSubcategory value) {
            if (!b.G()) {
                m();
            }
            InsightSubcategoryList list = (InsightSubcategoryList) b;
            if (!list.items.c()) {
                list.items = mutableCopyOf(list.items);
            }
            list.items.g(value.getNumber());
            return this;
        }
    }
}
