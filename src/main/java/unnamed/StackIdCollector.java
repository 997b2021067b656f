/*
 * Gathers the ids of per-stack records, as a Consumer applied to one record at a time. kind, fixed
 * at construction, selects which record class the argument is cast to and where its id is read
 * from. For most kinds, an id is collected when it is in neither seenIds nor excludedIds. Kind 5
 * instead adds every detail record id to seenIds and collects it only under its count rule. The
 * three sets are kept by reference and mutated in place, so results build up across calls.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.Set;
import java.util.function.Consumer;

public final class StackIdCollector implements Consumer {
  /**
   * The kinds are 0 PdcpStats, 1 TimedRecord, 2 ShortRecord, 3 RachStats, 4 CellConfigProto, 5
   * DetailRecord, 6 EventProto, 7 ScaledCountProto, 8 ScaledSizeProto, 9 MacStats, and any other
   * value DataStallStats. An argument of a different class throws ClassCastException.
   */
  private final int kind;
  public final Set seenIds;
  public final Set excludedIds;
  public final Set collectedIds;

  /**
   * The constructor keeps the given sets, not copies, so the caller sees every id that accept
   * adds.
   */
  public StackIdCollector(Set seenIds, Set excludedIds, Set collectedIds, int kind) {
    this.kind = kind;
    this.seenIds = seenIds;
    this.excludedIds = excludedIds;
    this.collectedIds = collectedIds;
  }

  @Override
  public final void accept(Object r) {
    switch (kind) {
      case 0:
        PdcpStats pdcpStats = (PdcpStats) r;
        Logger6 logger0 = PerfStatsMintBundleConverter.converterTag;
        Integer pdcpStatsId = pdcpStats.id;
        // Both lookup sets are only read here. collectedIds is a Set, so an id met twice is stored
        // once.
        if (!this.seenIds.contains(pdcpStatsId) && !excludedIds.contains(pdcpStatsId)) {
          collectedIds.add(pdcpStatsId);
            }
        break;
      case 1:
        TimedRecord timedRecord = (TimedRecord) r;
        Logger6 logger1 = PerfStatsMintBundleConverter.converterTag;
        Integer timedRecordId = timedRecord.fieldC;
        if (!this.seenIds.contains(timedRecordId) && !excludedIds.contains(timedRecordId)) {
          collectedIds.add(timedRecordId);
          // Returning here has the same effect as the break below, since nothing follows the
          // switch.
          return;
        }
        break;
      case 2:
        ShortRecord shortValue = (ShortRecord) r;
        Logger6 logger2 = PerfStatsMintBundleConverter.converterTag;
        Integer shortValueId = shortValue.fieldC;
        if (!this.seenIds.contains(shortValueId) && !excludedIds.contains(shortValueId)) {
          collectedIds.add(shortValueId);
          return;
        }
        break;
      case 3:
        RachStats rachStats = (RachStats) r;
        Logger6 logger3 = PerfStatsMintBundleConverter.converterTag;
        Integer rachStatsId = rachStats.id;
        if (!this.seenIds.contains(rachStatsId) && !excludedIds.contains(rachStatsId)) {
          collectedIds.add(rachStatsId);
          return;
        }
        break;
      case 4:
        CellConfigProto cellConfigProto = (CellConfigProto) r;
        Logger6 logger4 = PerfStatsMintBundleConverter.converterTag;
        Integer cellConfigId = cellConfigProto.id;
        if (!this.seenIds.contains(cellConfigId) && !excludedIds.contains(cellConfigId)) {
          collectedIds.add(cellConfigId);
          return;
        }
        break;
      case 5:
        DetailRecord detailRecord = (DetailRecord) r;
        Logger6 logger5 = PerfStatsMintBundleConverter.converterTag;
        Integer detailRecordId = detailRecord.fieldC;
        // The id is marked before the count check, so every detail id reaches seenIds. If the same
        // seenIds set is shared with collectors of other kinds, those collectors skip any id
        // already seen in a detail record. In that case the kind 5 collector must run over its
        // records first for that check to take effect.
        this.seenIds.add(detailRecordId);
        // This kind does not check seenIds. The id is collected only when the delayed, lost and
        // dropped counts are all zero or below and the id is not excluded. For example, counts 0,
        // 0, 0 collect the id, while a lost count of 1 only marks it seen.
        // The record's three counts (presence bits 0x2000, 0x8000, 0x20000: fieldP, fieldR, fieldT).
        if ((detailRecord.fieldP <= 0 && detailRecord.fieldR <= 0 && detailRecord.fieldT <= 0)
            && !excludedIds.contains(detailRecordId)) {
          collectedIds.add(detailRecordId);
          return;
        }
        break;
      case 6:
        EventProto eventProto = (EventProto) r;
        Logger6 logger6 = PerfStatsMintBundleConverter.converterTag;
        Integer eventId = eventProto.id;
        if (!this.seenIds.contains(eventId) && !excludedIds.contains(eventId)) {
          collectedIds.add(eventId);
          return;
        }
        break;
      case 7:
        ScaledCountProto scaledCountProto = (ScaledCountProto) r;
        Logger6 logger7 = PerfStatsMintBundleConverter.converterTag;
        Integer scaledCountProtoId = scaledCountProto.id;
        if (!this.seenIds.contains(scaledCountProtoId) && !excludedIds.contains(scaledCountProtoId)) {
          collectedIds.add(scaledCountProtoId);
          return;
        }
        break;
      case 8:
        ScaledSizeProto scaledSizeProto = (ScaledSizeProto) r;
        Logger6 logger8 = PerfStatsMintBundleConverter.converterTag;
        Integer scaledSizeId = scaledSizeProto.id;
        if (!this.seenIds.contains(scaledSizeId) && !excludedIds.contains(scaledSizeId)) {
          collectedIds.add(scaledSizeId);
          return;
        }
        break;
      case 9:
        MacStats macStats = (MacStats) r;
        Logger6 logger9 = PerfStatsMintBundleConverter.converterTag;
        Integer macStatsId = macStats.id;
        if (!this.seenIds.contains(macStatsId) && !excludedIds.contains(macStatsId)) {
          collectedIds.add(macStatsId);
          return;
        }
        break;
      // Any kind outside 0 to 9 lands here, so the argument must then be a DataStallStats.
      default:
        DataStallStats dataStallStats = (DataStallStats) r;
        Logger6 logger10 = PerfStatsMintBundleConverter.converterTag;
        Integer dataStallStatsId = dataStallStats.id;
        if (!this.seenIds.contains(dataStallStatsId) && !excludedIds.contains(dataStallStatsId)) {
          collectedIds.add(dataStallStatsId);
          return;
        }
        break;
    }
  }

  /**
   * Every branch returns the same composition: this collector runs first, then the given consumer
   * receives the same record.
   */
  public final Consumer andThen(Consumer consumer) {
    switch (kind) {
      case 0:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 1:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 2:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 3:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 4:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 5:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 6:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 7:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 8:
        return Consumer$_CC.$default$andThen(this, consumer);
      case 9:
        return Consumer$_CC.$default$andThen(this, consumer);
      default:
        return Consumer$_CC.$default$andThen(this, consumer);
    }
  }
}
