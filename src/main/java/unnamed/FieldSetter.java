/*
 * Adapts an int sample to a single field write, so that converters can map each PowerRail to an
 * IntConsumer. Kinds 0 and 2 to 6 write InfoMessage fields and are used by RailMetricsConverter;
 * kinds 7 to 11 write ConfigMessage3 fields and are used by BatteryMetricsConverter; kind 1 writes
 * RailReport.sampleValue; any other kind treats target as a PointingUiViewModel. target must hold
 * the type that its kind casts to, or accept throws ClassCastException. Each message write sets
 * one bit in the message's bit field alongside the value.
 */
package unnamed;

import j$.util.function.IntConsumer$_CC;

import java.util.function.IntConsumer;

// Sets one int field on the message builder in `target`, chosen by `kind`;
// any other kind updates the rotation state of the view model in `target`
public final class FieldSetter implements IntConsumer {
    /**
     * Selects the branch in accept. It is fixed at construction, so one instance always writes the
     * same field.
     */
    private final int kind;
    /**
     * Holds a MessageBuilder for kinds 0 to 11 and a PointingUiViewModel for any other kind.
     * Several setters may share one builder, as the converters do.
     */
    public final Object target;

    public FieldSetter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each message branch has two paths. When builder.instance is mutable, it writes in place and
     * returns. Otherwise it calls copyOnWriteInternal first and then reads builder.instance again.
     * Both paths set the same bit and field, so a change to one path must also be made to the
     * other.
     */
    @Override
    public final void accept(int value) {
        switch (this.kind) {
            // Kind 0 sets bit 0x2 and cpuBig; RailMetricsConverter pairs it with RAIL_CPU_BIG.
            case 0 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    InfoMessage message = (InfoMessage) builder.instance;
                    InfoMessage defaultInstance = InfoMessage.DEFAULT_INSTANCE;
                    message.bitField0 |= 2;
                    message.cpuBig = value;
                    return;
                }
                // builder.instance is read only after this call, because a reference taken before
                // it may be the instance that was not mutable.
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                InfoMessage message2 = (InfoMessage) messageType;
                InfoMessage defaultInstance2 = InfoMessage.DEFAULT_INSTANCE;
                message2.bitField0 |= 2;
                message2.cpuBig = value;
            }
            // Kind 1 casts to RailReport, not InfoMessage, and sets bit 0x40000 and sampleValue
            // there.
            case 1 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    RailReport message = (RailReport) builder.instance;
                    RailReport defaultInstance = RailReport.DEFAULT_INSTANCE;
                    message.bitField0 |= 0x40000;
                    message.sampleValue = value;
                    return;
                }
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                RailReport message2 = (RailReport) messageType;
                RailReport defaultInstance2 = RailReport.DEFAULT_INSTANCE;
                message2.bitField0 |= 0x40000;
                message2.sampleValue = value;
            }
            // Kind 2 sets bit 0x4 and cpuMid, for RAIL_CPU_MID.
            case 2 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    InfoMessage message = (InfoMessage) builder.instance;
                    InfoMessage defaultInstance = InfoMessage.DEFAULT_INSTANCE;
                    message.bitField0 |= 4;
                    message.cpuMid = value;
                    return;
                }
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                InfoMessage message2 = (InfoMessage) messageType;
                InfoMessage defaultInstance2 = InfoMessage.DEFAULT_INSTANCE;
                message2.bitField0 |= 4;
                message2.cpuMid = value;
            }
            // Kind 3 sets bit 0x8 and cpuLittle, for RAIL_CPU_LITTLE.
            case 3 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    InfoMessage message = (InfoMessage) builder.instance;
                    InfoMessage defaultInstance = InfoMessage.DEFAULT_INSTANCE;
                    message.bitField0 |= 8;
                    message.cpuLittle = value;
                    return;
                }
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                InfoMessage message2 = (InfoMessage) messageType;
                InfoMessage defaultInstance2 = InfoMessage.DEFAULT_INSTANCE;
                message2.bitField0 |= 8;
                message2.cpuLittle = value;
            }
            // Kind 4 sets bit 0x20 and aoc, for RAIL_AOC. The bits do not follow kind order:
            // display, kind 6, takes 0x10, which falls between cpuLittle and aoc.
            case 4 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    InfoMessage message = (InfoMessage) builder.instance;
                    InfoMessage defaultInstance = InfoMessage.DEFAULT_INSTANCE;
                    message.bitField0 |= 0x20;
                    message.aoc = value;
                    return;
                }
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                InfoMessage message2 = (InfoMessage) messageType;
                InfoMessage defaultInstance2 = InfoMessage.DEFAULT_INSTANCE;
                message2.bitField0 |= 0x20;
                message2.aoc = value;
            }
            // Kind 5 sets bit 0x40 and gnss, for RAIL_GNSS.
            case 5 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    InfoMessage message = (InfoMessage) builder.instance;
                    InfoMessage defaultInstance = InfoMessage.DEFAULT_INSTANCE;
                    message.bitField0 |= 0x40;
                    message.gnss = value;
                    return;
                }
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                InfoMessage message2 = (InfoMessage) messageType;
                InfoMessage defaultInstance2 = InfoMessage.DEFAULT_INSTANCE;
                message2.bitField0 |= 0x40;
                message2.gnss = value;
            }
            // Kind 6 sets bit 0x10 and display, for RAIL_DISPLAY.
            case 6 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    InfoMessage message = (InfoMessage) builder.instance;
                    InfoMessage defaultInstance = InfoMessage.DEFAULT_INSTANCE;
                    message.bitField0 |= 0x10;
                    message.display = value;
                    return;
                }
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                InfoMessage message2 = (InfoMessage) messageType;
                InfoMessage defaultInstance2 = InfoMessage.DEFAULT_INSTANCE;
                message2.bitField0 |= 0x10;
                message2.display = value;
            }
            // Kind 7 sets bit 0x10000 and battery on ConfigMessage3, for RAIL_BATTERY in
            // BatteryMetricsConverter. Kinds 7 to 11 use consecutive bits from 0x10000 up to
            // 0x100000.
            case 7 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    ConfigMessage3 message = (ConfigMessage3) builder.instance;
                    ConfigMessage3 defaultInstance = ConfigMessage3.DEFAULT_INSTANCE;
                    message.bitField |= 0x10000;
                    message.battery = value;
                    return;
                }
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                ConfigMessage3 message2 = (ConfigMessage3) messageType;
                ConfigMessage3 defaultInstance2 = ConfigMessage3.DEFAULT_INSTANCE;
                message2.bitField |= 0x10000;
                message2.battery = value;
            }
            // Kind 8 sets bit 0x20000 and modem, for RAIL_MODEM.
            case 8 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    ConfigMessage3 message = (ConfigMessage3) builder.instance;
                    ConfigMessage3 defaultInstance = ConfigMessage3.DEFAULT_INSTANCE;
                    message.bitField |= 0x20000;
                    message.modem = value;
                    return;
                }
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                ConfigMessage3 message2 = (ConfigMessage3) messageType;
                ConfigMessage3 defaultInstance2 = ConfigMessage3.DEFAULT_INSTANCE;
                message2.bitField |= 0x20000;
                message2.modem = value;
            }
            // Kind 9 sets bit 0x40000 and rffe, for RAIL_RFFE. Kind 1 uses the same bit value, but
            // on a different message type.
            case 9 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    ConfigMessage3 message = (ConfigMessage3) builder.instance;
                    ConfigMessage3 defaultInstance = ConfigMessage3.DEFAULT_INSTANCE;
                    message.bitField |= 0x40000;
                    message.rffe = value;
                    return;
                }
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                ConfigMessage3 message2 = (ConfigMessage3) messageType;
                ConfigMessage3 defaultInstance2 = ConfigMessage3.DEFAULT_INSTANCE;
                message2.bitField |= 0x40000;
                message2.rffe = value;
            }
            // Kind 10 sets bit 0x80000 and mmwave, for RAIL_MMWAVE.
            case 10 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    ConfigMessage3 message = (ConfigMessage3) builder.instance;
                    ConfigMessage3 defaultInstance = ConfigMessage3.DEFAULT_INSTANCE;
                    message.bitField |= 0x80000;
                    message.mmwave = value;
                    return;
                }
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                ConfigMessage3 message2 = (ConfigMessage3) messageType;
                ConfigMessage3 defaultInstance2 = ConfigMessage3.DEFAULT_INSTANCE;
                message2.bitField |= 0x80000;
                message2.mmwave = value;
            }
            // Kind 11 sets bit 0x100000 and wlanBt, for RAIL_WLAN_BT.
            case 11 -> {
                MessageBuilder builder = (MessageBuilder) this.target;
                if (builder.instance.isMutable()) {
                    ConfigMessage3 message = (ConfigMessage3) builder.instance;
                    ConfigMessage3 defaultInstance = ConfigMessage3.DEFAULT_INSTANCE;
                    message.bitField |= 0x100000;
                    message.wlanBt = value;
                    return;
                }
                builder.copyOnWriteInternal();
                MessageType messageType = builder.instance;
                ConfigMessage3 message2 = (ConfigMessage3) messageType;
                ConfigMessage3 defaultInstance2 = ConfigMessage3.DEFAULT_INSTANCE;
                message2.bitField |= 0x100000;
                message2.wlanBt = value;
            }
            // Any other kind, including negative or large values, converts the int through the
            // view model's toDeviceRotationState and stores the result with
            // rotationState.setValue.
            default -> {
                PointingUiViewModel viewModel = (PointingUiViewModel) this.target;
                DeviceRotationState state = viewModel.toDeviceRotationState(value);
                viewModel.rotationState.setValue(state);
            }
        }
    }

    /**
     * All branches make the same call, so the composed consumer runs this setter and then
     * consumer, whatever the kind.
     */
    public final IntConsumer andThen(IntConsumer consumer) {
        switch (kind) {
            case 0:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            case 1:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            case 2:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            case 3:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            case 4:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            case 5:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            case 6:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            case 7:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            case 8:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            case 9:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            case 10:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            case 11:
                return IntConsumer$_CC.$default$andThen(this,consumer);
            default:
                return IntConsumer$_CC.$default$andThen(this,consumer);
        }
    }
}
