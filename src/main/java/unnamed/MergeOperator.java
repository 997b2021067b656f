package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.Range;

import java.time.Duration;
import j$.util.function.BiFunction$_CC;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.BinaryOperator;
import java.util.function.Function;

/**
 * A BinaryOperator — that is, a function (Object, Object) -> Object that takes
 * two values of the same type and returns a value of the same type — used for
 * merging pairs of objects in various places.  The specific operation is
 * selected by the `mode` integer as follows.
 *
 * Name  Purpose
 * 0     merge InsightSession objects in the InsightConfigLoaderImpl class,
 *       keeping the second and discarding the first
 * 1     sum a pair of java.time.Duration values
 * 2     merge two lists, keeping the second and discarding the first
 * 3     merge two Integer values, preserving the first and discarding the second
 * 4     concatenate byte arrays, with the second after the first
 * 5     merge two RelayConfig messages, setting the timestamp to the sum and
 *       taking the rail type from the first if it is set there, otherwise
 *       from the second
 * 6     merges two FlagRecord2 values with MergeOperators.mergeFlags
 * 7     merges two FlagRecord2 values with MergeOperators.mergeFlags
 * 8     adds each range of the second Guava ImmutableRangeSet.Builder to the first
 * 9     adds the elements of the second Guava ImmutableList.Builder to the first
 * 10    merges ImmutableMapBuilder values in place
 * 11    merges ImmutableCollectionBuilder values in place
 * default copies the values of the second Guava ImmutableMultimap.Builder into the first
 */
public final class MergeOperator implements BinaryOperator {
    private final int mode;

    public MergeOperator(int mode) {
        this.mode = mode;
    }

    @Override
    public Object apply(Object left, Object right) {
        switch (mode) {
            case 0:
                InsightSession a = (InsightSession) left;
                InsightSession b = (InsightSession) right;
                return b; // keep the second
            case 1:
                return ((Duration) left).plus((Duration) right);
            case 2:
                List listA = (List) left;
                List listB = (List) right;
                return listB;
            case 3:
                Integer integerA = (Integer) left;
                Integer integerB = (Integer) right;
                int defaultValue = NimbusDatabaseDumper.defaultValue;
                return integerA; // keep the first
            case 4:
                byte[] arrA = (byte[]) left;
                byte[] arrB = (byte[]) right;
                byte[][] both = {arrA, arrB};
                Duration defaultDuration = ModemConfigUpdater.POLL_INTERVAL;
                return concatAll(both);
            case 5:
                RelayConfig cfgA = (RelayConfig) left;
                RelayConfig cfgB = (RelayConfig) right;
                Logger6 railLogger = RelayMetricsOdpmPlugin.logger;
                MessageBuilder builder = RelayConfig.DEFAULT_INSTANCE.createBuilder();
                RailType rail;
                if ((cfgA.transportType & 1) != 0) {
                    rail = RailType.fromNumber(cfgA.priority);
                    if (rail == null) {
                        rail = RailType.RAIL_UNKNOWN;
                    }
                } else {
                    rail = RailType.fromNumber(cfgB.priority);
                    if (rail == null) {
                        rail = RailType.RAIL_UNKNOWN;
                    }
                }
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                RelayConfig railMessage = (RelayConfig) builder.message;
                railMessage.priority = rail.number;
                railMessage.transportType = 1 | railMessage.transportType;
                long newTimestamp = cfgA.timestampMillis + cfgB.timestampMillis;
                if (!builder.message.isMutable()) {
                    builder.copyOnWrite();
                }
                RelayConfig timestampMessage = (RelayConfig) builder.message;
                timestampMessage.transportType |= 2;
                timestampMessage.timestampMillis = newTimestamp;
                return (RelayConfig) builder.build();
            case 6:
                return RelayMetricsKpiPuller.merge((FlagRecord2) left, (FlagRecord2) right);
            case 7:
                return RelayMetricsKpiPuller.merge((FlagRecord2) left, (FlagRecord2) right);
            case 8:

                ImmutableRangeSet.Builder targetContainer = (ImmutableRangeSet.Builder) left;
                ImmutableRangeSet.Builder sourceContainer = (ImmutableRangeSet.Builder) right;
                for (Object stat : (Iterable) sourceContainer.build().asRanges()) {
                    targetContainer.add((Range) stat);
                }
                return targetContainer;
            case 9:
                ImmutableList.Builder holderA = (ImmutableList.Builder) left;
                ImmutableList.Builder holderB = (ImmutableList.Builder) right;
                holderA.addAll(holderB.build());
                return holderA;
            case 10:
                ImmutableMapBuilder mapBuilderA = (ImmutableMapBuilder) left;
                ImmutableMapBuilder mapBuilderB = (ImmutableMapBuilder) right;
                mapBuilderA.putAll(mapBuilderB.build());
                return mapBuilderA;
            case 11:
                ImmutableCollectionBuilder collBuilderA = (ImmutableCollectionBuilder) left;
                ImmutableCollectionBuilder collBuilderB = (ImmutableCollectionBuilder) right;
                collBuilderA.putAll(collBuilderB.build());
                return collBuilderA;
            default:
                ImmutableMultimap.Builder messageBuilder = (ImmutableMultimap.Builder) left;
                Map typedExtensions = ((ImmutableMultimap.Builder) right).build().asMap();
                if (typedExtensions != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) typedExtensions.entrySet()) {
                        messageBuilder.putAll(entry.getKey(), (Iterable) entry.getValue());
                    }
                }
                return messageBuilder;
        }
    }

    private static byte[] concatAll(byte[][] parts) {
        long totalLength = 0;
        for (byte[] part : parts) {
            totalLength += part.length;
        }
        int size = (int) totalLength;
        StringUtils.checkArgument(totalLength == (long) size,
                "the total number of elements (%s) in the arrays must fit in an int",
                totalLength);
        byte[] result = new byte[size];
        int writeOffset = 0;
        for (byte[] part : parts) {
            int partLength = part.length;
            System.arraycopy(part, 0, result, writeOffset, partLength);
            writeOffset += partLength;
        }
        return result;
    }

    @Override
    public BiFunction andThen(Function after) {
        switch (mode) {
            case 0:
                return BiFunction$_CC.$default$andThen(this, after);
            case 1:
                return BiFunction$_CC.$default$andThen(this, after);
            case 2:
                return BiFunction$_CC.$default$andThen(this, after);
            case 3:
                return BiFunction$_CC.$default$andThen(this, after);
            case 4:
                return BiFunction$_CC.$default$andThen(this, after);
            case 5:
                return BiFunction$_CC.$default$andThen(this, after);
            case 6:
                return BiFunction$_CC.$default$andThen(this, after);
            case 7:
                return BiFunction$_CC.$default$andThen(this, after);
            case 8:
                return BiFunction$_CC.$default$andThen(this, after);
            case 9:
                return BiFunction$_CC.$default$andThen(this, after);
            case 10:
                return BiFunction$_CC.$default$andThen(this, after);
            case 11:
                return BiFunction$_CC.$default$andThen(this, after);
            default:
                return BiFunction$_CC.$default$andThen(this, after);
        }
    }
}
