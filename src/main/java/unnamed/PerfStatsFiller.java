/*
 * Turns one measurement report into fields of a ScaledCountProto builder held in a shared map
 * keyed by the report node's repeated index. accept looks up or creates the builder for that index
 * and collects the node's fields named in PerfStatsMintBundleConverter.dataPacketKeys. For each
 * field with a numeric value, it writes that value into the proto field chosen by the field's
 * alias and sets that field's presence bit. When at least one named field was found, the index is
 * also stored as the proto's id. The map is kept by reference, so results accumulate across calls
 * and builders for the same index are reused.
 */
package unnamed;

import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;

public final class PerfStatsFiller implements Consumer {
  /**
   * Filled by accept. A report with the same index as an earlier one writes into the same builder,
   * so later values overwrite earlier ones field by field.
   */
  public final Map logsByKey;

  public PerfStatsFiller(Map map) {
    this.logsByKey = map;
  }

  @Override
  public final void accept(Object arg) {
    MeasurementReport measurementReport = (MeasurementReport) arg;
    Logger6 logger6 = PerfStatsMintBundleConverter.converterTag;
    StatsNode measSfnpNodeType = measurementReport.getStatsNode();
    // The argument must be a MeasurementReport. A report without a stats node, or whose node has
    // an empty repeated index, is ignored and the map is left unchanged.
    if (measSfnpNodeType != null) {
      Optional optional = measSfnpNodeType.repeatedIndex;
      if (!optional.isEmpty()) {
        Map resultMap = this.logsByKey;
        // The index is unboxed once here, so the id written at the end is the same value used as
        // the map key.
        Integer keyObject = (Integer) optional.get();
        int key = keyObject;
        // computeIfAbsent inserts a new builder from ConverterSwitchFunction(17) only on the first
        // report for this index. This happens before any field is checked, so the map entry exists
        // even when no named field is found.
        ScaledCountBuilder logBuilder = (ScaledCountBuilder) Map$_EL.computeIfAbsent(resultMap, keyObject, new ConverterSwitchFunction(17));
        Map statMap = new HashMap();
        // dataPacketKeys is read as an ImmutableList for its size, so it must be one or the cast
        // throws ClassCastException. Names missing from the node are skipped, so statMap holds
        // only fields that are present.
        List list = PerfStatsMintBundleConverter.dataPacketKeys;
        int j = ((ImmutableList) list).size();
        for (int i = 0; i < j; i++) {
          String statName = (String) list.get(i);
          MintField minField = measSfnpNodeType.getField(statName);
          if (minField != null) {
            statMap.put(statName, minField);
          }
        }
        // With no named field present, nothing is written to the builder, not even the id.
        if (!statMap.isEmpty()) {
          // statMap is a HashMap, so iteration order is unspecified. Each alias writes its own
          // field, so order only matters when two fields carry the same alias; in that case the
          // one visited last wins.
          Iterator iterator = statMap.values().iterator();
          while (iterator.hasNext()) {
            MintField mintField = (MintField) iterator.next();
            // A field whose numeric conversion gives an empty optional is skipped without touching
            // the builder.
            Optional optional2 = PerfStatsMintBundleConverter.toOptionalNumber(mintField);
            StatFieldSetter measFieldNodeType = new StatFieldSetter(mintField, logBuilder);
            if (optional2.isPresent()) {
              Object measValue = optional2.get();
              // The field and builder are read back from the setter object built just above, so
              // this path writes to the same builder that computeIfAbsent returned.
              MintField mintField2 = measFieldNodeType.stat;
              ScaledCountBuilder scaledCountBuilder = measFieldNodeType.logBuilder;
              int rat = 2;
              // Dispatch is on the field's alias, not on the name used to look the field up. An
              // absent alias, or one not listed, falls through every case and the value is
              // dropped. StatFieldSetter maps the same aliases to the same fields and presence
              // bits, so the two switches must change together.
              switch ((String) mintField2.alias.orElse("")) {
                case "NETWORK_LOSS_COUNT":
                  // Every case unboxes the value as an Integer, so a number of another type throws
                  // ClassCastException.
                  int intValue = (Integer) measValue;
                  // Fields are written straight into builder.message, so ensureMutable must run
                  // first whenever the message reports it is not mutable. Each case repeats this
                  // guard.
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount3 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount4 = ScaledCountProto.DEFAULT_INSTANCE;
                  // Each case ORs its own presence bit into bitField before storing the value, so
                  // bits set earlier stay set; for example, bitField 4 becomes 131076 here.
                  scaledCount3.bitField |= 131072;
                  scaledCount3.networkLossCount = intValue;
                  break;
                case "JITTER_BUFFER_FULL_DL_DROP_PKT_COUNT":
                  int intValue2 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount5 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount6 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount5.bitField |= 128;
                  scaledCount5.jitterBufferFullDlDropPktCount = intValue2;
                  break;
                case "MAX_DL_NUM_B2B_PKT_DROP":
                  int intValue3 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount7 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount8 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount7.bitField |= 256;
                  scaledCount7.maxDlNumB2bPktDrop = intValue3;
                  break;
                case "DATA_STALL_DURATION_SEC":
                  int intValue4 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount9 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount10 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount9.bitField |= 262144;
                  scaledCount9.dataStallDurationSec = intValue4;
                  break;
                case "NSA_CELL_DURATION_MS":
                  int intValue5 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount11 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount12 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount11.bitField |= 2048;
                  scaledCount11.nsaCellDurationMs = intValue5;
                  break;
                case "DL_IP_PACKET_DROP_IN_MODEM_COUNT":
                  int intValue6 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount13 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount14 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount13.bitField |= 524288;
                  scaledCount13.dlIpPacketDropInModemCount = intValue6;
                  break;
                case "CURRENT_RAT":
                  int intValue7 = ((Integer) measValue).intValue();
                  // Reported values 0..11 become 2..13, anything else 1; stored minus one
                  if (intValue7 != 0) {
                    // rat starts at 2, which is also the result for a reported 0. Worked cases:
                    // reported 4 selects 6 and stores 5; reported 11 selects 13 and stores 12;
                    // reported 12 or -1 selects 1 and stores 0.
                    rat = intValue7 != 1 ? intValue7 != 2 ? intValue7 != 3 ? intValue7 != 4 ? intValue7 != 5 ? intValue7 != 6 ? intValue7 != 7 ? intValue7 != 8 ? intValue7 != 9 ? intValue7 != 10 ? intValue7 != 11 ? 1 : 13 : 12 : 11 : 10 : 9 : 8 : 7 : 6 : 5 : 4 : 3;
                  }
                  int ratIndex = rat - 1;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount15 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount16 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount15.currentRat_ = ratIndex;
                  scaledCount15.bitField |= 1048576;
                  break;
                case "UL_MAX_TOTAL_DELAY_MS":
                  int intValue8 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount17 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount18 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount17.bitField |= 1024;
                  scaledCount17.ulMaxTotalDelayMs = intValue8;
                  break;
                case "AVG_JITTER_BUFFER_SIZE_MS":
                  int intValue9 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount19 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount20 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount19.bitField |= 16384;
                  scaledCount19.avgJitterBufferSizeMs = intValue9;
                  break;
                case "TOTAL_MMW_MS":
                  int intValue10 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount21 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount22 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount21.bitField |= 8192;
                  scaledCount21.totalMmwMs = intValue10;
                  break;
                case "MAX_JITTER_BUFFER_SIZE_MS":
                  int intValue11 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount23 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount24 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount23.bitField |= 512;
                  scaledCount23.maxJitterBufferSizeMs = intValue11;
                  break;
                case "MISSED_DL_RTP_PKTS_COUNT":
                  int intValue12 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount25 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount26 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount25.bitField |= 64;
                  scaledCount25.missedDlRtpPktsCount = intValue12;
                  break;
                case "DL_NONSILENT_PKTS_COUNT":
                  int intValue13 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount27 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount28 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount27.bitField |= 4;
                  scaledCount27.dlNonSilentPktsCount = intValue13;
                  break;
                case "DL_NONSILENT_DROP_PKT_COUNT":
                  int intValue14 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount29 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount30 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount29.bitField |= 16;
                  scaledCount29.dlNonSilentDropPktCount = intValue14;
                  break;
                case "UL_NONSILENT_PKTS_COUNT":
                  int intValue15 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount31 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount32 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount31.bitField |= 8;
                  scaledCount31.ulNonSilentPktsCount = intValue15;
                  break;
                case "DL_LATE_ARRIVAL_DROP_COUNT":
                  int intValue16 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount33 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount34 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount33.bitField |= 4096;
                  scaledCount33.dlLateArrivalDropCount = intValue16;
                  break;
                case "DL_SILENT_PKTS_DROP_COUNT":
                  int intValue17 = (Integer) measValue;
                  if (!scaledCountBuilder.message.isMutable()) {
                    scaledCountBuilder.ensureMutable();
                  }
                  ScaledCountProto scaledCount35 = (ScaledCountProto) scaledCountBuilder.message;
                  ScaledCountProto scaledCount36 = ScaledCountProto.DEFAULT_INSTANCE;
                  scaledCount35.bitField |= 32;
                  scaledCount35.dlSilentPktsDropCount = intValue17;
                  break;
              }
            }
          }
          // The id is written after all value fields, behind the same ensureMutable guard, and
          // presence bit 2 marks it set. For index 7, the proto ends with id 7 and bit 2 set in
          // bitField.
          if (!logBuilder.message.isMutable()) {
            logBuilder.ensureMutable();
          }
          ScaledCountProto scaledCount2 = (ScaledCountProto) logBuilder.message;
          ScaledCountProto scaledCount3 = ScaledCountProto.DEFAULT_INSTANCE;
          scaledCount2.bitField |= 2;
          scaledCount2.id = key;
        }
      }
    }
  }

  /**
   * Returns a consumer that first fills from the report, then passes the same report to the given
   * consumer.
   */
  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
