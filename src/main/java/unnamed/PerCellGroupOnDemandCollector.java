/*
 * Turns one measurement report into counter fields on a per-cell-group protobuf builder. accept
 * walks from the report's root group to its "rat" child and then that child's "cg" child, builds a
 * HarqKey from the three groups, and fetches or creates the builder for that key in the shared
 * builders map. Each carrier-aggregation field in the "cg" group that has a numeric value is
 * copied into the ScaledSizeProto field named by its alias, and that field's presence bit is set.
 * Then the key's stack id, RAT code and cell-group code are written. Builders persist in the map
 * across calls, so later reports for an equal key overwrite earlier values field by field.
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

/**
 * The class keeps no state of its own beyond the map, and every effect of a call lands in the
 * builders held there.
 */
public final class PerCellGroupOnDemandCollector implements Consumer {
  /**
   * Maps a HarqKey to a MessageBuilder. The map is stored by reference, not copied, so the
   * caller's map is filled in place and outlives any one call.
   */
  public final Map builders;

  public PerCellGroupOnDemandCollector(Map builders) {
    this.builders = builders;
  }

  @Override
  public final void accept(Object obj) {
    // Only MeasurementReport instances may be passed. Anything else throws ClassCastException
    // before the map is touched.
    MeasurementReport measurement = (MeasurementReport) obj;
    StatsNode rootGroup = measurement.getRootGroup();
    // Each level must exist and have children. If the root, "rat" or "cg" group is missing or
    // empty, the method returns without creating a builder, and the map is left unchanged.
    if (rootGroup != null && !rootGroup.children.isEmpty()) {
      StatsNode ratGroup = rootGroup.child("rat");
      if (ratGroup != null && !ratGroup.children.isEmpty()) {
        StatsNode cgGroup = ratGroup.child("cg");
        if (cgGroup != null && !cgGroup.children.isEmpty()) {
          Map m = this.builders;
          // The key is derived from all three groups. Its cellGroup, rat and stackId parts are
          // what get stamped on the message at the end.
          HarqKey cellGroupKey = PerfStatsMintBundleConverter.createHarqKey(rootGroup, ratGroup, cgGroup);
          // computeIfAbsent creates a builder through ConverterFunction only the first time a key
          // is seen. Every later report with an equal key updates that same builder.
          MessageBuilder dataBuilder = (MessageBuilder) Map$_EL.computeIfAbsent(m, cellGroupKey, new ConverterFunction(10));
          CellGroupType band = cellGroupKey.cellGroup;

          RatType2 ratType = cellGroupKey.rat;
          // The key's stackId is what ends up in the message's harqId field below.
          int harqID = cellGroupKey.stackId;
          // Collects the listed fields that the "cg" group actually holds, keyed by lookup name.
          // Names the group lacks are skipped, and a name listed twice still yields one entry.
          Map carrierAggFields = new HashMap();
          List keys = PerfStatsMintBundleConverter.carrierAggregationKeys;
          // The cast assumes the key list is an ImmutableList. Its size is read once, so the loop
          // bound is fixed for the whole pass.
          int keyCount = ((ImmutableList) keys).size();

          for (int i = 0; i < keyCount; i++) {
            String key = (String) keys.get(i);
            MintField field = cgGroup.getField(key);
            if (field != null) {
              carrierAggFields.put(key, field);
            }
          }

          // When none of the listed fields is present, the key fields below are not written
          // either. The builder created above still stays in the map with nothing set.
          if (!carrierAggFields.isEmpty()) {
            // HashMap iteration order is unspecified. Every alias case writes its own field and
            // its own bit, so the outcome depends on order only if two fields carry the same
            // alias.
            for (MintField field : (Collection<MintField>) carrierAggFields.values()) {
              // A field whose value does not convert yields an empty Optional and is skipped. That
              // message field then keeps whatever an earlier report left in it.
              Optional optional = PerfStatsMintBundleConverter.toOptionalNumber(field);
              // The entry pairs the field with the builder for this report's key, and both are
              // read straight back from it, so every write below goes to that builder.
              LevelSampleEntry entry = new LevelSampleEntry(field, dataBuilder);
              if (true == optional.isPresent()) {
                // Each case casts this value to Integer, so the converter must deliver an Integer
                // for every alias handled here. Any other boxed number fails the cast.
                Object value = optional.get();
                MintField item = entry.field;
                MessageBuilder builder = entry.builder;
                // copy the counter into its field and set the matching presence bit
                switch ((String) item.alias.orElse("")) {
                  // The switch runs on the field's alias, or an empty string when there is none. A
                  // field with no alias, or with an alias not listed here, reaches default and is
                  // dropped.
                  case "LEVEL_GREATER_THAN_20_DBM": {
                    int count = (Integer) value;
                    // Every case first makes the builder's message mutable and only then reads
                    // builder.message. This way the write lands on whatever message the builder
                    // holds after that call.
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    // Bits are ORed in, so setting one field never clears another field's bit. For
                    // example, a value of 12 here leaves levelGreaterThan20Dbm at 12, sets 0x2000,
                    // and leaves every other bit unchanged.
                    msg.bitField |= 0x2000;
                    msg.levelGreaterThan20Dbm = count;
                    break;
                  }
                  case "LEVEL_LESS_THAN_0_DBM": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x200;
                    msg.levelLessThan0Dbm = count;
                    break;
                  }
                  case "CUM_4CC_AND_PLUS_ACTIVE_MS": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    // Starting from a message whose bitField is 0, a CUM_4CC_AND_PLUS_ACTIVE_MS of
                    // 500 leaves bitField at 0x80 and cum4ccAndPlusActiveMs at 500 until the key
                    // fields are added.
                    msg.bitField |= 0x80;
                    msg.cum4ccAndPlusActiveMs = count;
                    break;
                  }
                  case "CUM_3CC_ACTIVE_MS": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x40;
                    msg.cum3ccActiveMs = count;
                    break;
                  }
                  case "RACH_PROCEDURE_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    // RACH_PROCEDURE_COUNT and IDLE_RACH_PROCEDURE_COUNT use separate masks,
                    // 0x4000 and 0x8000, so both can be marked present on the same message.
                    msg.bitField |= 0x4000;
                    msg.rachProcedureCount = count;
                    break;
                  }
                  case "LEVEL_BETWEEN_15_AND_20_DBM": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x1000;
                    msg.levelBetween15And20Dbm = count;
                    break;
                  }
                  case "CUM_2CC_ACTIVE_MS": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x20;
                    msg.cum2ccActiveMs = count;
                    break;
                  }
                  case "TOTAL_CDRX_INACTIVE_TIME_MS": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    // Masks do not follow alias order; this one takes 0x100000. Any new case needs
                    // a mask that no other case and no key field (2, 4, 8) already uses.
                    msg.bitField |= 0x100000;
                    msg.totalCdrxInactiveTimeMs = count;
                    break;
                  }
                  case "RACH_SUCCESS_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    // RACH_SUCCESS_COUNT and IDLE_RACH_SUCCESS_COUNT hold the two highest masks in
                    // this switch, 0x1000000 and 0x2000000.
                    msg.bitField |= 0x1000000;
                    msg.rachSuccessCount = count;
                    break;
                  }
                  case "IDLE_RACH_ATTEMPT_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x20000;
                    msg.idleRachAttemptCount = count;
                    break;
                  }
                  case "CUM_1CC_ACTIVE_MS": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x10;
                    msg.cum1ccActiveMs = count;
                    break;
                  }
                  case "MAC_DL_TA_EXPIRE_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x200000;
                    msg.macDlTaExpireCount = count;
                    break;
                  }
                  case "IDLE_RACH_CR_TIMER_EXPIRY_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    // A later report with the same alias replaces the stored value rather than
                    // adding to it. For example, 3 then 5 leaves 5.
                    msg.bitField |= 0x800000;
                    msg.idleRachCrTimerExpiryCount = count;
                    break;
                  }
                  case "MIB_READ_TIMEOUT_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x40000;
                    msg.mibReadTimeoutCount = count;
                    break;
                  }
                  case "IDLE_RACH_SUCCESS_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x2000000;
                    msg.idleRachSuccessCount = count;
                    break;
                  }
                  case "SIB1_READ_TIMEOUT_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x80000;
                    msg.sib1ReadTimeoutCount = count;
                    break;
                  }
                  case "IDLE_RACH_PROCEDURE_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x8000;
                    msg.idleRachProcedureCount = count;
                    break;
                  }
                  case "RACH_CR_TIMER_EXPIRY_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x400000;
                    msg.rachCrTimerExpiryCount = count;
                    break;
                  }
                  case "LEVEL_BETWEEN_0_AND_5_DBM": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x400;
                    msg.levelBetween0And5Dbm = count;
                    break;
                  }
                  case "RACH_ATTEMPT_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x10000;
                    msg.rachAttemptCount = count;
                    break;
                  }
                  case "RLF_COUNT": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    // Worked example, starting from bitField 0: a report carrying only RLF_COUNT =
                    // 3 ends with rlfCount 3. After the key fields below, bitField is 0x100 | 0x2
                    // | 0x4 | 0x8 = 0x10E.
                    msg.bitField |= 0x100;
                    msg.rlfCount = count;
                    break;
                  }
                  case "LEVEL_BETWEEN_5_AND_15_DBM": {
                    int count = (Integer) value;
                    if (!builder.message.isMutable()) {
                      builder.ensureMutable();
                    }
                    ScaledSizeProto msg = (ScaledSizeProto) builder.message;
                    ScaledSizeProto defInst = ScaledSizeProto.defaultInstance;
                    msg.bitField |= 0x800;
                    msg.levelBetween5And15Dbm = count;
                    break;
                  }
                  default:
                    // An unmatched alias changes nothing, not even a presence bit.
                    break;
                }
              }
            }

            // The key fields are rewritten on every report that had at least one listed field, so
            // they reflect the key of the latest such report.
            if (!dataBuilder.message.isMutable()) {
              dataBuilder.ensureMutable();
            }

            ScaledSizeProto cgBuilder = (ScaledSizeProto) dataBuilder.message;
            ScaledSizeProto var12x = ScaledSizeProto.defaultInstance;
            // Bit 2 marks harqId as present. Its value is the key's stackId, so stackId 1 gives
            // harqId 1.
            cgBuilder.bitField |= 2;
            cgBuilder.harqId = harqID;
            if (!dataBuilder.message.isMutable()) {
              dataBuilder.ensureMutable();
            }

            ProtoMessage ratMessage = dataBuilder.message;
            ScaledSizeProto ratProto = (ScaledSizeProto) ratMessage;
            // The RAT is stored as its numeric code, with bit 4 marking it present.
            ratProto.rat = ratType.code;
            ratProto.bitField |= 4;
            if (!ratMessage.isMutable()) {
              dataBuilder.ensureMutable();
            }

            ScaledSizeProto bandProto = (ScaledSizeProto) dataBuilder.message;
            // The key's cell group is stored as its code in the band field, with bit 8. The key
            // bits 2, 4 and 8 never overlap the counter masks above, the lowest of which is 0x10.
            bandProto.band = band.code;
            bandProto.bitField |= 8;
          }
        }
      }
    }
  }

  /**
   * Returns a Consumer that runs this accept and then the given consumer's accept on the same
   * report.
   */
  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
