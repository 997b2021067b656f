/*
 * Turns an ExtendedConfigOptions value into an ExtendedConfigMessage as a
 * java.util.function.Function. Presence is tracked in two words: bitField0 covers thirty-two int
 * fields, batteryIsGrounded through voltageScale, at bits 0x1 to 0x80000000, and bitField1 covers
 * batteryRs, jzTolerance and sensorRes at bits 1, 2 and 4. apply tests each bit on the options,
 * copies the field, sets the same bit in the same word of the builder's message and returns
 * build(). Fields whose bit is clear keep the default instance's value and stay marked unset.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Holds no fields; all work happens per call inside apply.
 */
final class ExtendedConfigBuilderCopier implements Function {
    @Override
    public final Function andThen(Function function) {
        // The returned function runs this copier first and then the given function on its result.
        return Function$_CC.$default$andThen(this, function);
    }

    // Copies every field that is set on the options into a new message
    @Override
    public final Object apply(Object o) {
        ExtendedConfigOptions msg = (ExtendedConfigOptions) o;
        // Each copy below starts from this builder, so the result never carries values the options
        // did not mark as present.
        var newBuilder = ExtendedConfigMessage.defaultInstance.newBuilder();
        {
            if ((msg.bitField0 & 1) != 0) {
                int batteryIsGrounded = msg.batteryIsGrounded;
                // ensureMutable runs only while the builder's current message reports it is not
                // mutable; the cast that follows writes straight into that message.
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                // Example: bitField0 0x3 and bitField1 0x4 copy batteryIsGrounded,
                // batteryIsShorted and sensorRes, and the result then has bitField0 0x3 and
                // bitField1 0x4.
                config.bitField0 |= 1;
                config.batteryIsGrounded = batteryIsGrounded;
            }
            if ((msg.bitField0 & 2) != 0) {
                int batteryIsShorted = msg.batteryIsShorted;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 2;
                config.batteryIsShorted = batteryIsShorted;
            }

            // intDim, intVic, intVcm, intIb and intIa take consecutive bits 0x4 through 0x40;
            // intCC of the same prefix sits much later, at 0x400000.
            if ((msg.bitField0 & 4) != 0) {
                int intDim = msg.intDim;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 4;
                config.intDim = intDim;
            }

            if ((msg.bitField0 & 8) != 0) {
                int intVic = msg.intVic;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 8;
                config.intVic = intVic;
            }

            if ((msg.bitField0 & 0x10) != 0) {
                int intVcm = msg.intVcm;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x10;
                config.intVcm = intVcm;
            }

            if ((msg.bitField0 & 0x20) != 0) {
                int intIb = msg.intIb;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x20;
                config.intIb = intIb;
            }

            if ((msg.bitField0 & 0x40) != 0) {
                int intIa = msg.intIa;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x40;
                config.intIa = intIa;
            }

            // The ext fields from extPeriod to extCalibRate take consecutive bits 0x80 through
            // 0x4000.
            if ((msg.bitField0 & 0x80) != 0) {
                int extPeriod = msg.extPeriod;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x80;
                config.extPeriod = extPeriod;
            }

            if ((msg.bitField0 & 0x100) != 0) {
                int extXT = msg.extXT;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x100;
                config.extXT = extXT;
            }

            if ((msg.bitField0 & 0x200) != 0) {
                int extRT = msg.extRT;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x200;
                config.extRT = extRT;
            }

            if ((msg.bitField0 & 0x400) != 0) {
                int extSensorRes = msg.extSensorRes;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x400;
                config.extSensorRes = extSensorRes;
            }

            if ((msg.bitField0 & 0x800) != 0) {
                int extAmplifier = msg.extAmplifier;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x800;
                config.extAmplifier = extAmplifier;
            }

            if ((msg.bitField0 & 0x1000) != 0) {
                int extError = msg.extError;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x1000;
                config.extError = extError;
            }

            if ((msg.bitField0 & 0x2000) != 0) {
                int extDataRate = msg.extDataRate;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x2000;
                config.extDataRate = extDataRate;
            }

            if ((msg.bitField0 & 0x4000) != 0) {
                int extCalibRate = msg.extCalibRate;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x4000;
                config.extCalibRate = extCalibRate;
            }

            // batteryMassApp at 0x8000 precedes the mass group, whose fields are each copied on
            // their own bit.
            if ((msg.bitField0 & 0x8000) != 0) {
                int batteryMassApp = msg.batteryMassApp;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x8000;
                config.batteryMassApp = batteryMassApp;
            }

            // originalBatteryMassMissing, originalBatteryMass, missingBatteryMass and
            // totalBatteryMass occupy bits 0x10000 to 0x80000 and are copied as given; no total is
            // recomputed from the parts.
            if ((msg.bitField0 & 0x10000) != 0) {
                int originaBatteryMassMissing = msg.originalBatteryMassMissing;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x10000;
                config.originalBatteryMassMissing = originaBatteryMassMissing;
            }

            if ((msg.bitField0 & 0x20000) != 0) {
                int originalBatteryMass = msg.originalBatteryMass;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x20000;
                config.originalBatteryMass = originalBatteryMass;
            }

            if ((msg.bitField0 & 0x40000) != 0) {
                int missingBatteryMass = msg.missingBatteryMass;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x40000;
                config.missingBatteryMass = missingBatteryMass;
            }

            if ((msg.bitField0 & 0x80000) != 0) {
                int totalBatteryMass = msg.totalBatteryMass;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x80000;
                config.totalBatteryMass = totalBatteryMass;
            }

            // calibrationMass and cascadeMass follow at 0x100000 and 0x200000.
            if ((msg.bitField0 & 0x100000) != 0) {
                int calibrationMass = msg.calibrationMass;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x100000;
                config.calibrationMass = calibrationMass;
            }

            if ((msg.bitField0 & 0x200000) != 0) {
                int cascadeMass = msg.cascadeMass;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x200000;
                config.cascadeMass = cascadeMass;
            }

            if ((msg.bitField0 & 0x400000) != 0) {
                int intCC = msg.intCC;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x400000;
                config.intCC = intCC;
            }

            // batteryRss and batterySrc take bits 0x800000 and 0x1000000.
            if ((msg.bitField0 & 0x800000) != 0) {
                int batteryRss = msg.batteryRss;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x800000;
                config.batteryRss = batteryRss;
            }

            if ((msg.bitField0 & 0x1000000) != 0) {
                int batterySrc = msg.batterySrc;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x1000000;
                config.batterySrc = batterySrc;
            }

            // batteryPctRMS, sRedRMS and motorPower share names with CompactConfigMessage fields
            // but use this message's own bits 0x2000000, 0x8000000 and 0x20000000, not the compact
            // positions 0x10, 0x40 and 0x1000.
            if ((msg.bitField0 & 0x2000000) != 0) {
                int batteryPctRMS = msg.batteryPctRMS;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x2000000;
                config.batteryPctRMS = batteryPctRMS;
            }

            if ((msg.bitField0 & 0x4000000) != 0) {
                int rms = msg.rms;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x4000000;
                config.rms = rms;
            }

            if ((msg.bitField0 & 0x8000000) != 0) {
                int sRedRMS = msg.sRedRMS;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x8000000;
                config.sRedRMS = sRedRMS;
            }

            // maxDelta at 0x10000000 is copied like the others, with no range check on its value.
            if ((msg.bitField0 & 0x10000000) != 0) {
                int maxDelta = msg.maxDelta;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x10000000;
                config.maxDelta = maxDelta;
            }

            if ((msg.bitField0 & 0x20000000) != 0) {
                int motorPower = msg.motorPower;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x20000000;
                config.motorPower = motorPower;
            }

            // warmupGain at 0x40000000 is the last positive single-bit mask of an int.
            if ((msg.bitField0 & 0x40000000) != 0) {
                int warmupGain = msg.warmupGain;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x40000000;
                config.warmupGain = warmupGain;
            }

            // 0x80000000 is a negative int literal, so the test uses != 0; a > 0 test would miss
            // this bit. A negative bitField0 therefore means voltageScale is present.
            if ((msg.bitField0 & 0x80000000) != 0) {
                int voltageScale = msg.voltageScale;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField0 |= 0x80000000;
                config.voltageScale = voltageScale;
            }

            // Presence of the last three fields moves to bitField1, starting again at bit 1; this
            // batteryRs bit is unrelated to the batteryRs bit 0x2000 in CompactConfigMessage.
            if ((msg.bitField1 & 1) != 0) {
                int batteryRs = msg.batteryRs;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField1 |= 1;
                config.batteryRs = batteryRs;
            }

            // jzTolerance uses bit 2 of bitField1 on both sides.
            if ((msg.bitField1 & 2) != 0) {
                int jzTolerance = msg.jzTolerance;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField1 |= 2;
                config.jzTolerance = jzTolerance;
            }

            // Bits above 4 in bitField1 are never read, so any such flags are not carried over.
            if ((msg.bitField1 & 4) != 0) {
                int sensorRes = msg.sensorRes;
                if (!newBuilder.message.isMutable()) {
                    newBuilder.ensureMutable();
                }
                ExtendedConfigMessage config = (ExtendedConfigMessage) newBuilder.message;
                config.bitField1 |= 4;
                config.sensorRes = sensorRes;
            }

        }
        // build() finishes the builder; the cast fixes the result type before it is handed back as
        // Object.
        return (ExtendedConfigMessage) newBuilder.build();
    }

    /**
     * The returned function runs the given function first and passes its result to this copier.
     */
    public final Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }

    public ExtendedConfigBuilderCopier() {}
}
