package unnamed;

import android.app.NotificationManager;
import android.telecom.Call;

import java.util.function.Consumer;

/**
 * One Consumer class whose work is chosen by kind; target is what the kind acts on, and the
 * accepted value must have the type the kind casts it to.
 */
public final class ConsumerDispatcher implements Consumer {
    public final Object target;
    private final int kind;

    public ConsumerDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 1: {
                // Appends the entry to the threshold list being built.
                log builder = (log) this.target;
                if (!builder.b.G()) {
                    builder.m();
                }
                ThresholdList list = (ThresholdList) builder.b;
                list.ensureItemsMutable();
                list.items.add(value);
                return;
            }
            case 2: {
                log builder = (log) this.target;
                if (!builder.b.G()) {
                    builder.m();
                }
                TelecomEventProto event = (TelecomEventProto) builder.b;
                event.audioState = (AudioRouteProto) value;
                // Presence bit 2 marks audioState as set.
                event.bits |= 2;
                return;
            }
            case 3: {
                log builder = (log) this.target;
                if (!builder.b.G()) {
                    builder.m();
                }
                DataConnectionState details = (DataConnectionState) builder.b;
                // Presence bit 32 marks roaming as set.
                details.bitField0_ |= 0x20;
                details.roaming = ((Boolean) value).booleanValue();
                return;
            }
            case 4:
                ((CallDataRecord) value).rtpInactivityTimeSecs = ((Call.Details) this.target).getState();
                return;
            case 5:
                // The QNS side confirmed (or cleared) a Wi-Fi calling issue.
                ((ImsRegistrationDetector) this.target).setQnsWfcIssue(((Boolean) value).booleanValue());
                return;
            case 6:
                ((NotificationManager) this.target).cancel(((Integer) value).intValue());
                return;
            case 7:
                ((CallEventListener) value).onCallEvent((BandKey) this.target);
                return;
            case 9:
                ((ConnectivityEventWriter) value).writeProtoEvent((TelephonyMetrics) this.target);
                return;
            case 12: {
                // A new Wi-Fi power optimiser period began (PowerOptimiserStatsDaily hands its end
                // to its listener): the period check alarm is set for that end on the collector's
                // handler, as ConsumerTask 12 does.
                WifiStatsCollector collector = (WifiStatsCollector) this.target;
                collector.handler.post(new BackgroundTask2(collector, value, 8, null));
                return;
            }
            case 13:
                // The tethering state changed: the state timers follow it.
                ((WifiStatsCollector) this.target).publishState();
                return;
            case 18:
                ((PeriodicCollector) value).setConfig((PerfStatsCategoryConfig) this.target);
                return;
            default:
                // Kinds 14 and 15 (apps whose activity ended or began) and 16 (the active app
                // activities for the listeners) are not known from their callers.
                throw null;
        }
    }
}
