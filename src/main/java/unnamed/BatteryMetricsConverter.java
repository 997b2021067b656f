/*
 * Turns a RailReport into a ConfigMessage3 builder. newBuilder fills five rail fields by pairing
 * each PowerRail with a FieldSetter of kind 7 to 11, all bound to the same builder, and the two
 * apply methods add the id and the duration in milliseconds. Every write first checks whether the
 * builder's instance is mutable; if it is not, copyOnWriteInternal is called and the instance is
 * read from the builder again before writing.
 */
package unnamed;

import com.google.common.primitives.Ints;
import com.google.common.collect.ImmutableMap;
import java.time.Duration;

import java.util.function.Function;

// Builds a ConfigMessage3 from a RailReport's battery, modem, RFFE, mmWave and
// WLAN/BT rail samples, plus an id and a duration
public final class BatteryMetricsConverter extends BaseSummaryConverter {
    static final Function CONVERTER = new SwitchFunction3(14);
    private final int batteryId;
    private final Duration duration;

    public BatteryMetricsConverter(int id, Duration duration) {
        this.batteryId = id;
        this.duration = duration;
    }

    @Override
    public final MessageBuilder newBuilder(RailReport railReport) {
        MessageBuilder messageBuilder = ConfigMessage3.DEFAULT_INSTANCE.createBuilder();
        MessageBuilder builder = messageBuilder;
        PowerRail powerRail = PowerRail.RAIL_BATTERY;
        // The map's keys pick which rail samples are written, and each FieldSetter kind matches
        // one ConfigMessage3 field: 7 battery, 8 modem, 9 rffe, 10 mmwave and 11 wlanBt. All the
        // setters share builder, so the returned messageBuilder holds every value they write.
        RelayMetricsUtil.forEachSample(
                railReport,
                ImmutableMap.of(
                        powerRail,
                        new FieldSetter(builder, 7),
                        PowerRail.RAIL_MODEM,
                        new FieldSetter(builder, 8),
                        PowerRail.RAIL_RFFE,
                        new FieldSetter(builder, 9),
                        PowerRail.RAIL_MMWAVE,
                        new FieldSetter(builder, 10),
                        PowerRail.RAIL_WLAN_BT,
                        new FieldSetter(builder, 11)));
        return messageBuilder;
    }

    @Override
    public final void applyTrailingFields(MessageBuilder messageBuilder) {
        // Ints.checkedCast throws IllegalArgumentException when the millisecond count is outside
        // int range. For example, Duration.ofDays(25) is 2,160,000,000 ms, which is above
        // 2,147,483,647, so the call fails before the builder is touched.
        int durationMillis = Ints.checkedCast(duration.toMillis());
        if (messageBuilder.instance.isMutable()) {
            ConfigMessage3 message = (ConfigMessage3) messageBuilder.instance;
            ConfigMessage3 defaultInstance = ConfigMessage3.DEFAULT_INSTANCE;
            message.bitField |= 0x8000;
            message.durationMillis = durationMillis;
            return;
        }
        // After this call the instance is read from the builder again, so the write goes to the
        // instance the builder holds now. Both branches set bit 0x8000 together with
        // durationMillis.
        messageBuilder.copyOnWriteInternal();
        MessageType messageType = messageBuilder.instance;
        ConfigMessage3 configMessage3 = (ConfigMessage3) messageType;
        ConfigMessage3 defaultInstance2 = ConfigMessage3.DEFAULT_INSTANCE;
        configMessage3.bitField |= 0x8000;
        configMessage3.durationMillis = durationMillis;
    }

    @Override
    public final void applyHeaderFields(MessageBuilder messageBuilder) {
        // Same mutability check as applyTrailingFields, here pairing bit 1 of bitField with the
        // id.
        if (messageBuilder.instance.isMutable()) {
            int id = this.batteryId;
            ConfigMessage3 message = (ConfigMessage3) messageBuilder.instance;
            ConfigMessage3 defaultInstance = ConfigMessage3.DEFAULT_INSTANCE;
            message.bitField |= 1;
            message.id = id;
            return;
        }
        messageBuilder.copyOnWriteInternal();
        int id2 = this.batteryId;
        MessageType messageType = messageBuilder.instance;
        ConfigMessage3 configMessage3 = (ConfigMessage3) messageType;
        ConfigMessage3 defaultInstance2 = ConfigMessage3.DEFAULT_INSTANCE;
        configMessage3.bitField |= 1;
        configMessage3.id = id2;
    }
}
