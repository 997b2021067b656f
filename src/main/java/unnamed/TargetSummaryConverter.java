/*
 * Builds a TargetSummary from a SourceSummary by copying each int field whose presence bit is set
 * in input.bitField0 and setting the same bit in the output. apply walks 27 bits, from 0x00000001
 * up to 0x04000000, in ascending order. In each block it makes the builder's instance writable
 * with copyOnWrite when needed, sets the bit, then assigns the value. There is no enum translation
 * and no second bit word here, so every field is a direct int copy. Fields whose bit is clear keep
 * the values of TargetSummary.defaultInstance.
 */
package unnamed;

import java.util.function.Function;

/**
 * The declared Function output is Object, but apply returns TargetSummary, a covariant override
 * that gives direct callers the concrete type.
 */
final class TargetSummaryConverter implements Function<SourceSummary, Object> {
  public TargetSummaryConverter() {}

  @Override
  public TargetSummary apply(SourceSummary input) {
    // The builder's instance is the only state shared by the blocks below, and each block writes
    // into it.
    MessageBuilder builder = TargetSummary.defaultInstance.createBuilder();

    // Worked case: input.bitField0 = 0x00000011 runs this block and the hypothesis1 block only.
    // The output has 0x00000001 and 0x00000010 ORed into its bitField0, and the other 25 fields
    // stay at their defaults. A null input throws NullPointerException here.
    if ((input.bitField0 & 0x00000001) != 0) {
      int value = input.modemFreqOff;
      // This test is repeated per block because any subset of blocks may run. It must not be
      // removed from blocks that might run first.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      // message is read from builder.instance after the check, so it refers to whatever instance
      // the builder holds once copyOnWrite has run.
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000001;
      message.modemFreqOff = value;
    }
    if ((input.bitField0 & 0x00000002) != 0) {
      int value = input.freqErrLtecxApp1;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000002;
      message.freqErrLtecxApp1 = value;
    }
    if ((input.bitField0 & 0x00000004) != 0) {
      int value = input.freqResConvert;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000004;
      message.freqResConvert = value;
    }
    if ((input.bitField0 & 0x00000008) != 0) {
      int value = input.offsetResConvert;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000008;
      message.offsetResConvert = value;
    }
    // hypothesis1 and extHypothesis1 have separate bits, so either can be copied without the
    // other. Code that needs both must check each presence bit on the output.
    if ((input.bitField0 & 0x00000010) != 0) {
      int value = input.hypothesis1;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000010;
      message.hypothesis1 = value;
    }
    if ((input.bitField0 & 0x00000020) != 0) {
      int value = input.extHypothesis1;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000020;
      message.extHypothesis1 = value;
    }
    if ((input.bitField0 & 0x00000040) != 0) {
      int value = input.clkErrStatus;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000040;
      message.clkErrStatus = value;
    }
    if ((input.bitField0 & 0x00000080) != 0) {
      int value = input.priCellRscp;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000080;
      message.priCellRscp = value;
    }
    if ((input.bitField0 & 0x00000100) != 0) {
      int value = input.priCellValidity;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000100;
      message.priCellValidity = value;
    }
    if ((input.bitField0 & 0x00000200) != 0) {
      int value = input.scellRscp;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000200;
      message.scellRscp = value;
    }
    if ((input.bitField0 & 0x00000400) != 0) {
      int value = input.freqConvertValidity;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000400;
      message.freqConvertValidity = value;
    }
    if ((input.bitField0 & 0x00000800) != 0) {
      int value = input.fcchOffsDetected;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00000800;
      message.fcchOffsDetected = value;
    }
    // ulTxFreq1, ulTxFreq2, ulTxFreqInitial and ulTxFreqFinal are copied independently by their
    // own bits. No ordering or consistency between them is enforced here.
    if ((input.bitField0 & 0x00001000) != 0) {
      int value = input.ulTxFreq1;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00001000;
      message.ulTxFreq1 = value;
    }
    if ((input.bitField0 & 0x00002000) != 0) {
      int value = input.ulTxFreq2;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00002000;
      message.ulTxFreq2 = value;
    }
    if ((input.bitField0 & 0x00004000) != 0) {
      int value = input.tpcFloorPcl;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00004000;
      message.tpcFloorPcl = value;
    }
    if ((input.bitField0 & 0x00008000) != 0) {
      int value = input.prxDcoFreqKhz;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00008000;
      message.prxDcoFreqKhz = value;
    }
    if ((input.bitField0 & 0x00010000) != 0) {
      int value = input.drxDcoFreqKhz;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00010000;
      message.drxDcoFreqKhz = value;
    }
    if ((input.bitField0 & 0x00020000) != 0) {
      int value = input.ulTxFreqInitial;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00020000;
      message.ulTxFreqInitial = value;
    }
    if ((input.bitField0 & 0x00040000) != 0) {
      int value = input.ulTxFreqFinal;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00040000;
      message.ulTxFreqFinal = value;
    }
    if ((input.bitField0 & 0x00080000) != 0) {
      int value = input.rotatingFactorOpMode;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00080000;
      message.rotatingFactorOpMode = value;
    }
    if ((input.bitField0 & 0x00100000) != 0) {
      int value = input.rotatingFactor;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00100000;
      message.rotatingFactor = value;
    }
    if ((input.bitField0 & 0x00200000) != 0) {
      int value = input.timedInhibitionExceeded;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00200000;
      message.timedInhibitionExceeded = value;
    }
    if ((input.bitField0 & 0x00400000) != 0) {
      int value = input.xConsecAboveThreshLower;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00400000;
      message.xConsecAboveThreshLower = value;
    }
    if ((input.bitField0 & 0x00800000) != 0) {
      int value = input.xConsecAboveThreshUpper;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x00800000;
      message.xConsecAboveThreshUpper = value;
    }
    if ((input.bitField0 & 0x01000000) != 0) {
      int value = input.xConsecBelowThreshLower;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x01000000;
      message.xConsecBelowThreshLower = value;
    }
    if ((input.bitField0 & 0x02000000) != 0) {
      int value = input.xConsecBelowThreshUpper;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x02000000;
      message.xConsecBelowThreshUpper = value;
    }
    // This is the highest bit tested. Bits 0x08000000 through 0x80000000 of input.bitField0 are
    // never read, and no bitField1 is consulted at all.
    if ((input.bitField0 & 0x04000000) != 0) {
      int value = input.xConsecOutThreshUpper;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      TargetSummary message = (TargetSummary) builder.instance;
      message.bitField0 |= 0x04000000;
      message.xConsecOutThreshUpper = value;
    }
    // build() is not typed as TargetSummary, so its result is cast. An input with bitField0 = 0
    // skips every block and yields a message built from the untouched default instance.
    return (TargetSummary) builder.build();
  }
}
