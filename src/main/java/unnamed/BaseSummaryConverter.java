/*
 * Builds a ConfigMessage3 from a RailReport in buildSummary, which apply forwards to so the
 * converter can be chained as a Function. A subclass's newBuilder supplies the builder, and two
 * hooks add fields: one right after the builder is created, one after the metrics. Between them,
 * each metric whose bit is set in report.presenceB is converted through
 * BatteryMetricsConverter.CONVERTER and written with a bitField flag. Afterwards the reasons are
 * translated one by one into reasonIds, and two booleans are copied. Every write first makes sure
 * the builder's message is mutable.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

// Converts a RailReport into a ConfigMessage3; subclasses supply the builder and fill in further fields.
abstract class BaseSummaryConverter implements Function {

    public BaseSummaryConverter() {}

    public MessageBuilder newBuilder(RailReport report) {
        throw null;
    }

    public abstract void applyHeaderFields(MessageBuilder builder);
    public abstract void applyTrailingFields(MessageBuilder builder);

    /**
     * The order is fixed: header hook, metrics S and T, metrics A to G, trailing hook, reason ids,
     * then flagA and flagB, with build last. applyTrailingFields therefore sees every metric
     * already written but no reason ids or flags.
     */
    public final ConfigMessage3 buildSummary(RailReport report) {
        MessageBuilder builder = newBuilder(report);
        applyHeaderFields(builder);

        if ((report.presenceB & 0x8000) != 0) {
            // The (int) cast unboxes the converter's Object result. A null result throws
            // NullPointerException before this field's bit or value is written.
            int score = (int) BatteryMetricsConverter.CONVERTER.apply(report.metricS);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((ConfigMessage3) builder.message).bitField |= 2;
            ((ConfigMessage3) builder.message).metricS = score;
        }

        if ((report.presenceB & 0x10000) != 0) {
            int score = (int) BatteryMetricsConverter.CONVERTER.apply(report.metricT);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((ConfigMessage3) builder.message).bitField |= 4;
            ((ConfigMessage3) builder.message).metricT = score;
        }

        // presenceB bits 1..0x40 map to bitField 256..16384, a left shift of 8 (0x40 << 8 =
        // 16384). The 0x8000 and 0x10000 fields above map to 2 and 4.
        if ((report.presenceB & 1) != 0) {
            // Example: with report.presenceB = 0x05, metricA and metricC are converted and
            // bitField gains 256 | 1024 = 1280, while metricB is not written.
            int score = (int) BatteryMetricsConverter.CONVERTER.apply(report.metricA);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((ConfigMessage3) builder.message).bitField |= 256;
            ((ConfigMessage3) builder.message).metricA = score;
        }

        if ((report.presenceB & 2) != 0) {
            int score = (int) BatteryMetricsConverter.CONVERTER.apply(report.metricB);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((ConfigMessage3) builder.message).bitField |= 512;
            ((ConfigMessage3) builder.message).metricB = score;
        }

        if ((report.presenceB & 4) != 0) {
            int score = (int) BatteryMetricsConverter.CONVERTER.apply(report.metricC);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((ConfigMessage3) builder.message).bitField |= 1024;
            ((ConfigMessage3) builder.message).metricC = score;
        }

        if ((report.presenceB & 8) != 0) {
            int score = (int) BatteryMetricsConverter.CONVERTER.apply(report.metricD);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((ConfigMessage3) builder.message).bitField |= 2048;
            ((ConfigMessage3) builder.message).metricD = score;
        }

        if ((report.presenceB & 0x10) != 0) {
            int score = (int) BatteryMetricsConverter.CONVERTER.apply(report.metricE);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((ConfigMessage3) builder.message).bitField |= 4096;
            ((ConfigMessage3) builder.message).metricE = score;
        }

        if ((report.presenceB & 0x20) != 0) {
            int score = (int) BatteryMetricsConverter.CONVERTER.apply(report.metricF);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((ConfigMessage3) builder.message).bitField |= 8192;
            ((ConfigMessage3) builder.message).metricF = score;
        }

        if ((report.presenceB & 0x40) != 0) {
            int score = (int) BatteryMetricsConverter.CONVERTER.apply(report.metricG);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((ConfigMessage3) builder.message).bitField |= 16384;
            ((ConfigMessage3) builder.message).metricG = score;
        }

        applyTrailingFields(builder);

        // Each element of reasons_ yields one appended reason id, in order, duplicates kept;
        // no presence bit is set.
        DeviceIdList deviceIdList = new DeviceIdList(report.reasons_, PerfStats.ENUM_CONVERTER);
        // The loop treats the DeviceIdList built from reasons_ and PerfStats.ENUM_CONVERTER as an
        // Iterable of NetworkStateReason. An empty list leaves reasonIds unchanged.
        for (NetworkStateReason reason : (Iterable<NetworkStateReason>) deviceIdList) {
            RadioReason infoUpdateReason = (RadioReason) AtomConverters.collectionReasonConverter.apply(reason);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            // getClass is called only for its null check. A null result from
            // collectionReasonConverter throws NullPointerException here, before reasonIds is
            // copied or extended.
            infoUpdateReason.getClass();
            ConfigMessage3 target = (ConfigMessage3) builder.message;
            // reasonIds is swapped for a ProtoMessage.mutableCopy when found immutable. Later
            // iterations append to that copy through addInt, using the converted reason's code.
            if (target.reasonIds.isMutable() == false) {
                target.reasonIds = ProtoMessage.mutableCopy(target.reasonIds);
            }
            target.reasonIds.addInt(infoUpdateReason.code);
        }

        // flagA and flagB are copied without conversion. A false value is still written and marked
        // present whenever its bit is set: 0x2000000 maps to bitField 0x200000, and 0x4000000 to
        // 0x400000.
        if ((report.presenceB & 0x2000000) != 0) {
            boolean flagA = report.flagA;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((ConfigMessage3) builder.message).bitField |= 2097152;
            ((ConfigMessage3) builder.message).flagA = flagA;
        }

        if ((report.presenceB & 0x4000000) != 0) {
            boolean flagB = report.flagB;
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((ConfigMessage3) builder.message).bitField |= 4194304;
            ((ConfigMessage3) builder.message).flagB = flagB;
        }

        // The builder is untyped, so the finished message is cast back to ConfigMessage3.
        return (ConfigMessage3) builder.build();
    }

    /**
     * andThen and compose delegate to the library's default implementations, which wrap apply.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        // Any argument that is not a RailReport fails this cast with ClassCastException.
        return buildSummary((RailReport) o);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
