/*
 * Converts a StatsRequest into a built StatsProto field by field, driven by the presence bits in
 * the input's bitField. Fourteen bits, 1 through 8192, are checked in ascending order; for each
 * set bit the matching value is copied into the builder's instance and the same bit is set in the
 * output's bitField, so absent inputs stay absent. Twelve of these are plain int copies;
 * peakDlTput (bit 128) and avgTxLatency (bit 1024) are instead mapped from an int to an enum
 * constant, passed through a ModemMetricsFunctions function, and stored as that function's result
 * number.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Holds no fields, so one instance can serve any number of conversions.
 */
final class StatsConverter implements Function {
    StatsConverter() {}

    /**
     * andThen and compose delegate to shared default helpers, giving the usual Function chaining
     * with this converter.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // The argument must be a StatsRequest; other types fail this cast with a
        // ClassCastException.
        StatsRequest input = (StatsRequest) o;
        MessageBuilder messageBuilder = StatsProto.DEFAULT_INSTANCE.createBuilder();
        // Example: an input bitField of 5 (bits 1 and 4) copies only count and offset, leaving the
        // output's bitField at 5 and its other fields untouched.
        if ((input.bitField & 1) != 0) {
            int count = input.count;
            // This mutability check repeats before every write below, calling copyOnWrite when the
            // builder's instance is not mutable so that the assignments land on a mutable
            // instance.
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 1;
            result.count = count;
        }
        // Each plain branch reads the input value first, then sets the output bit and the field;
        // the branches are independent, so any mix of bits is handled.
        if ((input.bitField & 2) != 0) {
            int index = input.index;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 2;
            result.index = index;
        }
        if ((input.bitField & 4) != 0) {
            int offset = input.offset;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 4;
            result.offset = offset;
        }
        if ((input.bitField & 8) != 0) {
            int total = input.total;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 8;
            result.total = total;
        }
        if ((input.bitField & 16) != 0) {
            int enabled = input.enabled;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 16;
            result.enabled = enabled;
        }
        if ((input.bitField & 32) != 0) {
            int mode = input.mode;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 32;
            result.mode = mode;
        }
        if ((input.bitField & 64) != 0) {
            int flags = input.flags;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 64;
            result.flags = flags;
        }
        // Declared before both enum branches and starting at null; the bit-1024 branch relies on
        // this null when its switch matches no case.
        AvgTxLatency avgTxLatency = null;
        if ((input.bitField & 128) != 0) {
            // Bit 128: the input's peakDlTput is an int that is mapped to a PeakDownloadThroughput
            // constant before conversion.
            Function peakFunction = ModemMetricsFunctions.peakRxTputCategoryFunction;
            PeakDownloadThroughput peakDlThroughput;
            // Example: 3 selects PEAK_DL_TPUT_10_15_MBPS; any value outside 0 to 15, such as 16 or
            // -1, falls to the default and becomes null.
            switch (input.peakDlTput) {
                case 0:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_UNSPECIFIED;
                    break;
                case 1:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_0_5_MBPS;
                    break;
                case 2:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_5_10_MBPS;
                    break;
                case 3:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_10_15_MBPS;
                    break;
                case 4:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_15_20_MBPS;
                    break;
                case 5:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_20_25_MBPS;
                    break;
                case 6:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_25_30_MBPS;
                    break;
                case 7:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_30_35_MBPS;
                    break;
                case 8:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_35_40_MBPS;
                    break;
                case 9:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_40_50_MBPS;
                    break;
                case 10:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_50_60_MBPS;
                    break;
                case 11:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_60_70_MBPS;
                    break;
                case 12:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_70_80_MBPS;
                    break;
                case 13:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_80_90_MBPS;
                    break;
                case 14:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_90_100_MBPS;
                    break;
                case 15:
                    peakDlThroughput = PeakDownloadThroughput.PEAK_DL_TPUT_HT_100_MBPS;
                    break;
                default:
                    peakDlThroughput = null;
                    break;
            }
            // A null from the switch is sent as PeakDownloadThroughput.UNRECOGNIZED, so the
            // function always receives a non-null constant.
            PeakDlTputProto message = (PeakDlTputProto) peakFunction.apply(peakDlThroughput == null ? PeakDownloadThroughput.UNRECOGNIZED : peakDlThroughput);
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            // Only the returned message's number is stored, as an int, not the message itself; if
            // the function returned null this line throws NullPointerException.
            result.peakDlTput = message.number;
            result.bitField |= 128;
        }
        // Bits 256 and 512 are plain int copies like the first seven.
        if ((input.bitField & 256) != 0) {
            int startTime = input.startTime;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 256;
            result.startTime = startTime;
        }
        if ((input.bitField & 512) != 0) {
            int duration = input.duration;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 512;
            result.duration = duration;
        }
        if ((input.bitField & 1024) != 0) {
            // Bit 1024 mirrors the bit-128 branch for AvgTxLatency, but its default case leaves
            // the variable at the null set above instead of assigning it.
            Function latencyFunction = ModemMetricsFunctions.avgTxLatencyCategoryFunction;
            // Example: 4 selects AVG_TX_LATENCY_80_160_MS; values outside 0 to 7, such as 8, leave
            // avgTxLatency null.
            switch (input.avgTxLatency) {
                case 0:
                    avgTxLatency = AvgTxLatency.AVG_TX_LATENCY_UNSPECIFIED;
                    break;
                case 1:
                    avgTxLatency = AvgTxLatency.AVG_TX_LATENCY_0_20_MS;
                    break;
                case 2:
                    avgTxLatency = AvgTxLatency.AVG_TX_LATENCY_20_40_MS;
                    break;
                case 3:
                    avgTxLatency = AvgTxLatency.AVG_TX_LATENCY_40_80_MS;
                    break;
                case 4:
                    avgTxLatency = AvgTxLatency.AVG_TX_LATENCY_80_160_MS;
                    break;
                case 5:
                    avgTxLatency = AvgTxLatency.AVG_TX_LATENCY_160_320_MS;
                    break;
                case 6:
                    avgTxLatency = AvgTxLatency.AVG_TX_LATENCY_320_640_MS;
                    break;
                case 7:
                    avgTxLatency = AvgTxLatency.AVG_TX_LATENCY_HT_640_MS;
                    break;
                default:
                    break;
            }
            // A null constant is sent as AvgTxLatency.UNRECOGNIZED, so the function receives a
            // non-null constant for every input number.
            AvgTxLatencyCategory message = (AvgTxLatencyCategory) latencyFunction.apply(avgTxLatency == null ? AvgTxLatency.UNRECOGNIZED : avgTxLatency);
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            // As with peakDlTput, the output keeps only the int number of the converted message.
            result.avgTxLatency = message.number;
            result.bitField |= 1024;
        }
        // Bits 2048, 4096 and 8192 end the sequence as plain int copies.
        if ((input.bitField & 2048) != 0) {
            int format = input.format;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 2048;
            result.format = format;
        }
        if ((input.bitField & 4096) != 0) {
            int timestamp = input.timestamp;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 4096;
            result.timestamp = timestamp;
        }
        if ((input.bitField & 8192) != 0) {
            int entries = input.entries;
            if (!messageBuilder.instance.isMutable()) {
                messageBuilder.copyOnWrite();
            }
            StatsProto result = (StatsProto) messageBuilder.instance;
            result.bitField |= 8192;
            result.entries = entries;
        }
        // With a bitField of 0 nothing is written and the result is built from the untouched
        // builder.
        return (StatsProto) messageBuilder.build();
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
