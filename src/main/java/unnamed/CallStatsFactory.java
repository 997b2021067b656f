package unnamed;

import j$.util.Collection$_EL;
import j$.util.function.Function$_CC;
import java.util.stream.Stream;

import java.util.function.Function;

/**
 * switching_field picks the mapping: 0 turns a CellSnapshot into a stream of per-cell configs, and
 * any other value produces a PerSimCallStats. message must be a SubscriptionKey or a
 * BandKey to match, or apply throws ClassCastException.
 */
public final class CallStatsFactory implements Function {
    public final lol message;
    public final int slot;
    private final int switching_field;

    public CallStatsFactory(int i, lol message, int i2) {
        this.switching_field = i2;
        this.slot = i;
        this.message = message;
    }

    @Override // java.util.function.Function
    public final Function andThen(Function function) {
        switch (this.switching_field) {
            default:
                return Function$_CC.$default$andThen(this, function);
        }
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        switch (this.switching_field) {
            case 0:
                CellSnapshot cellSnapshot = (CellSnapshot) obj;
                int subIndex = ((SubscriptionKey) this.message).subIndex;
                Stream stream = Collection$_EL.stream(cellSnapshot.cells);
                RatType ratType = RatType.fromNumber(cellSnapshot.ratNumber);
                // A rat number that forNumber does not know becomes UNRECOGNIZED rather than
                // passing null on.
                if (ratType == null) {
                    ratType = RatType.UNRECOGNIZED;
                }
                return stream.map(new CellConfigMapper(this.slot, subIndex, ratType));
            default:
                Integer num = (Integer) obj;
                lol messageLite = this.message;
                PerfStatsCallInfo perfStatsCallInfo = ((BandKey) messageLite).perfStats;
                // A missing perfStats falls back to the default instance, so carrierId takes its
                // default instead of throwing.
                if (perfStatsCallInfo == null) {
                    perfStatsCallInfo = PerfStatsCallInfo.DEFAULT_INSTANCE;
                }
                return new PerSimCallStats(this.slot, perfStatsCallInfo.carrierId);
        }
    }

    @Override // java.util.function.Function
    public final Function compose(Function function) {
        switch (this.switching_field) {
            default:
                return Function$_CC.$default$compose(this, function);
        }
    }
}
