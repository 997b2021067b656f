/*
 * The stored message for opportunistic subscription ids, with one repeated int field. The static
 * block builds and registers the single default instance. dynamicMethod serves numbered requests
 * for message info, new instances, MessageBuilders, the default and a lazily made parser.
 * OpportunisticSubscriptionsKt's copy edits the ids through a builder, and it swaps in a mutable
 * copy of the list before the first append.
 */
package unnamed;

/**
 * What the private network keeps in private_network_opportunistic_subscriptions.pb: the ids of the
 * subscriptions it made opportunistic, so that it can turn them back once they are no longer
 * available.
 */
public final class OpportunisticSubscriptions extends ProtoMessage implements ProtoMessageType {
    public static final OpportunisticSubscriptions DEFAULT_INSTANCE;
    private static volatile ProtoParser PARSER;
    /**
     * The field starts as EmptyByteString.EMPTY. The copy DSL replaces it with
     * ProtoMessage.mutableCopyInts before adding ids, and its clear sets it back to this value.
     */
    public IntList disabledSubscriptionIds = EmptyByteString.EMPTY;

    static {
        OpportunisticSubscriptions subscriptions = new OpportunisticSubscriptions();
        DEFAULT_INSTANCE = subscriptions;
        ProtoMessage.registerDefaultInstance(OpportunisticSubscriptions.class, subscriptions);
    }

    private OpportunisticSubscriptions() {
    }

    @Override
    public final Object dynamicMethod(int methodToInvoke, Object arg0) {
        // Cases follow the request minus one: request 3 becomes case 2 and builds message info
        // from the default instance and a one-element object array; unlisted requests throw
        // NullPointerException.
        switch (methodToInvoke - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = {""};
                return new RawMessageInfo(OpportunisticSubscriptions.DEFAULT_INSTANCE, "", objects);
            case 3:
                return new OpportunisticSubscriptions();
            case 4:
                return new MessageBuilder(OpportunisticSubscriptions.DEFAULT_INSTANCE);
            case 5:
                return OpportunisticSubscriptions.DEFAULT_INSTANCE;
            case 6:
                ProtoParser parser = OpportunisticSubscriptions.PARSER;
                if (parser == null) {
                    // The lock is entered only when no parser exists yet; rechecking PARSER inside
                    // it keeps a second thread from overwriting the one already built.
                    synchronized (OpportunisticSubscriptions.class) {
                        parser = OpportunisticSubscriptions.PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(OpportunisticSubscriptions.DEFAULT_INSTANCE);
                            OpportunisticSubscriptions.PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    /** The stored subscription ids, as the Kotlin readers name them. */
    public java.util.List<Integer> getDisabledSubscriptionIdsList() {
        // Returns the field's own list object rather than a copy, so the caller sees whatever list
        // the message currently holds.
        return disabledSubscriptionIds;
    }
}
