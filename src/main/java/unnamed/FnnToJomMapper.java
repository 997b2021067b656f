/*
 * Builds one CompactRecord from one CompactMessage. It tests the source's presence bits from 1 up
 * to 1073741824, and for each set bit writes the matching value into the builder's instance and
 * sets the same bit on the record. Two bits hold enum codes, DualSimMode at 8 and CpapDetectorType
 * at 32. These are decoded, passed through converter functions from ModemMetricsFunctions, and
 * stored as the converted number, while every other bit is a plain int copy. There is no second
 * mask here, and the source's top bit, 0x80000000, is never tested.
 */
package unnamed;

import java.util.function.Function;

/**
 * Holds no fields, so one instance can be shared across any number of apply calls; each call works
 * only with its own locals.
 */
final class FnnToJomMapper implements Function {
	public FnnToJomMapper() {
	}

	// Copies every field marked in the source's presence bits into a new CompactRecord.
	@Override
	public final Object apply(Object input) {
		// An input that is not a CompactMessage throws ClassCastException here. A null passes the
		// cast and throws NullPointerException at the first presence read.
		CompactMessage source = (CompactMessage) input;
		// A new builder is made per call. With a zero presence mask no block runs and build
		// receives the untouched builder.
		MessageBuilder destination = CompactRecord.DEFAULT_INSTANCE.createBuilder();
		// Each block reads the source value, guards mutability before writing straight into the
		// instance's fields, and fetches destination.instance after the guard. It then sets the
		// field and the same bit that was tested on the source. A mismatched constant would flag
		// the value under another field's bit.
		if ((source.presence & 1) != 0) {
			int value = source.bit0Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 1;
			record.bit0Value = value;
		}
		if ((source.presence & 2) != 0) {
			int value = source.bit1Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 2;
			record.bit1Value = value;
		}
		if ((source.presence & 4) != 0) {
			int value = source.bit2Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 4;
			record.bit2Value = value;
		}
		// Bit 8 is decoded with DualSimMode.forNumber, and a null becomes UNRECOGNIZED so the
		// converter always receives a constant. A non-KindMapping result fails the cast, and a
		// null result fails when its number is read. The value is stored before the presence bit,
		// which has no effect on the built record.
		if ((source.presence & 8) != 0) {
			Function converter = ModemMetricsFunctions.dsdsStatusFunction;
			DualSimMode mode = DualSimMode.forNumber(source.dualSimMode);
			KindMapping converted = (KindMapping) converter.apply(mode == null ? DualSimMode.UNRECOGNIZED : mode);
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.dualSimMode = converted.number;
			record.presence |= 8;
		}
		if ((source.presence & 16) != 0) {
			int value = source.bit4Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 16;
			record.bit4Value = value;
		}
		// Bit 32 follows the same path with CpapDetectorType, dataMonitorDetectorFunction and
		// LevelValue. A result of another type throws ClassCastException, and a null one throws
		// NullPointerException at converted.number.
		if ((source.presence & 32) != 0) {
			Function converter = ModemMetricsFunctions.dataMonitorDetectorFunction;
			CpapDetectorType detectorType = CpapDetectorType.forNumber(source.cpapDetectorType);
			LevelValue converted = (LevelValue) converter.apply(detectorType == null ? CpapDetectorType.UNRECOGNIZED : detectorType);
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.cpapDetectorType = converted.number;
			record.presence |= 32;
		}
		// From here to the last block, every bit is a plain int copy with no conversion.
		if ((source.presence & 64) != 0) {
			int value = source.bit6Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 64;
			record.bit6Value = value;
		}
		if ((source.presence & 128) != 0) {
			int value = source.bit7Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 128;
			record.bit7Value = value;
		}
		if ((source.presence & 256) != 0) {
			int value = source.bit8Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 256;
			record.bit8Value = value;
		}
		if ((source.presence & 512) != 0) {
			int value = source.bit9Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 512;
			record.bit9Value = value;
		}
		if ((source.presence & 1024) != 0) {
			int value = source.bit10Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 1024;
			record.bit10Value = value;
		}
		if ((source.presence & 2048) != 0) {
			int value = source.bit11Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 2048;
			record.bit11Value = value;
		}
		if ((source.presence & 4096) != 0) {
			int value = source.bit12Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 4096;
			record.bit12Value = value;
		}
		if ((source.presence & 8192) != 0) {
			int value = source.bit13Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 8192;
			record.bit13Value = value;
		}
		if ((source.presence & 16384) != 0) {
			int value = source.bit14Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 16384;
			record.bit14Value = value;
		}
		if ((source.presence & 32768) != 0) {
			int value = source.bit15Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 32768;
			record.bit15Value = value;
		}
		// Worked example: a presence of 0x10028 (8 + 32 + 65536) runs both converter blocks and
		// this int copy. Only those three bits are set on the record.
		if ((source.presence & 65536) != 0) {
			int value = source.bit16Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 65536;
			record.bit16Value = value;
		}
		if ((source.presence & 131072) != 0) {
			int value = source.bit17Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 131072;
			record.bit17Value = value;
		}
		if ((source.presence & 262144) != 0) {
			int value = source.bit18Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 262144;
			record.bit18Value = value;
		}
		if ((source.presence & 524288) != 0) {
			int value = source.bit19Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 524288;
			record.bit19Value = value;
		}
		if ((source.presence & 1048576) != 0) {
			int value = source.bit20Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 1048576;
			record.bit20Value = value;
		}
		if ((source.presence & 2097152) != 0) {
			int value = source.bit21Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 2097152;
			record.bit21Value = value;
		}
		if ((source.presence & 4194304) != 0) {
			int value = source.bit22Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 4194304;
			record.bit22Value = value;
		}
		if ((source.presence & 8388608) != 0) {
			int value = source.bit23Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 8388608;
			record.bit23Value = value;
		}
		if ((source.presence & 16777216) != 0) {
			int value = source.bit24Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 16777216;
			record.bit24Value = value;
		}
		if ((source.presence & 33554432) != 0) {
			int value = source.bit25Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 33554432;
			record.bit25Value = value;
		}
		if ((source.presence & 67108864) != 0) {
			int value = source.bit26Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 67108864;
			record.bit26Value = value;
		}
		if ((source.presence & 134217728) != 0) {
			int value = source.bit27Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 134217728;
			record.bit27Value = value;
		}
		if ((source.presence & 268435456) != 0) {
			int value = source.bit28Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 268435456;
			record.bit28Value = value;
		}
		if ((source.presence & 536870912) != 0) {
			int value = source.bit29Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 536870912;
			record.bit29Value = value;
		}
		// This is the highest bit read. A source whose 0x80000000 bit is set still builds
		// normally, but that bit and any value behind it are not carried over.
		if ((source.presence & 1073741824) != 0) {
			int value = source.bit30Value;
			if (!destination.instance.isMutable()) {
				destination.copyOnWrite();
			}
			CompactRecord record = (CompactRecord) destination.instance;
			record.presence |= 1073741824;
			record.bit30Value = value;
		}
		// build runs once, after all blocks, and the record is returned as Object to satisfy the
		// raw Function signature.
		return (CompactRecord) destination.build();}

	/**
	 * Default composition: this mapper runs first, and after receives the built CompactRecord as
	 * an Object.
	 */
	@Override
	public final Function andThen(final Function after) {
		return Function.super.andThen(after);
	}

	/**
	 * Default composition: before runs first, and its result must be a CompactMessage or apply's
	 * cast throws.
	 */
	@Override
	public final Function compose(final Function before) {
		return Function.super.compose(before);
	}
}
