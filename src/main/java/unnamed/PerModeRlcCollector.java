/*
 * Copies PDCP counters from one measurement report onto a protobuf builder chosen by stack, RAT
 * and mode. accept descends from the report's root group to its "rat" child and then its "mode"
 * child, builds a StackRatModeKey from the three, and fetches or creates the builder for that key
 * in the shared builders map. Each pdcpRttKeys field that the "mode" group holds, and whose value
 * converts to a number, is written into the PdcpStats field named by its alias along with its
 * presence bit. After that, the stack id, RAT code and mode code are stamped on the message.
 */
package unnamed;

import j$.util.Map$_EL;
import java.util.Optional;
import j$.util.function.Consumer$_CC;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import com.google.common.collect.ImmutableList;

public final class PerModeRlcCollector implements Consumer {           // a Consumer that takes in each message as it comes
  /**
   * Maps a StackRatModeKey to a MessageBuilder. The map is kept by reference, so builders
   * accumulate in the caller's map across reports.
   */
  public final Map builders;

  public PerModeRlcCollector(Map builders) {
    this.builders = builders;
  }

  @Override
  public final void accept(Object obj) {
    // The cast accepts only MeasurementReport; any other object throws ClassCastException before
    // the map is touched.
    MeasurementReport measurement = (MeasurementReport) obj;
    StatsNode rootGroup = measurement.getRootGroup();
    // A missing or childless root, "rat" or "mode" group ends the call, and no builder is created.
    if (rootGroup != null && !rootGroup.children.isEmpty()) {
      StatsNode ratGroup = rootGroup.child("rat");
      if (ratGroup != null && !ratGroup.children.isEmpty()) {
        StatsNode modeGroup = ratGroup.child("mode");
        if (modeGroup != null && !modeGroup.children.isEmpty()) {
          Map m = this.builders;
          StackRatModeKey modeKey = PerfStatsMintBundleConverter.createStackRatModeKey(rootGroup, ratGroup, modeGroup);
          // A builder is made through ConverterSwitchFunction only for a key not yet present.
          // Later reports with an equal key reuse it and overwrite it field by field.
          MessageBuilder dataBuilder = (MessageBuilder) Map$_EL.computeIfAbsent(m, modeKey, new ConverterSwitchFunction(8));
          ModeType modeType = modeKey.mode;
          RatType2 ratType = modeKey.rat;
          // This stackId is written into the message's stackId field below.
          int stackID = modeKey.stackId;
          // Only names that the "mode" group actually holds are kept, and a name repeated in the
          // key list collapses to one entry.
          Map ratGroupFields = new HashMap();
          List keys = PerfStatsMintBundleConverter.pdcpRttKeys;
          int keyCount = ((ImmutableList) keys).size();
          for (int i = 0; i < keyCount; i++) {
            String key = (String) keys.get(i);
            MintField field = modeGroup.getField(key);
            if (field != null) {
              ratGroupFields.put(key, field);
            }
          }

          // With no matching field, nothing below runs, although the builder from computeIfAbsent
          // remains in the map with nothing set.
          if (!ratGroupFields.isEmpty()) {
            // Iteration order over the HashMap is unspecified. Each alias has its own field and
            // mask, so order matters only if two fields share an alias.
            for (MintField field : (Collection<MintField>) ratGroupFields.values()) {
              // Values that do not convert give an empty Optional, and that field is left as an
              // earlier report set it.
              Optional optional = PerfStatsMintBundleConverter.toOptionalNumber(field);
              PdcpCounterUpdater entry = new PdcpCounterUpdater(field, dataBuilder);
              if (true == optional.isPresent()) {
                // Every case casts this value to Integer, so a number of any other boxed type
                // fails here.
                Object value = optional.get();
                MintField item = entry.item;
                MessageBuilder builder = entry.builder;
                // copy the counter into its field and set the matching presence bit
                switch ((String) item.alias.orElse("")) {
                  // A field with no alias, or with an alias missing from this list, reaches
                  // default and is ignored. Each case makes the message mutable before writing to
                  // it.
                  case "PDCP_DL_HFN_RECOVERY_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    // For example, a PDCP_DL_HFN_RECOVERY_COUNT of 4 sets hfnRecoveryCount to 4
                    // and ORs in 0x200, keeping every bit set before.
                    msg.bitField |= 0x200;
                    msg.hfnRecoveryCount = count;
                    break;
                  }
                  case "PDCP_DL_OUTOFWIN_PDU_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    msg.bitField |= 0x800;
                    msg.outOfWinPduCount = count;
                    break;
                  }
                  case "PDCP_UL_MAX_AVG_RTT_MS": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    msg.bitField |= 0x20;
                    msg.ulMaxAvgRttMs = count;
                    break;
                  }
                  case "PDCP_UL_DISCARD_TIMER_MS": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    msg.bitField |= 0x20000;
                    msg.ulDiscardTimerMs = count;
                    break;
                  }
                  case "PDCP_UL_SPLIT_THRESHOLD_BYTES": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    // A later report's value replaces this one instead of adding to it. For
                    // example, 1000 then 2000 leaves 2000.
                    msg.bitField |= 0x8000;
                    msg.ulSplitThresholdBytes = count;
                    break;
                  }
                  case "PDCP_DL_DECIPHER_OR_INTEGRITY_FAIL_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    msg.bitField |= 0x80;
                    msg.dlDecipherOrIntegrityFailCount = count;
                    break;
                  }
                  case "DL_PDCP_PDU_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    msg.bitField |= 0x1000;
                    msg.dlPduCount = count;
                    break;
                  }
                  case "PDCP_UL_PRIMARY_PATH": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    // This value goes through the same int path as the counters. Its mask 0x10000
                    // sits between the 0x8000 and 0x20000 masks used above.
                    msg.bitField |= 0x10000;
                    msg.ulPrimaryPath = count;
                    break;
                  }
                  case "PDCP_UL_NORMAL_PKT_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    msg.bitField |= 0x2000;
                    msg.ulNormalPktCount = count;
                    break;
                  }
                  case "PDCP_DL_DUP_PDU_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    msg.bitField |= 0x100;
                    msg.dlDupPduCount = count;
                    break;
                  }
                  case "PDCP_DL_MISSING_PDU_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    msg.bitField |= 0x400;
                    msg.dlMissingPduCount = count;
                    break;
                  }
                  case "PDCP_UL_AVG_RTT_MS": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    msg.bitField |= 0x10;
                    // Worked example, from a zero bitField: a report holding only
                    // PDCP_UL_AVG_RTT_MS = 42 ends with ulAvgRttMs 42. After the key fields below,
                    // bitField is 0x10 | 0x2 | 0x4 | 0x8 = 0x1E.
                    msg.ulAvgRttMs = count;
                    break;
                  }
                  case "DL_PDCP_FREED_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    msg.bitField |= 0x40;
                    msg.dlFreedCount = count;
                    break;
                  }
                  case "PDCP_UL_PRIORITY_PKT_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    PdcpStats msg = (PdcpStats) builder.message;
                    PdcpStats defInst = PdcpStats.defaultInstance;
                    msg.bitField |= 0x4000;
                    msg.ulPriorityPktCount = count;
                    break;
                  }
                  default:
                    // Unmatched aliases leave both the fields and the presence bits untouched.
                    break;
                }
              }
            }

            if (!dataBuilder.message.isMutable()) {
              dataBuilder.ensureMutable();
            }

            PdcpStats msg10 = (PdcpStats) dataBuilder.message;
            PdcpStats defaultInstance = PdcpStats.defaultInstance;
            // Bit 2 marks stackId as present. The value comes from the key, so stack 0 and stack 1
            // land in separate builders.
            msg10.bitField |= 2;
            msg10.stackId = stackID;
            if (!dataBuilder.message.isMutable()) {
              dataBuilder.ensureMutable();
            }

            ProtoMessage ratMessage = dataBuilder.message;
            PdcpStats msg11 = (PdcpStats) ratMessage;
            // The RAT is stored as its numeric code, with bit 4 set.
            msg11.rat = ratType.code;
            msg11.bitField |= 4;
            if (!ratMessage.isMutable()) {
              dataBuilder.ensureMutable();
            }

            PdcpStats msg12 = (PdcpStats) dataBuilder.message;
            // The mode code takes bit 8. The three key bits stay below the lowest counter mask,
            // 0x10, so they never collide with the counters.
            msg12.mode = modeType.code;
            msg12.bitField |= 8;
          }
        }
      }
    }
  }

  /**
   * Returns a Consumer that runs this accept and then the given consumer's accept with the same
   * report.
   */
  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
