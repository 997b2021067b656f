package unnamed;

import java.util.function.IntFunction;

/**
 * Array constructor in which kind picks the element type and i is the length. Kinds 0 and 2 both
 * give MintField, 3 and 4 TrafficCounters, and 10 and 11 CellConfigProto. Any kind above 16, or
 * below 0, gives CellSnapshot, and a negative length throws NegativeArraySizeException.
 */
public final class ArrayFactory implements IntFunction {

    public ArrayFactory(int kind) {
        this.kind = kind;
    }

    private final int kind;

    @Override
    public final Object apply(int i) {
        switch(kind){
            case 0:
                Logger6 logger = PerfStatsMintBundleConverter.converterTag;
                return new MintField[i];
            case 1:
                return new ConnectivityEvent[ i ];
            case 2:
                logger = PerfStatsMintBundleConverter.converterTag;
                return new MintField[i];
            case 3:
                logger = TrafficStatsApCollector.logger;
                return new TrafficCounters[i];
            case 4:
                logger = TrafficStatsApCollector.logger;
                return new TrafficCounters[i];
            case 5:
                return new CellInfoProto[ i ];
            case 6:
                return new DataStallStats[ i ];
            case 7:
                return new BatchRecord[ i ];
            case 8:
                return new DlStats[ i ];
            case 9:
                return new RsrqProto[ i ];
            case 10:
                return new CellConfigProto[ i ];
            case 11:
                return new CellConfigProto[ i ];
            case 12:
                return new CellRecordProto[i];
            case 13:
                return new CarrierStatsProto[i];
            case 14:
                return new DetailRecord[ i ];
            case 15:
                return new EventProto[ i ];
            case 16:
                return new CoverageStats[ i ];
            default:
                return new CellSnapshot[i];


        }
    }
}
