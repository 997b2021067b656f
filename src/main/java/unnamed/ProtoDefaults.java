package unnamed;

/**
 * Builds the starting values of the private network DataStores from their builders, the way the
 * message DSL does: each takes a builder of its message and returns what it holds. The
 * opportunistic subscriptions store holds OpportunisticSubscriptions, the profiles store the
 * WrapperProto list of profiles its readers take (DefaultPrivateNetworkProfileRepository), the settings
 * store holds FlagsProto (ConnectionController reads it so) and the states store
 * NetworkPolicyProto (PrivateNetworkStateStore).
 */
public final class ProtoDefaults {
    private ProtoDefaults() {}

    public static OpportunisticSubscriptions buildRecord(MessageBuilder builder) {
        return (OpportunisticSubscriptions) builder.j();
    }

    public static SnapshotDsl wrapSnapshotBuilder(MessageBuilder builder) {
        return new SnapshotDsl(builder);
    }

    public static FlagsProto buildCounters(MessageBuilder builder) {
        return (FlagsProto) builder.j();
    }

    public static NetworkPolicyProto buildFlags(MessageBuilder builder) {
        return (NetworkPolicyProto) builder.j();
    }

    /** A WrapperProto builder as the DSL holds it; toMessage builds it. */
    public static final class SnapshotDsl {
        private final MessageBuilder builder;

        SnapshotDsl(MessageBuilder builder) {
            this.builder = builder;
        }

        public WrapperProto toMessage() {
            return (WrapperProto) builder.j();
        }
    }
}
