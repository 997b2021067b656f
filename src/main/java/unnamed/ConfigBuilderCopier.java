/*
 * Turns a ConfigOptions value into a CompactConfigMessage as a java.util.function.Function, so it
 * can be passed wherever a mapping function is expected. apply starts from a builder of the
 * default instance, walks fourteen int fields, revision through batteryRs, in bit order from 0x1
 * to 0x2000, and finishes with build(). andThen and compose hand off to the static helpers in
 * Function$_CC.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Maps ConfigOptions to a CompactConfigMessage. A field is copied only when its presence bit is set in
 * bitField0, and the same bit is then set on the target. An unset field keeps the default value
 * and stays unset.
 */
final class ConfigBuilderCopier implements Function {
    /**
     * The returned function runs this copier first and then the given function on its result.
     */
    @Override
    public final Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    // Copies every field that is set on the options into a new message
    @Override
    public final Object apply(Object o) {
        ConfigOptions msg = (ConfigOptions) o;
        // Every field left untouched below keeps the value it has in the default instance.
        var newBuilder = CompactConfigMessage.defaultInstance.newBuilder();
        {
            if ((msg.bitField0 & 1) != 0) {
                int revision = msg.revision;
                // ensureMutable runs only while the builder's current message reports it is not
                // mutable; the cast that follows writes straight into that message.
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                // Example: options with bitField0 0x5 copy revision and exportAuto only, and the
                // result's bitField0 becomes 0x5 as well.
                config.bitField0 |= 1;
                config.revision = revision;
            }
            if ((msg.bitField0 & 2) != 0) {
                int batteryCharged = msg.batteryCharged;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 2;
                config.batteryCharged = batteryCharged;
            }

            if ((msg.bitField0 & 4) != 0) {
                int exportAuto = msg.exportAuto;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 4;
                config.exportAuto = exportAuto;
            }

            if ((msg.bitField0 & 8) != 0) {
                int batteryCTQ = msg.batteryCTQ;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 8;
                config.batteryCTQ = batteryCTQ;
            }

            // The same bit mask is read on the options and set on the target, so source and target
            // bit layouts must stay in step for every field.
            if ((msg.bitField0 & 0x10) != 0) {
                int batteryPctRMS = msg.batteryPctRMS;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 0x10;
                config.batteryPctRMS = batteryPctRMS;
            }

            if ((msg.bitField0 & 0x20) != 0) {
                int sRedCap = msg.sRedCap;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 0x20;
                config.sRedCap = sRedCap;
            }

            if ((msg.bitField0 & 0x40) != 0) {
                int sRedRMS = msg.sRedRMS;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 0x40;
                config.sRedRMS = sRedRMS;
            }

            if ((msg.bitField0 & 0x80) != 0) {
                int sRedCTQ = msg.sRedCTQ;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 0x80;
                config.sRedCTQ = sRedCTQ;
            }

            // firstOr, firstBOr, secondOr and secondBOr take bits 0x100 to 0x800 on both sides and
            // are copied independently of each other.
            if ((msg.bitField0 & 0x100) != 0) {
                int or = msg.firstOr;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 0x100;
                config.firstOr = or;
            }

            if ((msg.bitField0 & 0x200) != 0) {
                int bOR = msg.firstBOr;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 0x200;
                config.firstBOr = bOR;
            }

            if ((msg.bitField0 & 0x400) != 0) {
                int or = msg.secondOr;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 0x400;
                config.secondOr = or;
            }

            if ((msg.bitField0 & 0x800) != 0) {
                int bOR = msg.secondBOr;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 0x800;
                config.secondBOr = bOR;
            }

            // Bits above 0x2000 in the options are never read, so any such flags are not carried
            // over.
            if ((msg.bitField0 & 0x1000) != 0) {
                int motorPower = msg.motorPower;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 0x1000;
                config.motorPower = motorPower;
            }

            if ((msg.bitField0 & 0x2000) != 0) {
                int batteryRs = msg.batteryRs;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                CompactConfigMessage config = (CompactConfigMessage) newBuilder.message;
                config.bitField0 |= 0x2000;
                config.batteryRs = batteryRs;
            }

        }
        // build() finishes the builder; the cast fixes the result type before it is handed back as
        // Object.
        return (CompactConfigMessage) newBuilder.build();
    }

    /**
     * The returned function runs the given function first and passes its result to this copier.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public ConfigBuilderCopier() {}
}
