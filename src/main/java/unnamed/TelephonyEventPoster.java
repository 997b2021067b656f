package unnamed;

import android.os.Handler;

import java.util.function.Consumer;

/**
 * Posts one telephony event to a registered handler: the message's what is the event's code and
 * its obj the new value (DiffingBiFunction kind 1 hands it every handler ImsSettingsMonitor holds
 * for the event; TelephonyEventHandler reads the code back). The ImsEvent copy of the monitor does
 * the same through DispatchingConsumer kind 0.
 */
public final class TelephonyEventPoster implements Consumer {
    private final TelephonyEvent event;
    private final Object value;

    public TelephonyEventPoster(Object event, Object value) {
        this.event = (TelephonyEvent) event;
        this.value = value;
    }

    @Override
    public void accept(Object handler) {
        ((Handler) handler).obtainMessage(event.mCode, value).sendToTarget();
    }
}
