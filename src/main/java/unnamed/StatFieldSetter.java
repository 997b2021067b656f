/*
 * Writes one Integer value into a ScaledCountProto builder, choosing the target field from the
 * alias of the MintField given at construction. accept first turns the alias into an index from 0
 * to 16. A second switch on that index then writes the field and ORs its presence bit into
 * bitField. The alias, field and bit pairs match the switch in PerfStatsFiller.accept, so a change
 * to one needs the same change in the other. An instance is bound to one field and one builder,
 * and each call overwrites the value stored by the previous call.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

public final class StatFieldSetter implements Consumer {
  /**
   * Only its alias is read; the field's own value is not used by accept.
   */
  public final MintField stat;
  /**
   * The builder is shared with whoever created this setter, and accept changes its message in
   * place.
   */
  public final ScaledCountBuilder logBuilder;

  public StatFieldSetter(MintField mintField, ScaledCountBuilder scaledCountBuilder) {
    this.stat = mintField;
    this.logBuilder = scaledCountBuilder;
  }

  @Override
  public final void accept(Object arg) {
    // The argument must be an Integer. Another type throws ClassCastException here, and null
    // throws NullPointerException when a matching case unboxes it.
    Integer numericValue = (Integer) arg;
    Logger6 logger = PerfStatsMintBundleConverter.converterTag;
    // An absent alias, or one not listed below, leaves statIndex at -1, which the second switch
    // ignores.
    String stat = (String) this.stat.alias.orElse("");
    int statIndex = -1;
    // Index values are local to this method and follow neither the presence bit order nor
    // PerfStatsFiller's case order; for example, index 13 writes bit 262144 while index 14 writes
    // 131072.
    switch (stat) {
      case "DL_NONSILENT_PKTS_COUNT":
        statIndex = 0;
        break;
      case "UL_NONSILENT_PKTS_COUNT":
        statIndex = 1;
        break;
      case "DL_NONSILENT_DROP_PKT_COUNT":
        statIndex = 2;
        break;
      case "DL_SILENT_PKTS_DROP_COUNT":
        statIndex = 3;
        break;
      case "DL_LATE_ARRIVAL_DROP_COUNT":
        statIndex = 4;
        break;
      case "MISSED_DL_RTP_PKTS_COUNT":
        statIndex = 5;
        break;
      case "JITTER_BUFFER_FULL_DL_DROP_PKT_COUNT":
        statIndex = 6;
        break;
      case "MAX_DL_NUM_B2B_PKT_DROP":
        statIndex = 7;
        break;
      case "MAX_JITTER_BUFFER_SIZE_MS":
        statIndex = 8;
        break;
      case "UL_MAX_TOTAL_DELAY_MS":
        statIndex = 9;
        break;
      case "NSA_CELL_DURATION_MS":
        statIndex = 10;
        break;
      case "TOTAL_MMW_MS":
        statIndex = 11;
        break;
      case "AVG_JITTER_BUFFER_SIZE_MS":
        statIndex = 12;
        break;
      case "DATA_STALL_DURATION_SEC":
        statIndex = 13;
        break;
      case "NETWORK_LOSS_COUNT":
        statIndex = 14;
        break;
      case "DL_IP_PACKET_DROP_IN_MODEM_COUNT":
        statIndex = 15;
        break;
      case "CURRENT_RAT":
        statIndex = 16;
        break;
    }
    // Each case follows the same pattern: unbox the value, call ensureMutable if the message is
    // not mutable, then set the presence bit and the field directly on the message.
    switch (statIndex) {
        case 0:
            int intValue = numericValue;
            ScaledCountBuilder scaledCountBuilder = this.logBuilder;
            // The field is written into builder.message in place, so the mutability guard must
            // come first in every case.
            if (!scaledCountBuilder.message.isMutable()) {
              scaledCountBuilder.ensureMutable();
            }
            ScaledCountProto scaledCount = (ScaledCountProto) scaledCountBuilder.message;
            ScaledCountProto scaledCount2 = ScaledCountProto.DEFAULT_INSTANCE;
            // ORing keeps bits from earlier calls; with bitField 8 before, this case leaves it at
            // 12.
            scaledCount.bitField |= 4;
            // The Integer is stored as given with no range check, so a negative count is written
            // unchanged.
            scaledCount.dlNonSilentPktsCount = intValue;
            break;
          case 1:
            int intValue2 = numericValue;
            ScaledCountBuilder scaledCountBuilder2 = this.logBuilder;
            if (!scaledCountBuilder2.message.isMutable()) {
              scaledCountBuilder2.ensureMutable();
            }
            ScaledCountProto scaledCount3 = (ScaledCountProto) scaledCountBuilder2.message;
            ScaledCountProto scaledCount4 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount3.bitField |= 8;
            scaledCount3.ulNonSilentPktsCount = intValue2;
            break;
          case 2:
            int intValue3 = numericValue;
            ScaledCountBuilder scaledCountBuilder3 = this.logBuilder;
            if (!scaledCountBuilder3.message.isMutable()) {
              scaledCountBuilder3.ensureMutable();
            }
            ScaledCountProto scaledCount5 = (ScaledCountProto) scaledCountBuilder3.message;
            ScaledCountProto scaledCount6 = ScaledCountProto.DEFAULT_INSTANCE;
            // Indices 0 to 3 use the consecutive bits 4, 8, 16 and 32.
            scaledCount5.bitField |= 16;
            scaledCount5.dlNonSilentDropPktCount = intValue3;
            break;
          case 3:
            int intValue4 = numericValue;
            ScaledCountBuilder scaledCountBuilder4 = this.logBuilder;
            if (!scaledCountBuilder4.message.isMutable()) {
              scaledCountBuilder4.ensureMutable();
            }
            ScaledCountProto scaledCount7 = (ScaledCountProto) scaledCountBuilder4.message;
            ScaledCountProto scaledCount8 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount7.bitField |= 32;
            scaledCount7.dlSilentPktsDropCount = intValue4;
            break;
          case 4:
            int intValue5 = numericValue;
            ScaledCountBuilder scaledCountBuilder5 = this.logBuilder;
            if (!scaledCountBuilder5.message.isMutable()) {
              scaledCountBuilder5.ensureMutable();
            }
            ScaledCountProto scaledCount9 = (ScaledCountProto) scaledCountBuilder5.message;
            ScaledCountProto scaledCount10 = ScaledCountProto.DEFAULT_INSTANCE;
            // Index 4 uses bit 4096, which sits between index 10's 2048 and index 11's 8192 rather
            // than following index 3's 32.
            scaledCount9.bitField |= 4096;
            scaledCount9.dlLateArrivalDropCount = intValue5;
            break;
          case 5:
            int intValue6 = numericValue;
            ScaledCountBuilder scaledCountBuilder6 = this.logBuilder;
            if (!scaledCountBuilder6.message.isMutable()) {
              scaledCountBuilder6.ensureMutable();
            }
            ScaledCountProto scaledCount11 = (ScaledCountProto) scaledCountBuilder6.message;
            ScaledCountProto scaledCount12 = ScaledCountProto.DEFAULT_INSTANCE;
            // From index 5 to index 9 the bits follow index order: 64, 128, 256, 512 and 1024.
            scaledCount11.bitField |= 64;
            scaledCount11.missedDlRtpPktsCount = intValue6;
            break;
          case 6:
            int intValue7 = numericValue;
            ScaledCountBuilder scaledCountBuilder7 = this.logBuilder;
            if (!scaledCountBuilder7.message.isMutable()) {
              scaledCountBuilder7.ensureMutable();
            }
            ScaledCountProto scaledCount13 = (ScaledCountProto) scaledCountBuilder7.message;
            ScaledCountProto scaledCount14 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount13.bitField |= 128;
            scaledCount13.jitterBufferFullDlDropPktCount = intValue7;
            break;
          case 7:
            int intValue8 = numericValue;
            ScaledCountBuilder scaledCountBuilder8 = this.logBuilder;
            if (!scaledCountBuilder8.message.isMutable()) {
              scaledCountBuilder8.ensureMutable();
            }
            ScaledCountProto scaledCount15 = (ScaledCountProto) scaledCountBuilder8.message;
            ScaledCountProto scaledCount16 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount15.bitField |= 256;
            scaledCount15.maxDlNumB2bPktDrop = intValue8;
            break;
          case 8:
            int intValue9 = numericValue;
            ScaledCountBuilder scaledCountBuilder9 = this.logBuilder;
            if (!scaledCountBuilder9.message.isMutable()) {
              scaledCountBuilder9.ensureMutable();
            }
            ScaledCountProto scaledCount17 = (ScaledCountProto) scaledCountBuilder9.message;
            ScaledCountProto scaledCount18 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount17.bitField |= 512;
            scaledCount17.maxJitterBufferSizeMs = intValue9;
            break;
          case 9:
            int intValue10 = numericValue;
            ScaledCountBuilder scaledCountBuilder10 = this.logBuilder;
            if (!scaledCountBuilder10.message.isMutable()) {
              scaledCountBuilder10.ensureMutable();
            }
            ScaledCountProto scaledCount19 = (ScaledCountProto) scaledCountBuilder10.message;
            ScaledCountProto scaledCount20 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount19.bitField |= 1024;
            scaledCount19.ulMaxTotalDelayMs = intValue10;
            break;
          case 10:
            int intValue11 = numericValue;
            ScaledCountBuilder scaledCountBuilder11 = this.logBuilder;
            if (!scaledCountBuilder11.message.isMutable()) {
              scaledCountBuilder11.ensureMutable();
            }
            ScaledCountProto scaledCount21 = (ScaledCountProto) scaledCountBuilder11.message;
            ScaledCountProto scaledCount22 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount21.bitField |= 2048;
            scaledCount21.nsaCellDurationMs = intValue11;
            break;
          case 11:
            int intValue12 = numericValue;
            ScaledCountBuilder scaledCountBuilder12 = this.logBuilder;
            if (!scaledCountBuilder12.message.isMutable()) {
              scaledCountBuilder12.ensureMutable();
            }
            ScaledCountProto scaledCount23 = (ScaledCountProto) scaledCountBuilder12.message;
            ScaledCountProto scaledCount24 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount23.bitField |= 8192;
            scaledCount23.totalMmwMs = intValue12;
            break;
          case 12:
            int intValue13 = numericValue;
            ScaledCountBuilder scaledCountBuilder13 = this.logBuilder;
            if (!scaledCountBuilder13.message.isMutable()) {
              scaledCountBuilder13.ensureMutable();
            }
            ScaledCountProto scaledCount25 = (ScaledCountProto) scaledCountBuilder13.message;
            ScaledCountProto scaledCount26 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount25.bitField |= 16384;
            scaledCount25.avgJitterBufferSizeMs = intValue13;
            break;
          case 13:
            int intValue14 = numericValue;
            ScaledCountBuilder scaledCountBuilder14 = this.logBuilder;
            if (!scaledCountBuilder14.message.isMutable()) {
              scaledCountBuilder14.ensureMutable();
            }
            ScaledCountProto scaledCount27 = (ScaledCountProto) scaledCountBuilder14.message;
            ScaledCountProto scaledCount28 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount27.bitField |= 262144;
            scaledCount27.dataStallDurationSec = intValue14;
            break;
          case 14:
            int intValue15 = numericValue;
            ScaledCountBuilder scaledCountBuilder15 = this.logBuilder;
            if (!scaledCountBuilder15.message.isMutable()) {
              scaledCountBuilder15.ensureMutable();
            }
            ScaledCountProto scaledCount29 = (ScaledCountProto) scaledCountBuilder15.message;
            ScaledCountProto scaledCount30 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount29.bitField |= 131072;
            // A repeated call for the same alias overwrites the stored count rather than adding to
            // it.
            scaledCount29.networkLossCount = intValue15;
            break;
          case 15:
            int intValue16 = numericValue;
            ScaledCountBuilder scaledCountBuilder16 = this.logBuilder;
            if (!scaledCountBuilder16.message.isMutable()) {
              scaledCountBuilder16.ensureMutable();
            }
            ScaledCountProto scaledCount31 = (ScaledCountProto) scaledCountBuilder16.message;
            ScaledCountProto scaledCount32 = ScaledCountProto.DEFAULT_INSTANCE;
            scaledCount31.bitField |= 524288;
            // Index 15 sets bit 524288, the highest of the count fields; only CURRENT_RAT below
            // uses a higher bit.
            scaledCount31.dlIpPacketDropInModemCount = intValue16;
            break;
          // Index 16 and the unmatched -1 both reach default; only 16 writes anything, so an
          // unknown alias changes nothing.
          default:
            if (statIndex == 16) {
              int intValue17 = numericValue;
                // Reported values 0..11 become 2..13, anything else 1; stored minus one
                switch (intValue17) {
                  case 0 : intValue17 = 2 ; break;
                  case 1 : intValue17 = 3 ; break;
                  case 2 : intValue17 = 4 ; break;
                  case 3 : intValue17 = 5 ; break;
                  case 4 : intValue17 = 6 ; break;
                  case 5 : intValue17 = 7 ; break;
                  case 6 : intValue17 = 8 ; break;
                  case 7 : intValue17 = 9 ; break;
                  case 8 : intValue17 = 10 ; break;
                  case 9 : intValue17 = 11 ; break;
                  case 10 : intValue17 = 12 ; break;
                  case 11 : intValue17 = 13 ; break;
                  default :intValue17 = 1 ; break;
              }
              // After this subtraction the stored value is never negative, and the lowest stored
              // value, 0, comes only from an out-of-range report.
              int convertedVal = intValue17 - 1;
              ScaledCountBuilder scaledCountBuilder17 = this.logBuilder;
              if (!scaledCountBuilder17.message.isMutable()) {
                scaledCountBuilder17.ensureMutable();
              }
              ScaledCountProto scaledCount33 = (ScaledCountProto) scaledCountBuilder17.message;
              ScaledCountProto scaledCount34 = ScaledCountProto.DEFAULT_INSTANCE;
              // As in PerfStatsFiller, presence bit 1048576 is set after the value is stored.
              scaledCount33.currentRat_ = convertedVal;
              scaledCount33.bitField |= 1048576;
              break;
            }
        }
  }

  /**
   * Returns a consumer that first writes this value, then passes the same value to the given
   * consumer.
   */
  public final Consumer andThen(Consumer consumer) {
    return Consumer$_CC.$default$andThen(this, consumer);
  }
}
