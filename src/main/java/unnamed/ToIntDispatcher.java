/*
 * Maps an object to an int by the kind fixed at construction, so one class can serve as many
 * ToIntFunction lambdas. Most kinds unbox an Integer or read an int field of a typed value. An
 * argument of the wrong type throws ClassCastException, and a null Integer throws
 * NullPointerException on unboxing.
 */
package unnamed;

import android.hardware.power.stats.Channel;
import java.time.Duration;

import java.util.Map;
import java.util.function.ToIntFunction;

public final class ToIntDispatcher implements ToIntFunction {

	private final int kind;

	public ToIntDispatcher(int kind) {
		this.kind = kind;
	}

	@Override
	public final int applyAsInt(Object arg) {
		switch (kind) {
			case 0: return ((Integer) arg).intValue();
			// Throws NumberFormatException for text that is not a decimal int.
			case 1: return Integer.parseInt((String) arg);
			case 2: return ((Integer) arg).intValue();
			case 3: return ((Integer) arg).intValue();
			case 4: return ((Integer) arg).intValue();
			case 5: return ((InsightType) arg).getNumber();
			// Reads the entry's value, not its key.
			case 6: return ((Integer) ((Map.Entry) arg).getValue()).intValue();
			case 7: return ((ConnectivityEvent) arg).getSerializedSize();
			case 8: {
				// ModemConfigUpdater orders the chunks of a radio config update by their offset.
				PreAndPostUpdateRadioConfigs item = (PreAndPostUpdateRadioConfigs) arg;
				Duration defaultDelay = ModemConfigUpdater.POLL_INTERVAL;
				return item.preUpdateRadioConfig.offset;
			}
			case 9: return ((ApnType) arg).value;
			case 10: return ((CallTypeKey) arg).value;
			case 11: return ((Integer) arg).intValue();
			case 12: return ((RadioReason) arg).code;
			case 13: return ((Integer) arg).intValue();
			case 14: return ((Integer) arg).intValue();
			case 15: {
				CallRecordProto callRecord = (CallRecordProto) arg;
				Double defaultWeight = CallStatsAccumulator.POWER_RATE_HIGH;
				CallRecordDetails details = callRecord.details;
				// A missing details message falls back to the default instance's value.
				return (details == null ? CallRecordDetails.DEFAULT_INSTANCE : details).value;
			}
			case 16: {
				// The power stats channels' ids, read in the channels' order.
				Channel item = (Channel) arg;
				Logger6 logger = RelayMetricsOdpmPlugin.logger;
				return item.id;
			}
			case 17: return ((SignalStrengthLevel) arg).value;
			// Every kind outside 0 to 17, including negative ones, expects a KeepAliveState.
			default: {
				KeepAliveState modemState = (KeepAliveState) arg;
				KeepAliveState active = KeepAliveState.ACTIVE;
				return modemState.priority;
			}
		}
	}
}
