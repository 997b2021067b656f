package unnamed;

public final class TypedArrayFactory implements PooledFactory, java.util.function.IntFunction {
    private final int kind;

    public TypedArrayFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final TimeSource create(ArrayPool pool, ArrayConfig config) {
        switch (this.kind) {
            case 0:
                return new TimeSource(pool, config, (int[]) null);
            case 1:
                return new TimeSource(pool, config, (char[]) null);
            case 2:
                return new TimeSource(pool, config, (float[]) null);
            default:
                return new TimeSource(pool, config, (boolean[]) null);
        }
    }

    /**
     * The array a relay metrics stream is collected into, by kind (RelayMetricsWriteTask and
     * ShuffledMetricsWriter pass it to toArray): 3 and 15 SmsSettings, 4 and 18 ChannelInfo, 5 and
     * 16 PowerInfo, 6, 7 and 13 CellGroupConfig, 8 and 19 MappedRecord, 9 and 14 CellTimingInfo, 10
     * and 17 NetworkSettings, 11 and 20 LinkMessage, 12 CellSettings.
     */
    @Override
    public final Object apply(int length) {
        switch (this.kind) {
            case 3:
            case 15:
                return new SmsSettings[length];
            case 4:
            case 18:
                return new ChannelInfo[length];
            case 5:
            case 16:
                return new PowerInfo[length];
            case 6:
            case 7:
            case 13:
                return new CellGroupConfig[length];
            case 8:
            case 19:
                return new MappedRecord[length];
            case 9:
            case 14:
                return new CellTimingInfo[length];
            case 10:
            case 17:
                return new NetworkSettings[length];
            case 11:
            case 20:
                return new LinkMessage[length];
            case 12:
                return new CellSettings[length];
            default:
                // No caller collects into another kind.
                throw new AssertionError(this.kind);
        }
    }
}
