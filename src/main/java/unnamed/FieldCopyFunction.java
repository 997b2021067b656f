/*
 * Builds a TargetRecord from a SourceRecord by copying every field whose presence bit is set, and
 * carries the same bit over into the target. apply starts from a fresh builder, then tests the
 * bits of two int masks one at a time: presenceBits1 covers 32 fields and presenceBits2 covers 24.
 * Most fields are copied unchanged. Three of them are enum numbers that are looked up, passed
 * through a shared static converter, and stored back as the converted number. Before each write
 * the builder's message is made mutable, and build is called once after the last field. andThen
 * and compose hand off to Function$_CC, so the class keeps no state of its own.
 */
package unnamed;

import j$.util.function.Function$_CC;

import java.util.function.Function;

/**
 * Copies every field that is marked present in a {@link SourceRecord} onto a new
 * {@link TargetRecord}, converting the enum-valued fields on the way.
 */
@SuppressWarnings("all")
final class FieldCopyFunction implements java.util.function.Function {
	/**
	 * The class has no fields, so every instance behaves the same and apply carries nothing from
	 * one call to the next.
	 */
	public FieldCopyFunction() {}

	/**
	 * Chains this function with the given one through the shared default helper in Function$_CC,
	 * so the composed function applies this copy first and the argument's function to the
	 * TargetRecord it returns.
	 */
	@Override
	public final Function andThen(Function function) {
		return Function$_CC.$default$andThen(this, function);
	}

	/**
	 * A null argument passes the cast and then fails with a NullPointerException when
	 * presenceBits1 is read below. A non-SourceRecord argument fails at the cast with a
	 * ClassCastException. Source fields whose presence bit is clear are never read.
	 */
	@Override
	public final Object apply(Object object) {
		SourceRecord source = (SourceRecord) object;
		// Each call gets its own builder from the default instance, so two results never share a
		// builder and every target field starts unset.
		MessageBuilder builder = TargetRecord.DEFAULT_INSTANCE.newBuilder();
		// Each mask bit tests one source field and sets the same bit on the target. For example,
		// presenceBits1 = 0x05 copies bit0Value and bit2Value and leaves the target's
		// presenceBits1 equal to 0x05, while bit1Value stays at its default.
		if ((source.presenceBits1 & 0x01) != 0) {
			int fieldValue = source.bit0Value;
			// This check comes before every write. The first field copied triggers makeMutable,
			// and later fields find the message already mutable, so the call happens at most once
			// per apply.
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			// The target is read from builder.message only after makeMutable has run, so the write
			// lands on whatever message the builder holds at that moment rather than on a
			// reference taken earlier.
			TargetRecord target = (TargetRecord) builder.message;
			// Setting the bit and assigning the value can happen in either order here, because
			// nothing reads the target between the two statements. The converted fields below
			// assign first and set the bit second.
			target.presenceBits1 |= 0x01;
			target.bit0Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x02) != 0) {
			int fieldValue = source.bit1Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x02;
			target.bit1Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x04) != 0) {
			int fieldValue = source.bit2Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x04;
			target.bit2Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x08) != 0) {
			// The converter is read from a static field on every call, so whatever function that
			// field holds when apply runs is used, not one captured when this object was built.
			Function converter = ModemMetricsConverter.recoveryActionConverter;
			// The source holds a raw int. Only fromValue turns it into an ActionType, and the
			// target gets the converter's result, not this number.
			int value = source.firstConnectionType;
			ActionType rawValue = ActionType.fromValue(value);
			// ActionType.fromValue gives null for a number it has no constant for, so such
			// values are passed to the converter as UNRECOGNIZED. The converter therefore never
			// receives null, and an unknown source number still produces a target value instead of
			// leaving the field unset.
			if (rawValue == null) {
				rawValue = ActionType.UNRECOGNIZED;
			}
			// The converter's result is dereferenced on the next line, so it must return a
			// non-null KindProto for every ActionType, including UNRECOGNIZED.
			KindProto newValue = (KindProto) converter.apply(rawValue);
			// Only the converted constant's int value is stored, so the target keeps a number and
			// the KindProto object itself is dropped.
			int fieldValue = newValue.value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.firstAction = fieldValue;
			// The presence bit is set only after firstAction holds the converted number. If the
			// conversion fails, the method throws before either write, so no half-set field is
			// left behind.
			target.presenceBits1 |= 0x08;
		}
		// This follows the same path as the first connection type: same lookup, same converter,
		// same fallback. Only the source field, the target field and the bit (0x10) differ.
		if ((source.presenceBits1 & 0x10) != 0) {
			Function converter = ModemMetricsConverter.recoveryActionConverter;
			int value = source.secondConnectionType;
			ActionType rawValue = ActionType.fromValue(value);
			if (rawValue == null) {
				rawValue = ActionType.UNRECOGNIZED;
			}
			KindProto newValue = (KindProto) converter.apply(rawValue);
			int fieldValue = newValue.value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.secondAction = fieldValue;
			target.presenceBits1 |= 0x10;
		}
		if ((source.presenceBits1 & 0x20) != 0) {
			// Mode fields go through a different converter than the two connection-type fields
			// above. UNRECOGNIZED is substituted the same way, and the converter must return a
			// non-null KindMapping.
			Function converter = ModemMetricsFunctions.dsdsStatusFunction;
			// The mode number is looked up with DualSimMode.forNumber, while the connection types
			// use ActionType.fromValue. Each enum has its own lookup method.
			int value = source.modeKind;
			DualSimMode rawValue = DualSimMode.forNumber(value);
			if (rawValue == null) {
				rawValue = DualSimMode.UNRECOGNIZED;
			}
			KindMapping newValue = (KindMapping) converter.apply(rawValue);
			// As with the action fields, the target stores the mapping's int value rather than the
			// KindMapping object.
			int fieldValue = newValue.value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.dualSimMode = fieldValue;
			target.presenceBits1 |= 0x20;
		}
		// Plain copies resume here and run through every remaining bit of presenceBits1. The field
		// for mask 0x40 is bit6Value, and in general the bit's position equals the number in the
		// field name.
		if ((source.presenceBits1 & 0x40) != 0) {
			int fieldValue = source.bit6Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x40;
			target.bit6Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x80) != 0) {
			int fieldValue = source.bit7Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x80;
			target.bit7Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x100) != 0) {
			int fieldValue = source.bit8Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x100;
			target.bit8Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x200) != 0) {
			int fieldValue = source.bit9Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x200;
			target.bit9Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x400) != 0) {
			int fieldValue = source.bit10Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x400;
			target.bit10Value = fieldValue;
		}
		// For example, 0x800 is 1 << 11, so this block pairs with bit11Value. Any new field added
		// to this mask has to keep the same one-to-one pairing in both records.
		if ((source.presenceBits1 & 0x800) != 0) {
			int fieldValue = source.bit11Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x800;
			target.bit11Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x1000) != 0) {
			int fieldValue = source.bit12Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x1000;
			target.bit12Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x2000) != 0) {
			int fieldValue = source.bit13Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x2000;
			target.bit13Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x4000) != 0) {
			int fieldValue = source.bit14Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x4000;
			target.bit14Value = fieldValue;
		}
		// 0x8000 is 1 << 15, which matches bit15Value, so source and target agree on each bit's
		// meaning across the whole mask.
		if ((source.presenceBits1 & 0x8000) != 0) {
			int fieldValue = source.bit15Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x8000;
			target.bit15Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x10000) != 0) {
			int fieldValue = source.bit16Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x10000;
			target.bit16Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x20000) != 0) {
			int fieldValue = source.bit17Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x20000;
			target.bit17Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x40000) != 0) {
			int fieldValue = source.bit18Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x40000;
			target.bit18Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x80000) != 0) {
			int fieldValue = source.bit19Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x80000;
			target.bit19Value = fieldValue;
		}
		// From 0x100000 (1 << 20) upward the same pattern holds: each test reads one source field,
		// writes one target field, and ORs in exactly one bit.
		if ((source.presenceBits1 & 0x100000) != 0) {
			int fieldValue = source.bit20Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x100000;
			target.bit20Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x200000) != 0) {
			int fieldValue = source.bit21Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x200000;
			target.bit21Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x400000) != 0) {
			int fieldValue = source.bit22Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x400000;
			target.bit22Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x800000) != 0) {
			int fieldValue = source.bit23Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x800000;
			target.bit23Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x1000000) != 0) {
			int fieldValue = source.bit24Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x1000000;
			target.bit24Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x2000000) != 0) {
			int fieldValue = source.bit25Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x2000000;
			target.bit25Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x4000000) != 0) {
			int fieldValue = source.bit26Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x4000000;
			target.bit26Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x8000000) != 0) {
			int fieldValue = source.bit27Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x8000000;
			target.bit27Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x10000000) != 0) {
			int fieldValue = source.bit28Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x10000000;
			target.bit28Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x20000000) != 0) {
			int fieldValue = source.bit29Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x20000000;
			target.bit29Value = fieldValue;
		}
		if ((source.presenceBits1 & 0x40000000) != 0) {
			int fieldValue = source.bit30Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x40000000;
			target.bit30Value = fieldValue;
		}
		// As an int literal, 0x80000000 is Integer.MIN_VALUE. The & still isolates the sign bit,
		// and != 0 (rather than > 0) is what makes the test work for this top bit.
		if ((source.presenceBits1 & 0x80000000) != 0) {
			int fieldValue = source.bit31Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits1 |= 0x80000000;
			target.bit31Value = fieldValue;
		}
		// presenceBits2 continues the numbering where presenceBits1 ends. Bit n of this mask pairs
		// with field 32 + n; for example, 0x100 is bit 8, so it selects bit40Value.
		if ((source.presenceBits2 & 0x01) != 0) {
			int fieldValue = source.bit32Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x01;
			target.bit32Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x02) != 0) {
			int fieldValue = source.bit33Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x02;
			target.bit33Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x04) != 0) {
			int fieldValue = source.bit34Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x04;
			target.bit34Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x08) != 0) {
			int fieldValue = source.bit35Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x08;
			target.bit35Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x10) != 0) {
			int fieldValue = source.bit36Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x10;
			target.bit36Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x20) != 0) {
			int fieldValue = source.bit37Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x20;
			target.bit37Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x40) != 0) {
			int fieldValue = source.bit38Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x40;
			target.bit38Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x80) != 0) {
			int fieldValue = source.bit39Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x80;
			target.bit39Value = fieldValue;
		}
		// 0x100 is 1 << 8, and 32 + 8 = 40, which is why this block pairs with bit40Value.
		if ((source.presenceBits2 & 0x100) != 0) {
			int fieldValue = source.bit40Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x100;
			target.bit40Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x200) != 0) {
			int fieldValue = source.bit41Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x200;
			target.bit41Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x400) != 0) {
			int fieldValue = source.bit42Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x400;
			target.bit42Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x800) != 0) {
			int fieldValue = source.bit43Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x800;
			target.bit43Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x1000) != 0) {
			int fieldValue = source.bit44Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x1000;
			target.bit44Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x2000) != 0) {
			int fieldValue = source.bit45Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x2000;
			target.bit45Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x4000) != 0) {
			int fieldValue = source.bit46Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x4000;
			target.bit46Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x8000) != 0) {
			int fieldValue = source.bit47Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x8000;
			target.bit47Value = fieldValue;
		}
		// 0x10000 is 1 << 16, and 32 + 16 = 48, matching bit48Value in both records.
		if ((source.presenceBits2 & 0x10000) != 0) {
			int fieldValue = source.bit48Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x10000;
			target.bit48Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x20000) != 0) {
			int fieldValue = source.bit49Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x20000;
			target.bit49Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x40000) != 0) {
			int fieldValue = source.bit50Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x40000;
			target.bit50Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x80000) != 0) {
			int fieldValue = source.bit51Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x80000;
			target.bit51Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x100000) != 0) {
			int fieldValue = source.bit52Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x100000;
			target.bit52Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x200000) != 0) {
			int fieldValue = source.bit53Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x200000;
			target.bit53Value = fieldValue;
		}
		if ((source.presenceBits2 & 0x400000) != 0) {
			int fieldValue = source.bit54Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x400000;
			target.bit54Value = fieldValue;
		}
		// 0x800000 is 1 << 23, pairing with bit55Value. It is the highest bit tested in
		// presenceBits2, so higher bits of this mask are never checked or copied.
		if ((source.presenceBits2 & 0x800000) != 0) {
			int fieldValue = source.bit55Value;
			if (!builder.message.isMutable()) {
				builder.makeMutable();
			}
			TargetRecord target = (TargetRecord) builder.message;
			target.presenceBits2 |= 0x800000;
			target.bit55Value = fieldValue;
		}
		// If no presence bit is set, nothing is written and makeMutable is never called, so build
		// runs on the untouched fresh builder. The cast assumes build returns a TargetRecord.
		return (TargetRecord) builder.build();
	}

	/**
	 * Builds the reverse chain through Function$_CC: the given function runs first, and its result
	 * must be a SourceRecord for this copy to accept it.
	 */
	public final Function compose(Function function) {
		return Function$_CC.$default$compose(this, function);
	}
}
