package unnamed;

import java.time.Duration;

import java.util.Map;
import java.util.function.ToIntFunction;

/**
 * One ToIntFunction whose behavior is chosen by kind. The argument must have the type cast for
 * that kind, or ClassCastException is thrown.
 */
public final class ToIntDispatcher implements ToIntFunction {

	private final int kind;

	public ToIntDispatcher(int kind) {
		this.kind = kind;
	}

	@Override
	public final int applyAsInt(Object arg) {
		switch (kind) {
			case 0: return ((Integer) arg).intValue();
			// A non-numeric string throws NumberFormatException.
			case 1: return Integer.parseInt((String) arg);
			case 2: return ((Integer) arg).intValue();
			case 3: return ((Integer) arg).intValue();
			case 4: return ((Integer) arg).intValue();
			case 5: return ((InsightType) arg).getNumber();
			case 6: return ((Integer) ((Map.Entry) arg).getValue()).intValue();
			case 7: return ((ConnectivityEvent) arg).getSerializedSize();
			case 8: {
				ScheduledItem item = (ScheduledItem) arg;
				Duration defaultDelay = ScheduledItemPolicy.DEFAULT_DELAY;
				return item.schedule.priority;
			}
			case 9: return ((ApnType) arg).value;
			case 10: return ((CallTypeKey) arg).value;
			case 11: return ((Integer) arg).intValue();
			case 12: return ((RadioReason) arg).code;
			case 13: return ((Integer) arg).intValue();
			case 14: return ((Integer) arg).intValue();
			case 15: {
				CallRecordProto callRecord = (CallRecordProto) arg;
				Double defaultWeight = CallRecordScoring.DEFAULT_WEIGHT;
				CallRecordDetails details = callRecord.details;
				// A null details field falls back to the default instance's value.
				return (details == null ? CallRecordDetails.DEFAULT_INSTANCE : details).value;
			}
			case 16: {
				RankedItem item = (RankedItem) arg;
				AppLogger logger = ItemRanking.logger;
				return item.rank;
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
