/*
 * Turns a flag's raw bytes into the object its key expects. The index given to the constructor
 * fixes the result type for the parser's whole lifetime. Message indexes parse the whole array
 * against a default instance, call checkInitialized and then cast. List indexes hand the bytes to
 * ProtoHelpers. An lpc raised during parsing is rethrown as IllegalArgumentException, with the
 * original kept as its cause.
 */
package unnamed;

public final class FlagMessageParser implements BytesParser {

    /**
     * Final and never checked: indexes 0 through 19 each have their own branch, and every other
     * int, negatives included, falls to the default branch.
     */
    private final int parserType;

    public FlagMessageParser(final int parserType) {
        this.parserType = parserType;
    }

    // Decodes the bytes into the message type selected by parserType.
    @Override
    public final Object parse(byte[] bytes) {
        try {
        // Six indexes (1, 5, 8, 11, 15, 17) return ProtoHelpers.parseIntList and three (6, 7, 12)
        // return ProtoHelpers.parseStringList. The indexes within each group give the same result
        // for the same bytes.
        switch (parserType) {
            case 0:
                // The message branches evaluate bytes.length as an argument, so a null array
                // throws NullPointerException there, and the lpc handler does not catch it.
                ProtoMessage message0 = ProtoMessage.parseFrom(ConnectivityHealthSummary.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message0);
                return (ConnectivityHealthSummary) message0;
            case 1:
                return ProtoHelpers.parseIntList(bytes);
            case 2:
                // Index 2 alone parses through lol.s instead of ProtoMessage.parseFrom, then
                // checks and casts like the other message branches.
                lol message4 = lol.s(InsightLabelSet.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message4);
                return (InsightLabelSet) message4;
            case 3:
                ProtoMessage message5 = ProtoMessage.parseFrom(ThresholdMessage.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message5);
                return (ThresholdMessage) message5;
            case 4:
                ProtoMessage message6 = ProtoMessage.parseFrom(ListMessage.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message6);
                return (ListMessage) message6;
            case 5:
                return ProtoHelpers.parseIntList(bytes);
            case 6:
                return ProtoHelpers.parseStringList(bytes);
            case 7:
                return ProtoHelpers.parseStringList(bytes);
            case 8:
                return ProtoHelpers.parseIntList(bytes);
            case 9:
                ProtoMessage message21 = ProtoMessage.parseFrom(TimingMessage.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message21);
                return (TimingMessage) message21;
            case 10:
                ProtoMessage message22 = ProtoMessage.parseFrom(ConfigMessage.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message22);
                return (ConfigMessage) message22;
            case 11:
                return ProtoHelpers.parseIntList(bytes);
            case 12:
                return ProtoHelpers.parseStringList(bytes);
            case 13:
                ProtoMessage message29 = ProtoMessage.parseFrom(ValueMessage.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message29);
                return (ValueMessage) message29;
            case 14:
                ProtoMessage message30 = ProtoMessage.parseFrom(OptionMessage.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message30);
                return (OptionMessage) message30;
            case 15:
                return ProtoHelpers.parseIntList(bytes);
            case 16:
                ProtoMessage message34 = ProtoMessage.parseFrom(MetricsBatch.defaultInstance, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message34);
                return (MetricsBatch) message34;
            case 17:
                return ProtoHelpers.parseIntList(bytes);
            case 18:
                ProtoMessage message38 = ProtoMessage.parseFrom(DebounceWindow.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message38);
                return (DebounceWindow) message38;
            case 19:
                ProtoMessage message39 = ProtoMessage.parseFrom(SatelliteStatus.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message39);
                return (SatelliteStatus) message39;
            // Any index outside 0 to 19, such as 20 or -1, decodes as SatelliteConfigList, because
            // the constructor accepts any int.
            default:
                ProtoMessage message40 = ProtoMessage.parseFrom(SatelliteConfigList.DEFAULT_INSTANCE, bytes, 0, bytes.length, ProtoExtensionRegistry.DEFAULT);
                ProtoMessage.checkInitialized(message40);
                return (SatelliteConfigList) message40;
        }
        } catch (lpc e) {
            throw new IllegalArgumentException("Flag value does not parse", e);
        }
    }
}
