package unnamed;

/** Default entry for the subscription-to-count map (int32 key, NotificationCountRecord value). */
final class WfcCountMapDefaults {

    static final ClientStats COUNT_MAP_ENTRY =
            new ClientStats(ProtoFieldType.INT32, 0, ProtoFieldType.MESSAGE, NotificationCountRecord.DEFAULT_INSTANCE);
}
