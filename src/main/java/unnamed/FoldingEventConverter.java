/*
 * Builds a FoldingEvent from a RsrpStat by testing presence bits and copying only the fields whose
 * bit is set. apply starts from a builder over FoldingEvent.defaultInstance. It walks bitField0
 * from bit 0 up to bit 31, then bitField1 from bit 0 up to bit 18. Every block follows the same
 * three steps: it makes the builder's instance writable, records the presence bit, then stores the
 * value. Two blocks differ: foldStatus and dsdsStatus go through enum lookups and converter
 * functions held as static fields on ModemMetricsConverter. The builder's instance is the only
 * state shared across blocks, and build() turns it into the returned message.
 */
package unnamed;

import java.util.function.Function;

/**
 * Copies a RsrpStat into a new FoldingEvent field by field. A field is copied only when its
 * presence bit is set in the input, and the output then gets that same bit. A field absent from
 * the input therefore keeps its default in the output and stays marked absent. Bit n of
 * input.bitField0 maps to bit n of message.bitField0, and the same holds for bitField1.
 */
final class FoldingEventConverter implements Function<RsrpStat, Object> {
  public FoldingEventConverter() {}

  /**
   * Java allows apply to narrow the interface's Object return type to FoldingEvent, so callers
   * holding this class get the concrete type while Function users see Object. A null input throws
   * NullPointerException at the first bitField0 read, before anything is written.
   */
  @Override
  public FoldingEvent apply(RsrpStat input) {
    // Every field whose bit is clear is never touched, so it keeps whatever the default instance
    // holds.
    MessageBuilder builder = FoldingEvent.defaultInstance.createBuilder();

    // Worked case: with input.bitField0 = 0x00000005, only this block and the mergeProxSensorFlag
    // block run. 0x00000001 and 0x00000004 are ORed into message.bitField0, and the other 49 flag
    // blocks are skipped.
    if ((input.bitField0 & 0x00000001) != 0) {
      int value = input.mergeAmbientLightSensorFlag;
      // The check is repeated in every block, not done once up front, because any subset of blocks
      // may run. Dropping it from one block would make that block depend on an earlier block
      // having already run.
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      // message is read from builder.instance after the mutability check, not before, so it refers
      // to whatever the builder holds once copyOnWrite has had its chance to run.
      FoldingEvent message = (FoldingEvent) builder.instance;
      // Inside a block, the order of the bit write and the value write does not matter, since both
      // go to the same object and nothing reads it in between.
      message.bitField0 |= 0x00000001;
      message.mergeAmbientLightSensorFlag = value;
    }
    if ((input.bitField0 & 0x00000002) != 0) {
      int value = input.mergeDisplayBrightnessFlag;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00000002;
      message.mergeDisplayBrightnessFlag = value;
    }
    if ((input.bitField0 & 0x00000004) != 0) {
      int value = input.mergeProxSensorFlag;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00000004;
      message.mergeProxSensorFlag = value;
    }
    // The two enum fields are translated, not copied. The source number becomes a FoldState,
    // passes through the registry function, and is stored as the target enum's number. Because
    // converter is a raw Function, its result is cast. A converter returning anything but a
    // FoldStatus throws ClassCastException, and a null result throws NullPointerException at
    // .number.
    if ((input.bitField0 & 0x00000008) != 0) {
      Function converter = ModemMetricsConverter.foldStatusConverter;
      // The lookup here is FoldState.fromNumber, while the dsdsStatus block uses
      // DualSimMode.forNumber. The null check after it treats a null from either lookup the same
      // way.
      FoldState mode = FoldState.fromNumber(input.foldStatus);
      // Unknown numbers map to UNRECOGNIZED before conversion
      FoldState2 foldStatus = (FoldState2) converter.apply(mode == null ? FoldState.UNRECOGNIZED : mode);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      // Unlike the plain int blocks, this one stores the value before setting bit 0x00000008. Both
      // writes still land before build(), so the result is the same.
      message.foldStatus = foldStatus.number;
      message.bitField0 |= 0x00000008;
    }
    if ((input.bitField0 & 0x00000010) != 0) {
      // Same translation as foldStatus, through DualSimMode and the DsdsStatus converter.
      // Unknown source numbers also fall back to UNRECOGNIZED here.
      Function converter = ModemMetricsConverter.dsdsStatusConverter;
      DualSimMode mode = DualSimMode.forNumber(input.dsdsStatus);
      KindMapping dsdsStatus = (KindMapping) converter.apply(mode == null ? DualSimMode.UNRECOGNIZED : mode);
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      // Only the numeric code of the converted enum is kept. The KindMapping object itself is not
      // stored on the message.
      message.dsdsStatus = dsdsStatus.number;
      message.bitField0 |= 0x00000010;
    }
    if ((input.bitField0 & 0x00000020) != 0) {
      // From here to the end of bitField0, every block is a plain int copy with the same bit in
      // the input and the output.
      int value = input.sCellId;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00000020;
      message.sCellId = value;
    }
    if ((input.bitField0 & 0x00000040) != 0) {
      int value = input.secondaryRatListIndex;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00000040;
      message.secondaryRatListIndex = value;
    }
    if ((input.bitField0 & 0x00000080) != 0) {
      int value = input.secondaryFreq;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00000080;
      message.secondaryFreq = value;
    }
    if ((input.bitField0 & 0x00000100) != 0) {
      int value = input.ltePCellId;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00000100;
      message.ltePCellId = value;
    }
    if ((input.bitField0 & 0x00000200) != 0) {
      int value = input.lteRsrpValue;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00000200;
      message.lteRsrpValue = value;
    }
    if ((input.bitField0 & 0x00000400) != 0) {
      int value = input.lteRsrqValue;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00000400;
      message.lteRsrqValue = value;
    }
    if ((input.bitField0 & 0x00000800) != 0) {
      int value = input.lteFreqValue;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00000800;
      message.lteFreqValue = value;
    }
    if ((input.bitField0 & 0x00001000) != 0) {
      int value = input.lteTxRsrpValue;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00001000;
      message.lteTxRsrpValue = value;
    }
    if ((input.bitField0 & 0x00002000) != 0) {
      int value = input.lteTxRsrqValue;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00002000;
      message.lteTxRsrqValue = value;
    }
    if ((input.bitField0 & 0x00004000) != 0) {
      int value = input.lteScellId;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00004000;
      message.lteScellId = value;
    }
    if ((input.bitField0 & 0x00008000) != 0) {
      int value = input.ltePhyCellId;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00008000;
      message.ltePhyCellId = value;
    }
    if ((input.bitField0 & 0x00010000) != 0) {
      int value = input.lteCsgInd;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00010000;
      message.lteCsgInd = value;
    }
    if ((input.bitField0 & 0x00020000) != 0) {
      int value = input.clpcCc;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00020000;
      message.clpcCc = value;
    }
    if ((input.bitField0 & 0x00040000) != 0) {
      int value = input.clpcModemPower;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00040000;
      message.clpcModemPower = value;
    }
    if ((input.bitField0 & 0x00080000) != 0) {
      int value = input.clpcPowerClass;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00080000;
      message.clpcPowerClass = value;
    }
    if ((input.bitField0 & 0x00100000) != 0) {
      int value = input.clpcTxPower;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00100000;
      message.clpcTxPower = value;
    }
    if ((input.bitField0 & 0x00200000) != 0) {
      int value = input.clpcTpcIndex;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00200000;
      message.clpcTpcIndex = value;
    }
    if ((input.bitField0 & 0x00400000) != 0) {
      int value = input.clpcPuschTxPower;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00400000;
      message.clpcPuschTxPower = value;
    }
    if ((input.bitField0 & 0x00800000) != 0) {
      int value = input.clpcPucchTxPower;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x00800000;
      message.clpcPucchTxPower = value;
    }
    if ((input.bitField0 & 0x01000000) != 0) {
      int value = input.clpcNumRbAssign;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x01000000;
      message.clpcNumRbAssign = value;
    }
    if ((input.bitField0 & 0x02000000) != 0) {
      int value = input.clpcRbStart;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x02000000;
      message.clpcRbStart = value;
    }
    if ((input.bitField0 & 0x04000000) != 0) {
      int value = input.ulPathLoss;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x04000000;
      message.ulPathLoss = value;
    }
    if ((input.bitField0 & 0x08000000) != 0) {
      int value = input.clpcMod;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x08000000;
      message.clpcMod = value;
    }
    if ((input.bitField0 & 0x10000000) != 0) {
      int value = input.clpcPhichReceived;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x10000000;
      message.clpcPhichReceived = value;
    }
    if ((input.bitField0 & 0x20000000) != 0) {
      int value = input.clpcSrsPower;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x20000000;
      message.clpcSrsPower = value;
    }
    if ((input.bitField0 & 0x40000000) != 0) {
      int value = input.clpcSubframeNo;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x40000000;
      message.clpcSubframeNo = value;
    }
    // 0x80000000 is the sign bit of an int. The != 0 test still detects it, whereas a > 0 test
    // would miss it because the masked value is negative.
    if ((input.bitField0 & 0x80000000) != 0) {
      int value = input.clpcFrameNo;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField0 |= 0x80000000;
      message.clpcFrameNo = value;
    }
    // Flags past the 32nd move to the second word. Bit 0 of input.bitField1 maps to bit 0 of
    // message.bitField1, so numbering restarts rather than continuing from bitField0.
    if ((input.bitField1 & 0x00000001) != 0) {
      int value = input.clpcPhrPower;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000001;
      message.clpcPhrPower = value;
    }
    if ((input.bitField1 & 0x00000002) != 0) {
      int value = input.clpcLmmSet;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000002;
      message.clpcLmmSet = value;
    }
    if ((input.bitField1 & 0x00000004) != 0) {
      int value = input.clpcLmmInit;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000004;
      message.clpcLmmInit = value;
    }
    if ((input.bitField1 & 0x00000008) != 0) {
      int value = input.clpcDeltaQtSrs0;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000008;
      message.clpcDeltaQtSrs0 = value;
    }
    if ((input.bitField1 & 0x00000010) != 0) {
      int value = input.clpcDeltaQtSrs1;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000010;
      message.clpcDeltaQtSrs1 = value;
    }
    if ((input.bitField1 & 0x00000020) != 0) {
      int value = input.clpcSriTotalAdj;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000020;
      message.clpcSriTotalAdj = value;
    }
    if ((input.bitField1 & 0x00000040) != 0) {
      int value = input.clpcSriAdjPresent;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000040;
      message.clpcSriAdjPresent = value;
    }
    if ((input.bitField1 & 0x00000080) != 0) {
      int value = input.clpcTps;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000080;
      message.clpcTps = value;
    }
    if ((input.bitField1 & 0x00000100) != 0) {
      int value = input.clpcHighestBand;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000100;
      message.clpcHighestBand = value;
    }
    if ((input.bitField1 & 0x00000200) != 0) {
      int value = input.clpcSchedEntity;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000200;
      message.clpcSchedEntity = value;
    }
    if ((input.bitField1 & 0x00000400) != 0) {
      int value = input.clpcSigLatency;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000400;
      message.clpcSigLatency = value;
    }
    if ((input.bitField1 & 0x00000800) != 0) {
      int value = input.clpcTx2NrFbGuardPeriodReset;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00000800;
      message.clpcTx2NrFbGuardPeriodReset = value;
    }
    if ((input.bitField1 & 0x00001000) != 0) {
      int value = input.clpcAntSwitchTotalAdj;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00001000;
      message.clpcAntSwitchTotalAdj = value;
    }
    if ((input.bitField1 & 0x00002000) != 0) {
      int value = input.clpcAntSwitchAdjPresent;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00002000;
      message.clpcAntSwitchAdjPresent = value;
    }
    if ((input.bitField1 & 0x00004000) != 0) {
      int value = input.clpcNv2Op;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00004000;
      message.clpcNv2Op = value;
    }
    if ((input.bitField1 & 0x00008000) != 0) {
      int value = input.clpcSasExResLimit;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00008000;
      message.clpcSasExResLimit = value;
    }
    if ((input.bitField1 & 0x00010000) != 0) {
      int value = input.clpcSasExResLimitVarianceExceed;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00010000;
      message.clpcSasExResLimitVarianceExceed = value;
    }
    if ((input.bitField1 & 0x00020000) != 0) {
      int value = input.clpcSasBdResetReq;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00020000;
      message.clpcSasBdResetReq = value;
    }
    // This is the highest bitField1 bit tested. Any bits above 0x00040000 in input.bitField1 are
    // never read, so whatever they mark is not carried into the output.
    if ((input.bitField1 & 0x00040000) != 0) {
      int value = input.clpcSasVarianceExceedLimitCount;
      if (!builder.instance.isMutable()) {
        builder.copyOnWrite();
      }
      FoldingEvent message = (FoldingEvent) builder.instance;
      message.bitField1 |= 0x00040000;
      message.clpcSasVarianceExceedLimitCount = value;
    }
    // build() is not typed as FoldingEvent, so its result is cast. When no presence bit is set, no
    // block runs and the builder is built straight from the default instance.
    return (FoldingEvent) builder.build();
  }
}
