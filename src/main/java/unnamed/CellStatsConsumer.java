/*
 * Writes one integer reading into a signal-statistics message builder, choosing the target field
 * from the alias of a request object. The consumer holds the request and the builder. Each accept
 * call uses the alias as a string key and converts the integer where that key needs it. For a
 * matching key it makes the builder's message writable, stores the value and sets that field's
 * presence bit in bitField0, bitField1 or bitField2. State lives in the shared builder, so
 * repeated calls accumulate into one message, and a later call for the same key replaces the
 * earlier value.
 */
package unnamed;

import j$.util.function.Consumer$_CC;

import java.util.function.Consumer;

/**
 * Implements the raw java.util.function.Consumer, so accept receives Object and depends on callers
 * passing an Integer; the element type is not checked at compile time.
 */
public final class CellStatsConsumer
implements Consumer 
{
	/**
	 * Supplies the alias that selects which statistic is written; the alias is read again on every
	 * accept call, not cached here.
	 */
	public final MintField request;
	/**
	 * Receives every write made by this consumer; accept takes no lock on it, so several threads
	 * feeding one builder would need coordination outside this class.
	 */
	public final SignalStatsBuilder builder;
	
	/**
	 * Stores both references as given with no null check, so a null request fails on the first
	 * accept when its alias is read.
	 */
	public CellStatsConsumer(MintField request, SignalStatsBuilder builder) {
		this.request = request;
		this.builder = builder;
	}

	/**
	 * Dispatches on the alias with a String switch, which compares by equals, so keys must match
	 * in case and spelling exactly. Every matching branch follows the same steps: derive the int
	 * to store, make sure the builder's instance is mutable, fetch the instance, then set the
	 * field and its presence bit.
	 */
	@Override
	public final void accept(Object obj) {
		// A non-Integer argument fails here with ClassCastException. A null passes the cast but
		// throws NullPointerException once a matching branch unboxes it; for an unmatched key it
		// is never unboxed and is simply ignored.
		Integer integer = (Integer) obj;
		SignalStatsBuilder build = builder;
		int value;
		RlfReason reason;
		SignalStats stats;
		// Each known key copies the value into its field of the message and sets the field's presence bit.
		switch ((String) request.alias.orElse("")) {
			case "ATTACH_REG_ATTEMPT_COUNT":
				value = integer;
				// The copy runs only while the instance does not report itself mutable; otherwise
				// the write goes straight into the current instance.
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				// The instance is fetched only after the check, so the write reaches whatever
				// object the builder holds after any copyOnWrite, not a reference taken before it.
				stats = (SignalStats) build.instance;
				// Presence bits are only ORed in here and never cleared, so a field stays marked
				// even if a later call writes 0. Bits 1, 2 and 4 of bitField0 are not set by any
				// key in this switch.
				stats.bitField0 |= 8;
				stats.attachRegAttemptCount = value;
				break;

			case "OOS_DURATION":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x10;
				stats.oosDuration = value;
				break;

			case "RRC_RESUME_SUCCESS_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x20;
				stats.rrcResumeSuccessCount = value;
				break;

			case "RRC_RESUME_REQUEST_COUNT_FOR_RNA_UPDATE_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x40;
				stats.rrcResumeRequestCountForRnaUpdateCount = value;
				break;

			case "RRC_RELEASE_UAI_SENT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x80;
				stats.rrcReleaseUaiSentCount = value;
				break;

			case "EVENT_TRIGGERED_MEASUREMENT_REPORT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x100;
				stats.eventTriggeredMeasurementReportCount = value;
				break;

			case "RRC_RECONFIGURATION_SUCCESS_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x200;
				stats.rrcReconfigurationSuccessCount = value;
				break;

			case "RRC_RECONFIGURATION_FAIL_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x400;
				stats.rrcReconfigurationFailCount = value;
				break;

			// Timestamps and durations such as this one are stored as int with no range check, so
			// a negative value from the caller is kept as is.
			case "LAST_OOS_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x800;
				stats.lastOosMs = value;
				break;

			case "LAST_RRC_CONNECTION_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x1000;
				stats.lastRrcConnectionMs = value;
				break;

			case "NON_EVENT_TRIGGERED_MEASUREMENT_REPORT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x2000;
				stats.nonEventTriggeredMeasurementReportCount = value;
				break;

			case "ATTACH_REG_RETRY_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x4000;
				stats.attachRegRetryCount = value;
				break;

			case "OVERHEATING_UAI_SENT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x8000;
				stats.overheatingUaiSentCount = value;
				break;

			case "RRC_INTERRAT_REDIRECTION_SUCCESS_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x10000;
				stats.rrcInterratRedirectionSuccessCount = value;
				break;

			case "RRC_CONNECTION_SETUP_REJECT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x20000;
				stats.rrcConnectionSetupRejectCount = value;
				break;

			case "RRC_INTERRAT_REDIRECTION_FAIL_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x40000;
				stats.rrcInterratRedirectionFailCount = value;
				break;

			case "SERVICE_REQUEST_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x80000;
				stats.serviceRequestCount = value;
				break;

			case "SERVICE_REJECT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x100000;
				stats.serviceRejectCount = value;
				break;

			case "RRC_RESUME_FAIL_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x200000;
				stats.rrcResumeFailCount = value;
				break;

			case "TOTAL_MOBILITY_UPDATE_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x400000;
				stats.totalMobilityUpdateMs = value;
				break;

			// Stored raw without any mapping, unlike LAST_RLF_REASON and LAST_SCAN_CAUSE below,
			// which translate their input before storing it.
			case "LAST_REJECT_REASON":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x800000;
				stats.lastRejectReason = value;
				break;

			case "RRC_CONNECTION_SUCCESS_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x1000000;
				stats.rrcConnectionSuccessCount = value;
				break;

			// Takes 0x4000000 while the next case, RRC_IDLE_COUNT, takes 0x2000000, so bit order
			// does not follow case order; before adding a key, check every mask already used in
			// the switch, not just the neighbouring cases.
			case "RRC_CONNECTION_FAIL_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x4000000;
				stats.rrcConnectionFailCount = value;
				break;

			case "RRC_IDLE_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x2000000;
				stats.rrcIdleCount = value;
				break;

			case "OOS_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x8000000;
				stats.oosCount = value;
				break;

			case "RLF_RECOVERY_LATENCY_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x10000000;
				stats.rlfRecoveryLatencyMs = value;
				break;

			case "RRC_REESTABLISH_FAIL_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x20000000;
				stats.rrcReestablishFailCount = value;
				break;

			case "RRC_REESTABLISH_SUCCESS_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField0 |= 0x40000000;
				stats.rrcReestablishSuccessCount = value;
				break;

			// First key stored through bitField1, whose masks restart at 1; the same numeric mask
			// therefore names a different field in each bit word.
			case "SCG_ESTABLISH_FAIL_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 1;
				stats.scgEstablishFailCount = value;
				break;

			case "SCG_ESTABLISH_SUCCESS_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 2;
				stats.scgEstablishSuccessCount = value;
				break;

			case "IDLE_CONFIG_DRX_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 4;
				stats.idleConfigDrxMs = value;
				break;

			case "IDLE_SIB24_BROADCAST_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 8;
				stats.idleSib24BroadcastMs = value;
				break;

			case "ATTACH_REG_FAIL_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x10;
				stats.attachRegFailCount = value;
				break;

			case "ATTACH_REG_SUCCESS_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x20;
				stats.attachRegSuccessCount = value;
				break;

			case "LAST_ATTACH_REG_FAIL_REASON":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x40;
				stats.lastAttachRegFailReason = value;
				break;

			case "MOBILITY_UPDATE_FAIL_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x80;
				stats.mobilityUpdateFailCount = value;
				break;

			case "MOBILITY_UPDATE_SUCCESS_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x100;
				stats.mobilityUpdateSuccessCount = value;
				break;

			case "TOTAL_ATTACH_REG_COMPLETE_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x200;
				stats.totalAttachRegCompleteMs = value;
				break;

			case "INTER_RAT_HO_FAIL_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x400;
				stats.interRatHoFailCount = value;
				break;

			case "INTER_RAT_HO_SUCCESS_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x800;
				stats.interRatHoSuccessCount = value;
				break;

			case "REDIRECTION_FAIL_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x1000;
				stats.redirectionFailCount = value;
				break;

			case "REDIRECTION_SUCCESS_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x2000;
				stats.redirectionSuccessCount = value;
				break;

			case "DL_ROHC_CRCFAIL_PKT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x4000;
				stats.dlRohcCrcfailPktCount = value;
				break;

			case "DL_ROHC_DROPPED_PDU_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x8000;
				stats.dlRohcDroppedPduCount = value;
				break;

			case "DL_ROHC_IR_RECEIVED_PKT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x10000;
				stats.dlRohcIrReceivedPktCount = value;
				break;

			case "DL_ROHC_PDU_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x20000;
				stats.dlRohcPduCount = value;
				break;

			// Uses 0x80000 and skips 0x40000, which LAST_RLF_REASON takes further down; 0x1000000
			// and 0x100000 in the next two cases are likewise out of sequence.
			case "MAX_RLF_RECOVERY_LATENCY_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x80000;
				stats.maxRlfRecoveryLatencyMs = value;
				break;

			case "DL_ROHC_IR_DYN_RECEIVED_PKT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x1000000;
				stats.dlRohcIrDynReceivedPktCount = value;
				break;

			case "ROHC_IR_DYN_SENT_PKT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x100000;
				stats.rohcIrDynSentPktCount = value;
				break;

			case "ROHC_IR_SENT_PKT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x200000;
				stats.rohcIrSentPktCount = value;
				break;

			case "UL_ROHC_NACK_RECEIVED_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x400000;
				stats.ulRohcNackReceivedCount = value;
				break;

			case "UL_ROHC_DISCARD_PKT_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x800000;
				stats.ulRohcDiscardPktCount = value;
				break;

			// Unlike the plain counters, this key passes its number through RlfReason before
			// storing it.
			case "LAST_RLF_REASON":
				// fromNumber's result is paired with RLF_REASON_UNKNOWN in firstNonNull, so
				// whenever fromNumber yields null the field receives RLF_REASON_UNKNOWN's number
				// instead of the caller's raw integer.
				reason = (RlfReason) com.google.common.base.MoreObjects.firstNonNull(RlfReason.fromNumber(integer), RlfReason.RLF_REASON_UNKNOWN);
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				// The enum's number is written rather than the input, so this field only ever
				// holds a number that some RlfReason constant carries.
				stats.lastRlfReason = reason.number;
				stats.bitField1 |= 0x40000;
				break;

			case "STORED_FREQ_SCAN_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x2000000;
				stats.storedFreqScanCount = value;
				break;

			case "STORED_FREQ_SCAN_DURATION_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x4000000;
				stats.storedFreqScanDurationMs = value;
				break;

			case "FULL_BAND_SCAN_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x8000000;
				stats.fullBandScanCount = value;
				break;

			case "FULL_BAND_SCAN_DURATION_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x10000000;
				stats.fullBandScanDurationMs = value;
				break;

			case "STORED_AND_FULL_BAND_SCAN_COUNT":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x20000000;
				stats.storedAndFullBandScanCount = value;
				break;

			case "STORED_AND_FULL_BAND_SCAN_DURATION_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField1 |= 0x40000000;
				stats.storedAndFullBandScanDurationMs = value;
				break;

			case "LAST_SCAN_CAUSE":
				// Maps the raw cause 0, 1, 2 to 2, 3, 4; anything else becomes 1. The stored value is one less.
                switch ((int) integer) {
                    case 1:
                        value = 3;
                        break;
                    case 0:
                        value = 2;
                        break;
                    case 2:
                        value = 4;
                        break;
                    default:
                        value = 1;
                        break;
                }
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				// Trace of the subtraction: raw 0 gives value 2 and stores 1; raw 1 gives 3 and
				// stores 2; raw 2 gives 4 and stores 3; raw 9 or -1 falls to the default 1 and
				// stores 0.
				stats.lastScanCause = value - 1;
				// This mask is the int sign bit and the highest of bitField1's masks used here;
				// the keys after this case switch to bitField2.
				stats.bitField1 |= 0x80000000;
				break;

			// Masks restart at 1 in bitField2; this switch sets only its six lowest bits, 1
			// through 0x20.
			case "LAST_SCAN_NUM_OF_DETECT_CELLS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField2 |= 1;
				stats.lastScanNumOfDetectCells = value;
				break;

			case "TOTAL_SCAN_BAND_NUMBER":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField2 |= 2;
				stats.totalScanBandNumber = value;
				break;

			case "TOTAL_SCAN_FREQ_NUMBER":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField2 |= 4;
				stats.totalScanFreqNumber = value;
				break;

			case "IDLE_1RX_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField2 |= 8;
				stats.idle1RxMs = value;
				break;

			case "IDLE_2RX_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField2 |= 0x10;
				stats.idle2RxMs = value;
				break;

			// The switch has no default branch, so a new statistic needs its own case here with an
			// unused bit, or its values are silently dropped.
			case "IDLE_4RX_MS":
				value = integer;
				if (!build.instance.isMutable()) {
					build.copyOnWrite();
				}
				stats = (SignalStats) build.instance;
				stats.bitField2 |= 0x20;
				stats.idle4RxMs = value;
				break;
		}
	}

	/**
	 * Delegates to the Consumer$_CC helper's default andThen, passing this consumer first; by
	 * Consumer's contract the returned consumer runs this accept and then the given consumer's
	 * accept with the same argument.
	 */
	public final Consumer andThen(Consumer consumer) {
		return Consumer$_CC.$default$andThen(this, consumer);
	}
}
