/*
 * Builds an InfoMessage from a RailReport in buildResponse, which apply forwards to, so an
 * instance can be used wherever a Function is expected. A subclass's newBuilder supplies the
 * builder, and five abstract hooks add fields at fixed points in the sequence. The shared code
 * copies each metric whose bit is set in report.presenceB, passes all but metricL through
 * RailMetricsConverter.KB_FORMATTER, and sets a matching presence bit on the message. Every write
 * first checks that the builder's message is mutable and calls makeMutable when it is not. The
 * base class has no fields, so the builder, local to one call, is the only state.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

// Converts a RailReport into an InfoMessage; subclasses supply the builder and fill in further fields.
abstract class BaseResponseConverter implements Function {

    public BaseResponseConverter() {}

    public MessageBuilder newBuilder(RailReport report) {
        throw null;
    }

    public abstract void applyBaseHeader(MessageBuilder builder);
    public abstract void applyFlagFields(RailReport report, MessageBuilder builder);
    public abstract void applyListFields(RailReport report, MessageBuilder builder);
    public abstract void applyCountFields(RailReport report, MessageBuilder builder);
    public abstract void applyExtendedFields(RailReport report, MessageBuilder builder);

    /**
     * Steps run in a fixed order: the header hook, metrics H to K, then the flag, list, count and
     * extended hooks, then L to R with listA between N and O. build runs once, at the end.
     */
    public final InfoMessage buildResponse(RailReport report) {
        MessageBuilder builder = newBuilder(report);
        applyBaseHeader(builder);

        // Report bit 0x2000 becomes message presenceB bit 0x80, and source and target positions
        // differ for every field, so each pair must be kept together when a field is added or
        // moved. Example: with 0x2000 set and metricH converted to 5, the message gets presenceB
        // |= 0x80 and metricH = 5.
        if ((report.presenceB & 0x2000) != 0) {
            // The (int) cast unboxes the converter's Object result. A null result throws
            // NullPointerException and a non-Integer result throws ClassCastException, both before
            // this field touches the message.
            int score = (int) RailMetricsConverter.KB_FORMATTER.apply(report.metricH);
            // Fields are written straight into builder.message, so it is made mutable first. When
            // it already is, the step costs only the check.
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((InfoMessage) builder.message).presenceB |= 128;
            ((InfoMessage) builder.message).metricH = score;
        }

        if ((report.presenceB & 0x20000) != 0) {
            int score = (int) RailMetricsConverter.KB_FORMATTER.apply(report.metricI);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((InfoMessage) builder.message).presenceB |= 8192;
            ((InfoMessage) builder.message).metricI = score;
        }

        if ((report.presenceB & 0x800) != 0) {
            int score = (int) RailMetricsConverter.KB_FORMATTER.apply(report.metricJ);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((InfoMessage) builder.message).presenceB |= 16384;
            ((InfoMessage) builder.message).metricJ = score;
        }

        if ((report.presenceB & 0x1000) != 0) {
            int score = (int) RailMetricsConverter.KB_FORMATTER.apply(report.metricK);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((InfoMessage) builder.message).presenceB |= 131072;
            ((InfoMessage) builder.message).metricK = score;
        }

        // The hooks run after the header and metrics H to K are on the message and before L
        // onward. A hook that reads builder.message therefore sees the earlier fields but none of
        // the later ones.
        applyFlagFields(report, builder);
        applyListFields(report, builder);
        applyCountFields(report, builder);
        applyExtendedFields(report, builder);

        // metricL is copied as is, without KB_FORMATTER, unlike every other metric here. Report
        // bit 0x40000 maps to message presenceB 0x800000.
        if ((report.presenceB & 0x40000) != 0) {
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((InfoMessage) builder.message).presenceB |= 8388608;
            ((InfoMessage) builder.message).metricL = report.metricL;
        }

        if ((report.presenceB & 0x100000) != 0) {
            int score = (int) RailMetricsConverter.KB_FORMATTER.apply(report.metricM);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((InfoMessage) builder.message).presenceB |= 1073741824;
            ((InfoMessage) builder.message).metricM = score;
        }

        // From metricN on, the flags go to presenceC instead of presenceB. Report bits 0x80000,
        // 0x200000, 0x400000, 0x800000 and 0x1000000 map to presenceC 16, 32, 64, 128 and 256.
        if ((report.presenceB & 0x80000) != 0) {
            int score = (int) RailMetricsConverter.KB_FORMATTER.apply(report.metricN);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((InfoMessage) builder.message).presenceC |= 16;
            ((InfoMessage) builder.message).metricN = score;
        }

        // listA is copied whatever the presence bits say, and no presence bit is set for it. Each
        // Long is converted and appended in order, so an empty list adds nothing.
        for (Long metric : (Iterable<Long>) report.listA) {
            int score = (int) RailMetricsConverter.KB_FORMATTER.apply(metric);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            InfoMessage message = (InfoMessage) builder.message;
            // Once listA has been replaced by ProtoMessage.mutableCopy, later iterations append to
            // that same copy.
            if (message.listA.isMutable() == false) {
                message.listA = ProtoMessage.mutableCopy(message.listA);
            }
            message.listA.add(score);
        }

        if ((report.presenceB & 0x200000) != 0) {
            int score = (int) RailMetricsConverter.KB_FORMATTER.apply(report.metricO);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((InfoMessage) builder.message).presenceC |= 32;
            ((InfoMessage) builder.message).metricO = score;
        }

        if ((report.presenceB & 0x400000) != 0) {
            int score = (int) RailMetricsConverter.KB_FORMATTER.apply(report.metricP);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((InfoMessage) builder.message).presenceC |= 64;
            ((InfoMessage) builder.message).metricP = score;
        }

        if ((report.presenceB & 0x800000) != 0) {
            int score = (int) RailMetricsConverter.KB_FORMATTER.apply(report.metricQ);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((InfoMessage) builder.message).presenceC |= 128;
            ((InfoMessage) builder.message).metricQ = score;
        }

        if ((report.presenceB & 0x1000000) != 0) {
            int score = (int) RailMetricsConverter.KB_FORMATTER.apply(report.metricR);
            if (builder.message.isMutable() == false) {
                builder.makeMutable();
            }
            ((InfoMessage) builder.message).presenceC |= 256;
            ((InfoMessage) builder.message).metricR = score;
        }

        // The builder is untyped, so the finished message is cast back to InfoMessage.
        return (InfoMessage) builder.build();
    }

    /**
     * andThen and compose delegate to the library's default implementations, giving the usual
     * Function chaining around apply.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override
    public final Object apply(Object o) {
        return buildResponse((RailReport) o);
    }

    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
