/*
 * Turns raw flag bytes into a typed value, with the target chosen once by the int given at
 * construction. Most types parse the whole array as one proto message and then check it; the rest
 * hand the bytes to a CoroutineLauncher decode method. Every lpc raised inside the switch becomes
 * an IllegalArgumentException, so callers only ever see unchecked failures.
 */
package unnamed;

/** Parses flag bytes into the value type selected by the parser type. */
public final class FlagProtoParser implements BytesParser {
    /**
     * Several type values share a target. 0 and 4 parse DataFileGroup, 1 and 3 parse
     * FileGroupFlagList. 10, 12, 15, 18 and 19 use decodeFlagValue. 8, 14, 16, 17 and any unlisted
     * value use decodeFlag.
     */
    private final int parserType;

    /**
     * Any int is accepted here; a value outside the listed types is not rejected at construction.
     */
    public FlagProtoParser(int type) {
        this.parserType = type;
    }

    /**
     * A null array throws before parsing. Proto cases parse without the initialization check,
     * apply it separately, and resolve no extensions.
     */
    @Override
    public final Object parse(byte[] data) {
        try {
        // parserType is final, so every call on one parser takes the same branch.
        switch (parserType) {
            case 0: {
                // This reads the whole array, from offset 0 for data.length bytes, so no part of
                // the input is skipped.
                LiteMessage message = LiteMessage.parsePartialFrom(DataFileGroup.DEFAULT_INSTANCE, data, 0, data.length, ProtoExtensions.EMPTY);
                // The separate check runs before the cast, so a message that fails it is never
                // returned.
                LiteMessage.checkInitialized(message);
                return (DataFileGroup) message;
            }
            case 1: {
                LiteMessage message = LiteMessage.parsePartialFrom(FileGroupFlagList.DEFAULT_INSTANCE, data, 0, data.length, ProtoExtensions.EMPTY);
                LiteMessage.checkInitialized(message);
                return (FileGroupFlagList) message;
            }
            case 2: {
                // Type 2 is the only type that yields a PhenotypeFlagMessage.
                LiteMessage message = LiteMessage.parsePartialFrom(PhenotypeFlagMessage.DEFAULT_INSTANCE, data, 0, data.length, ProtoExtensions.EMPTY);
                LiteMessage.checkInitialized(message);
                return (PhenotypeFlagMessage) message;
            }
            case 3: {
                LiteMessage message = LiteMessage.parsePartialFrom(FileGroupFlagList.DEFAULT_INSTANCE, data, 0, data.length, ProtoExtensions.EMPTY);
                LiteMessage.checkInitialized(message);
                return (FileGroupFlagList) message;
            }
            case 4: {
                LiteMessage message = LiteMessage.parsePartialFrom(DataFileGroup.DEFAULT_INSTANCE, data, 0, data.length, ProtoExtensions.EMPTY);
                LiteMessage.checkInitialized(message);
                return (DataFileGroup) message;
            }
            case 5: {
                // Types 5, 6, 7, 9, 11 and 13 each have a target message that no other type
                // shares.
                LiteMessage message = LiteMessage.parsePartialFrom(ConnectivityLogConfig.DEFAULT_INSTANCE, data, 0, data.length, ProtoExtensions.EMPTY);
                LiteMessage.checkInitialized(message);
                return (ConnectivityLogConfig) message;
            }
            case 6: {
                LiteMessage message = LiteMessage.parsePartialFrom(FileDownloadConfig.DEFAULT_INSTANCE, data, 0, data.length, ProtoExtensions.EMPTY);
                LiteMessage.checkInitialized(message);
                return (FileDownloadConfig) message;
            }
            case 7: {
                LiteMessage message = LiteMessage.parsePartialFrom(DownloadConfig.DEFAULT_INSTANCE, data, 0, data.length, ProtoExtensions.EMPTY);
                LiteMessage.checkInitialized(message);
                return (DownloadConfig) message;
            }
            case 8: {
                // decodeFlag's result is returned as it is, with no initialization check applied.
                return CoroutineLauncher.decodeFlag(data);
            }
            case 9: {
                LiteMessage message = LiteMessage.parsePartialFrom(SconeFeatureConfig.DEFAULT_INSTANCE, data, 0, data.length, ProtoExtensions.EMPTY);
                LiteMessage.checkInitialized(message);
                return (SconeFeatureConfig) message;
            }
            case 10: {
                // decodeFlagValue's result is returned unchecked and uncast, so its type is
                // whatever that method gives.
                return CoroutineLauncher.decodeFlagValue(data);
            }
            case 11: {
                LiteMessage message = LiteMessage.parsePartialFrom(DeviceFlagConfig.DEFAULT_INSTANCE, data, 0, data.length, ProtoExtensions.EMPTY);
                LiteMessage.checkInitialized(message);
                return (DeviceFlagConfig) message;
            }
            case 12: {
                return CoroutineLauncher.decodeFlagValue(data);
            }
            case 13: {
                LiteMessage message = LiteMessage.parsePartialFrom(KeyList.DEFAULT_INSTANCE, data, 0, data.length, ProtoExtensions.EMPTY);
                LiteMessage.checkInitialized(message);
                return (KeyList) message;
            }
            case 14: {
                return CoroutineLauncher.decodeFlag(data);
            }
            case 15: {
                return CoroutineLauncher.decodeFlagValue(data);
            }
            case 16: {
                return CoroutineLauncher.decodeFlag(data);
            }
            case 17: {
                return CoroutineLauncher.decodeFlag(data);
            }
            case 18: {
                return CoroutineLauncher.decodeFlagValue(data);
            }
            case 19: {
                return CoroutineLauncher.decodeFlagValue(data);
            }
            // An unlisted type does not fail. It falls back to decodeFlag.
            default: {
                // Example: parserType 25 matches no case, so it comes here and gets decodeFlag's
                // result, the same as type 8.
                return CoroutineLauncher.decodeFlag(data);
            }
        }
        } catch (lpc e) {
            // The caught lpc stays attached as the cause.
            throw new IllegalArgumentException("Flag value does not parse", e);
        }
    }
}
