/*
 * Converts a RailReport into an InfoMessage builder. newBuilder fills six CPU, AOC, GNSS and
 * display rail fields through FieldSetter kinds 0 and 2 to 6, all bound to one builder. The four
 * apply methods each copy one byte count from the report, converted by kbRoundedMin, but only when
 * the report's matching bit is set. applyBaseHeader writes railId. Every write checks mutability
 * and calls copyOnWriteInternal first when the instance is not mutable.
 */
package unnamed;

import com.google.common.primitives.Ints;
import com.google.common.collect.ImmutableMap;
import java.util.function.Function;

// Builds an InfoMessage from a RailReport's power rail samples and its
// byte counts, converted to KB
public final class RailMetricsConverter extends BaseResponseConverter {
    static final Function KB_FORMATTER = new SwitchFunction3(13);
    /**
     * Written by applyBaseHeader to the id field, together with bit 1.
     */
    private final int railId;

    public RailMetricsConverter(int id) {
        this.railId = id;
    }

    // Converts a byte count to KB, rounded to nearest, but at least 1 if the
    // count is non-zero
    private static int kbRoundedMin(long bytes) {
        // Dividing by 1024.0 keeps the fraction so that Math.round can round half up: 1536 bytes
        // is 1.5, which becomes 2, while 300 bytes is about 0.29, which rounds to 0 and is raised
        // to 1 below. checkedCast throws IllegalArgumentException once the KB count passes
        // Integer.MAX_VALUE.
        int kb = Ints.checkedCast(Math.round(bytes / 1024.0));
        // Only zero bytes give 0. Any other count whose KB rounds to 0 gives 1, so -300 also gives
        // 1.
        return (bytes != 0 && kb == 0) ? 1 : kb;
    }

    @Override
    public final MessageBuilder newBuilder(RailReport railReport) {
        MessageBuilder messageBuilder = InfoMessage.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder builder = messageBuilder;
        PowerRail powerRail = PowerRail.RAIL_CPU_BIG;
        // The map pairs each rail with the FieldSetter kind for its InfoMessage field. Kind 1 is
        // absent because it writes a RailReport, not an InfoMessage.
        RelayMetricsUtil.forEachSample(
                railReport,
                ImmutableMap.of(
                        powerRail,
                        new FieldSetter(builder, 0),
                        PowerRail.RAIL_CPU_MID,
                        new FieldSetter(builder, 2),
                        PowerRail.RAIL_CPU_LITTLE,
                        new FieldSetter(builder, 3),
                        PowerRail.RAIL_AOC,
                        new FieldSetter(builder, 4),
                        PowerRail.RAIL_GNSS,
                        new FieldSetter(builder, 5),
                        PowerRail.RAIL_DISPLAY,
                        new FieldSetter(builder, 6)));
        return messageBuilder;
    }

    @Override
    public final void applyExtendedFields(RailReport railReport, MessageBuilder messageBuilder) {
        // Bit 0x100 of the report guards extendedBytes. When that bit is clear, extendedKb and its
        // bit 0x200000 are left as they were.
        if ((railReport.bitField0 & 0x100) != 0) {
            int converted = kbRoundedMin(railReport.extendedBytes);
            if (messageBuilder.instance.isMutable()) {
                InfoMessage message = (InfoMessage) messageBuilder.instance;
                InfoMessage defaultInstance = InfoMessage.DEFAULT_INSTANCE;
                message.bitField0 |= 0x200000;
                message.extendedKb = converted;
            } else {
                messageBuilder.copyOnWriteInternal();
                MessageType messageType = messageBuilder.instance;
                InfoMessage infoMessage = (InfoMessage) messageType;
                InfoMessage defaultInstance2 = InfoMessage.DEFAULT_INSTANCE;
                infoMessage.bitField0 |= 0x200000;
                infoMessage.extendedKb = converted;
            }
        }
    }

    @Override
    public final void applyCountFields(RailReport railReport, MessageBuilder messageBuilder) {
        // Follows the same pattern for countBytes: report bit 0x80 maps to message bit 0x100000.
        if ((railReport.bitField0 & 0x80) != 0) {
            int converted = kbRoundedMin(railReport.countBytes);
            if (messageBuilder.instance.isMutable()) {
                InfoMessage message = (InfoMessage) messageBuilder.instance;
                InfoMessage defaultInstance = InfoMessage.DEFAULT_INSTANCE;
                message.bitField0 |= 0x100000;
                message.countKb = converted;
            } else {
                messageBuilder.copyOnWriteInternal();
                MessageType messageType = messageBuilder.instance;
                InfoMessage infoMessage = (InfoMessage) messageType;
                InfoMessage defaultInstance2 = InfoMessage.DEFAULT_INSTANCE;
                infoMessage.bitField0 |= 0x100000;
                infoMessage.countKb = converted;
            }
        }
    }

    @Override
    public final void applyListFields(RailReport railReport, MessageBuilder messageBuilder) {
        // For listBytes, report bit 0x400 maps to message bit 0x80000. The report bits do not run
        // in the same order as the message bits.
        if ((railReport.bitField0 & 0x400) != 0) {
            int converted = kbRoundedMin(railReport.listBytes);
            if (messageBuilder.instance.isMutable()) {
                InfoMessage message = (InfoMessage) messageBuilder.instance;
                InfoMessage defaultInstance = InfoMessage.DEFAULT_INSTANCE;
                message.bitField0 |= 0x80000;
                message.listKb = converted;
            } else {
                messageBuilder.copyOnWriteInternal();
                MessageType messageType = messageBuilder.instance;
                InfoMessage infoMessage = (InfoMessage) messageType;
                InfoMessage defaultInstance2 = InfoMessage.DEFAULT_INSTANCE;
                infoMessage.bitField0 |= 0x80000;
                infoMessage.listKb = converted;
            }
        }
    }

    @Override
    public final void applyFlagFields(RailReport railReport, MessageBuilder messageBuilder) {
        // For flagBytes, report bit 0x200 maps to message bit 0x40000.
        if ((railReport.bitField0 & 0x200) != 0) {
            int converted = kbRoundedMin(railReport.flagBytes);
            if (messageBuilder.instance.isMutable()) {
                InfoMessage message = (InfoMessage) messageBuilder.instance;
                InfoMessage defaultInstance = InfoMessage.DEFAULT_INSTANCE;
                message.bitField0 |= 0x40000;
                message.flagKb = converted;
            } else {
                messageBuilder.copyOnWriteInternal();
                MessageType messageType = messageBuilder.instance;
                InfoMessage infoMessage = (InfoMessage) messageType;
                InfoMessage defaultInstance2 = InfoMessage.DEFAULT_INSTANCE;
                infoMessage.bitField0 |= 0x40000;
                infoMessage.flagKb = converted;
            }
        }
    }

    @Override
    public final void applyBaseHeader(MessageBuilder messageBuilder) {
        // Unlike the four apply methods above, this write is unconditional.
        if (messageBuilder.instance.isMutable()) {
            int id = this.railId;
            InfoMessage infoMessage = (InfoMessage) messageBuilder.instance;
            InfoMessage defaultInstance = InfoMessage.DEFAULT_INSTANCE;
            infoMessage.bitField0 |= 1;
            infoMessage.id = id;
            return;
        }
        messageBuilder.copyOnWriteInternal();
        int id2 = this.railId;
        MessageType messageType = messageBuilder.instance;
        InfoMessage infoMessage2 = (InfoMessage) messageType;
        InfoMessage defaultInstance2 = InfoMessage.DEFAULT_INSTANCE;
        infoMessage2.bitField0 |= 1;
        infoMessage2.id = id2;
    }
}
