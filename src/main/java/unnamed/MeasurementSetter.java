/*
 * Stores a long into one field of the RailReport held by a MessageBuilder, with the field chosen
 * by an index that is fixed when the setter is built. Most branches follow the same order: make
 * the builder's instance mutable if it is not, cast it to RailReport, OR that field's presence bit
 * into bitField0, then store the value. Cases 12 through 17 instead hand the value to the
 * builder's putTimedValue under a slot number. The builder is shared with whoever created the
 * setter, so each accept call changes that builder's message in place.
 */
package unnamed;

import j$.util.function.LongConsumer$_CC;

import java.util.function.LongConsumer;

public final class MeasurementSetter implements LongConsumer {
    /**
     * Selects the branch in accept: 0 through 19 each have their own branch, and any other value,
     * including a negative one, falls to the default branch.
     */
    private final int caseIndex;
    /**
     * The builder whose instance every accept call mutates; the setter keeps no copy, so several
     * setters built on one builder all write into the same message.
     */
    public final MessageBuilder builder;

    /**
     * Neither argument is checked here; a null builder fails only when accept first dereferences
     * it.
     */
    public MeasurementSetter(MessageBuilder builder, int caseIndex) {
        this.caseIndex = caseIndex;
        this.builder = builder;
    }

    @Override
    public final void accept(long value) {
        // Each RailReport branch pairs one presence bit with one value field, for example 0 sets
        // 0x2 with bit1Value, 1 sets 0x1 with bit0Value, and 2 sets 0x2000, which is bit 13, with
        // bit13Value.
        switch (caseIndex) {
            case 0: {
                MessageBuilder builder = this.builder;
                // The mutability check comes before the cast so the cast and both writes reach
                // builder.instance as it stands after copyOnWrite. Otherwise they would land on an
                // instance that reports it is not mutable.
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                // Throws ClassCastException if the builder's instance is not a RailReport, before
                // any flag or value is written.
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 2;
                // OR keeps every other presence bit: flags 0x1 become 0x3, and a repeated call
                // leaves 0x2 set and only overwrites the value.
                flags |= newFlags;
                report.bitField0 = flags;
                // The flag is set before the value, and a later call with the same index simply
                // replaces this value.
                report.bit1Value = value;
                break;
            }
            case 1: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 1;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit0Value = value;
                break;
            }
            case 2: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                // 0x2000 is 1 << 13, so if bitField0 was 0x3 it becomes 0x2003.
                int newFlags = 0x2000;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit13Value = value;
                break;
            }
            case 3: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 0x4000;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit14Value = value;
                break;
            }
            case 4: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 4;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit2Value = value;
                break;
            }
            case 5: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 8;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit3Value = value;
                break;
            }
            case 6: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 0x100000;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit20Value = value;
                break;
            }
            case 7: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 0x20;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit5Value = value;
                break;
            }
            case 8: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 0x40;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit6Value = value;
                break;
            }
            case 9: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 0x80000;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit19Value = value;
                break;
            }
            case 10: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 0x800;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit11Value = value;
                break;
            }
            case 11: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 0x20000;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit17Value = value;
                break;
            }
            case 12: {
                // Static read whose value is not used.
                int initFlag = ThermalStatusPlugin.defaultValue;
                // Cases 12 to 17 pass slot caseIndex minus 12 (12 gives slot 0, 17 gives slot 5)
                // and skip the mutability check and cast done by the RailReport branches.
                this.builder.putTimedValue(0, value);
                break;
            }
            case 13: {
                int initFlag = ThermalStatusPlugin.defaultValue;
                this.builder.putTimedValue(1, value);
                break;
            }
            case 14: {
                int initFlag = ThermalStatusPlugin.defaultValue;
                this.builder.putTimedValue(2, value);
                break;
            }
            case 15: {
                int initFlag = ThermalStatusPlugin.defaultValue;
                this.builder.putTimedValue(3, value);
                break;
            }
            case 16: {
                int initFlag = ThermalStatusPlugin.defaultValue;
                this.builder.putTimedValue(4, value);
                break;
            }
            case 17: {
                int initFlag = ThermalStatusPlugin.defaultValue;
                this.builder.putTimedValue(5, value);
                break;
            }
            case 18: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 0x200000;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit21Value = value;
                break;
            }
            case 19: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 0x400000;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit22Value = value;
                break;
            }
            // Reached by index 20 and every unlisted index; it sets 0x200, which is 1 << 9,
            // together with bit9Value.
            default: {
                MessageBuilder builder = this.builder;
                if (!builder.instance.isMutable()) {
                    builder.copyOnWrite();
                }
                RailReport report = (RailReport) builder.instance;
                FieldInfo2 fieldInfo = RailReport.fieldInfo;
                int flags = report.bitField0;
                int newFlags = 0x200;
                flags |= newFlags;
                report.bitField0 = flags;
                report.bit9Value = value;
                break;
            }
        }
    }

    @Override
    public final LongConsumer andThen(LongConsumer other) {
        // The switch has only a default, so every caseIndex composes the same way.
        switch (caseIndex) {
            default:
                // Returns a LongConsumer that calls this accept first and then other's accept with
                // the same long.
                return LongConsumer$_CC.$default$andThen(this, other);
        }
    }
}
