/*
 * Builds one SettingsRecord from one SettingsSourceMessage. It tests the source's presence mask
 * bit by bit from 1 up to 0x80000000, then extraPresence from 1 up to 8388608. For each set bit it
 * writes the matching value straight into the builder's instance and sets the same bit on the
 * record. Most fields are plain int copies. Two are enum codes that are decoded with forNumber,
 * passed through a converter function held by ModemMetricsFunctions, and stored as the converted
 * value's number. The builder is built once after every block has run, and andThen and compose
 * just delegate to Function's defaults.
 */
package unnamed;

import java.util.function.Function;

/**
 * Maps a SettingsSourceMessage onto a newly built SettingsRecord, one field per presence bit. Presence
 * bit k of the source becomes presence bit k of the record, in both presence and extraPresence, so
 * the masks on both sides stay aligned. A new field needs a block that uses the same mask on both
 * sides.
 */
final class FnkToJokMapper implements Function {
	/**
	 * The mapper has no fields, so one instance can serve any number of apply calls; all working
	 * state lives in locals of apply.
	 */
	public FnkToJokMapper() {
	}

	// Copies every field marked in the source's presence bits into a new SettingsRecord.
	@Override
	public final Object apply(Object input) {
		// Any input that is not a SettingsSourceMessage fails here with ClassCastException. A null
		// passes the cast and then fails at the first presence read below with
		// NullPointerException.
		SettingsSourceMessage source = (SettingsSourceMessage) input;
		// A fresh builder is made per call, so nothing carries over between calls. With both
		// source masks zero, no block runs, copyOnWrite is never called, and build receives the
		// builder exactly as createBuilder returned it.
		MessageBuilder destination = SettingsRecord.DEFAULT_INSTANCE.createBuilder();
		// Every block keeps the same order. It reads the source value, makes sure the builder's
		// instance is writable, reads destination.instance again, then sets the field and the
		// presence bit. The record is fetched after the guard in each block rather than held
		// across blocks, so each write reaches whatever instance the builder holds at that moment.
		if ((source.presence & 1) != 0) {
			int value = source.bit0Value;
			// The assignments below write into the instance's fields directly instead of through
			// builder setters, so this guard is what makes the instance writable first. Dropping
			// it from any block would write into an instance the builder has not made mutable.
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			// The constant ORed in here must equal the one tested on the source above. A mismatch
			// would flag the value under a different field's bit, and the record's mask would no
			// longer follow the source's.
			record.presence |= 1;
			record.bit0Value = value;
		}
		if ((source.presence & 2) != 0) {
			int value = source.bit1Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 2;
			record.bit1Value = value;
		}
		if ((source.presence & 4) != 0) {
			int value = source.bit2Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 4;
			record.bit2Value = value;
		}
		// Bit 8 carries an enum code rather than a plain int. The raw number is decoded, converted
		// by a shared function, and the converted value's number is what the record stores.
		if ((source.presence & 8) != 0) {
			Function converter = ModemMetricsFunctions.dataMonitorSignalStrengthFunction;
			// The null check in the next line turns a null from forNumber into UNRECOGNIZED, so
			// the converter always receives a constant.
			SignalQualityBucket bucket = SignalQualityBucket.forNumber(source.signalQualityBucket);
			// The converter is a raw Function, so its result is cast. A result of another type
			// throws ClassCastException here, and a null result throws NullPointerException when
			// converted.number is read below.
			RsrpRsrqRange converted = (RsrpRsrqRange) converter.apply(bucket == null ? SignalQualityBucket.UNRECOGNIZED : bucket);
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			// Unlike the int blocks, this one stores the value before setting the presence bit.
			// Both happen before the next block runs, so the built record is the same either way.
			record.signalQualityBucket = converted.number;
			record.presence |= 8;
		}
		// Bit 16 follows the same decode-and-convert path as bit 8, using DualSimMode,
		// dsdsStatusFunction and KindMapping instead.
		if ((source.presence & 16) != 0) {
			Function converter = ModemMetricsFunctions.dsdsStatusFunction;
			DualSimMode mode = DualSimMode.forNumber(source.dualSimMode);
			KindMapping converted = (KindMapping) converter.apply(mode == null ? DualSimMode.UNRECOGNIZED : mode);
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.dualSimMode = converted.number;
			record.presence |= 16;
		}
		// Every remaining presence bit, from 32 up to 0x80000000, is a plain int copy with no
		// conversion.
		if ((source.presence & 32) != 0) {
			int value = source.bit5Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 32;
			record.bit5Value = value;
		}
		if ((source.presence & 64) != 0) {
			int value = source.bit6Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 64;
			record.bit6Value = value;
		}
		if ((source.presence & 128) != 0) {
			int value = source.bit7Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 128;
			record.bit7Value = value;
		}
		// Worked example: a source presence of 0x105 (1 + 4 + 256) runs only the blocks for 1, 4
		// and 256. Only bit0Value, bit2Value and bit8Value are copied, and only those three bits
		// are set on the record.
		if ((source.presence & 256) != 0) {
			int value = source.bit8Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 256;
			record.bit8Value = value;
		}
		if ((source.presence & 512) != 0) {
			int value = source.bit9Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 512;
			record.bit9Value = value;
		}
		if ((source.presence & 1024) != 0) {
			int value = source.bit10Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 1024;
			record.bit10Value = value;
		}
		if ((source.presence & 2048) != 0) {
			int value = source.bit11Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 2048;
			record.bit11Value = value;
		}
		if ((source.presence & 4096) != 0) {
			int value = source.bit12Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 4096;
			record.bit12Value = value;
		}
		if ((source.presence & 8192) != 0) {
			int value = source.bit13Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 8192;
			record.bit13Value = value;
		}
		if ((source.presence & 16384) != 0) {
			int value = source.bit14Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 16384;
			record.bit14Value = value;
		}
		if ((source.presence & 32768) != 0) {
			int value = source.bit15Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 32768;
			record.bit15Value = value;
		}
		if ((source.presence & 65536) != 0) {
			int value = source.bit16Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 65536;
			record.bit16Value = value;
		}
		if ((source.presence & 131072) != 0) {
			int value = source.bit17Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 131072;
			record.bit17Value = value;
		}
		if ((source.presence & 262144) != 0) {
			int value = source.bit18Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 262144;
			record.bit18Value = value;
		}
		if ((source.presence & 524288) != 0) {
			// Blocks are independent of each other, so the result does not depend on their order,
			// only on each block using one bit and one field consistently on both sides.
			int value = source.bit19Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 524288;
			record.bit19Value = value;
		}
		if ((source.presence & 1048576) != 0) {
			int value = source.bit20Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 1048576;
			record.bit20Value = value;
		}
		if ((source.presence & 2097152) != 0) {
			int value = source.bit21Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 2097152;
			record.bit21Value = value;
		}
		if ((source.presence & 4194304) != 0) {
			int value = source.bit22Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 4194304;
			record.bit22Value = value;
		}
		if ((source.presence & 8388608) != 0) {
			int value = source.bit23Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 8388608;
			record.bit23Value = value;
		}
		if ((source.presence & 16777216) != 0) {
			int value = source.bit24Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 16777216;
			record.bit24Value = value;
		}
		if ((source.presence & 33554432) != 0) {
			int value = source.bit25Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 33554432;
			record.bit25Value = value;
		}
		if ((source.presence & 67108864) != 0) {
			int value = source.bit26Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 67108864;
			record.bit26Value = value;
		}
		if ((source.presence & 134217728) != 0) {
			int value = source.bit27Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 134217728;
			record.bit27Value = value;
		}
		if ((source.presence & 268435456) != 0) {
			int value = source.bit28Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 268435456;
			record.bit28Value = value;
		}
		if ((source.presence & 536870912) != 0) {
			int value = source.bit29Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 536870912;
			record.bit29Value = value;
		}
		if ((source.presence & 1073741824) != 0) {
			int value = source.bit30Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.presence |= 1073741824;
			record.bit30Value = value;
		}
		// 0x80000000 is Integer.MIN_VALUE, so the masked result is negative when the bit is set.
		// Testing != 0 rather than > 0 is what lets this block run.
		if ((source.presence & 0x80000000) != 0) {
			int value = source.bit31Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			// ORing the negative constant sets only the sign bit, leaving the lower 31 bits
			// already set on the record untouched.
			record.presence |= 0x80000000;
			record.bit31Value = value;
		}
		// The second mask is handled only after all 32 presence blocks, with the same per-bit
		// steps. The last block tests 8388608, so source extraPresence bits 24 through 31 are
		// never read and never reach the record.
		if ((source.extraPresence & 1) != 0) {
			int value = source.extraBit0Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 1;
			record.extraBit0Value = value;
		}
		if ((source.extraPresence & 2) != 0) {
			int value = source.extraBit1Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 2;
			record.extraBit1Value = value;
		}
		if ((source.extraPresence & 4) != 0) {
			int value = source.extraBit2Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 4;
			record.extraBit2Value = value;
		}
		if ((source.extraPresence & 8) != 0) {
			int value = source.extraBit3Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 8;
			record.extraBit3Value = value;
		}
		if ((source.extraPresence & 16) != 0) {
			int value = source.extraBit4Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 16;
			record.extraBit4Value = value;
		}
		if ((source.extraPresence & 32) != 0) {
			int value = source.extraBit5Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 32;
			record.extraBit5Value = value;
		}
		if ((source.extraPresence & 64) != 0) {
			int value = source.extraBit6Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 64;
			record.extraBit6Value = value;
		}
		if ((source.extraPresence & 128) != 0) {
			int value = source.extraBit7Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 128;
			record.extraBit7Value = value;
		}
		if ((source.extraPresence & 256) != 0) {
			int value = source.extraBit8Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 256;
			record.extraBit8Value = value;
		}
		if ((source.extraPresence & 512) != 0) {
			int value = source.extraBit9Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 512;
			record.extraBit9Value = value;
		}
		if ((source.extraPresence & 1024) != 0) {
			int value = source.extraBit10Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 1024;
			record.extraBit10Value = value;
		}
		if ((source.extraPresence & 2048) != 0) {
			int value = source.extraBit11Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 2048;
			record.extraBit11Value = value;
		}
		if ((source.extraPresence & 4096) != 0) {
			int value = source.extraBit12Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 4096;
			record.extraBit12Value = value;
		}
		if ((source.extraPresence & 8192) != 0) {
			int value = source.extraBit13Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 8192;
			record.extraBit13Value = value;
		}
		if ((source.extraPresence & 16384) != 0) {
			int value = source.extraBit14Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 16384;
			record.extraBit14Value = value;
		}
		if ((source.extraPresence & 32768) != 0) {
			int value = source.extraBit15Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 32768;
			record.extraBit15Value = value;
		}
		// Worked example: an extraPresence of 0x10001 (1 + 65536) copies only extraBit0Value and
		// extraBit16Value and sets those two bits on the record.
		if ((source.extraPresence & 65536) != 0) {
			int value = source.extraBit16Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 65536;
			record.extraBit16Value = value;
		}
		if ((source.extraPresence & 131072) != 0) {
			int value = source.extraBit17Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 131072;
			record.extraBit17Value = value;
		}
		if ((source.extraPresence & 262144) != 0) {
			int value = source.extraBit18Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 262144;
			record.extraBit18Value = value;
		}
		if ((source.extraPresence & 524288) != 0) {
			int value = source.extraBit19Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 524288;
			record.extraBit19Value = value;
		}
		if ((source.extraPresence & 1048576) != 0) {
			int value = source.extraBit20Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 1048576;
			record.extraBit20Value = value;
		}
		if ((source.extraPresence & 2097152) != 0) {
			int value = source.extraBit21Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 2097152;
			record.extraBit21Value = value;
		}
		if ((source.extraPresence & 4194304) != 0) {
			int value = source.extraBit22Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 4194304;
			record.extraBit22Value = value;
		}
		// This is the highest extraPresence bit the method reads.
		if ((source.extraPresence & 8388608) != 0) {
			int value = source.extraBit23Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			SettingsRecord record = (SettingsRecord) destination.instance;
			record.extraPresence |= 8388608;
			record.extraBit23Value = value;
		}
		// build runs once, after every block. The only mask bits this method sets on the record
		// are bits it found set in the source, so it never flags a field the source did not flag.
		return (SettingsRecord) destination.build();}

	/**
	 * Returns Function's default composition: this mapper's apply runs first, then after receives
	 * the built SettingsRecord as a plain Object.
	 */
	@Override
	public final Function andThen(final Function after) {
		return Function.super.andThen(after);
	}

	/**
	 * Returns Function's default composition: before runs first, and its result must be a
	 * SettingsSourceMessage or the cast at the top of apply throws.
	 */
	@Override
	public final Function compose(final Function before) {
		return Function.super.compose(before);
	}
}
