package unnamed;

import android.os.PersistableBundle;
import android.telephony.CarrierConfigManager;

import java.time.Duration;

/**
 * The data switcher's settings for one CBRS carrier, read from its carrier config bundle: the
 * hand-in hysteresis and how it backs off after ping-pong switches, the hand-out delay, and
 * whether an out-of-service primary forces data back to it. The remaining switches have no
 * platform key and stay off.
 */
public final class SwitchConfig {
    /** The hand-in hysteresis before any carrier config is read: the platform default. */
    public static final Duration INITIAL_BACKOFF_HYSTERESIS = Duration.ofMillis(
            CarrierConfigManager.getDefaultConfig().getLong(
                    CarrierConfigManager.KEY_OPPORTUNISTIC_NETWORK_DATA_SWITCH_HYSTERESIS_TIME_LONG));

    public final int carrierId;
    /** The hand-in hysteresis a new cycle starts from. */
    public final Duration defaultBackOffHysteresis;
    /** Added to the hysteresis on each ping-pong switch, up to maxBackOffHysteresis. */
    public final Duration backOffIncrement;
    public final Duration maxBackOffHysteresis;
    /** A switch to primary this soon after the last one to CBRS counts as ping-pong. */
    public final Duration pingPongWindow;
    /** The delay before a scheduled switch to primary. */
    public final Duration primarySwitchDelay;
    /** Data goes back to primary when primary is out of service, and CBRS is not entered then. */
    public final boolean requirePrimaryInService;
    public boolean requireImsRegistration;
    public boolean primaryPreferred;
    public boolean conditionalSwitchEnabled;
    public boolean conditionalSwitchAllowed;

    private SwitchConfig(int carrierId, PersistableBundle bundle) {
        this.carrierId = carrierId;
        this.defaultBackOffHysteresis = millis(bundle,
                CarrierConfigManager.KEY_OPPORTUNISTIC_NETWORK_DATA_SWITCH_HYSTERESIS_TIME_LONG);
        this.backOffIncrement = millis(bundle, CarrierConfigManager.KEY_OPPORTUNISTIC_NETWORK_BACKOFF_TIME_LONG);
        this.maxBackOffHysteresis = millis(bundle, CarrierConfigManager.KEY_OPPORTUNISTIC_NETWORK_MAX_BACKOFF_TIME_LONG);
        this.pingPongWindow = millis(bundle, CarrierConfigManager.KEY_OPPORTUNISTIC_NETWORK_PING_PONG_TIME_LONG);
        this.primarySwitchDelay = millis(bundle,
                CarrierConfigManager.KEY_OPPORTUNISTIC_NETWORK_DATA_SWITCH_EXIT_HYSTERESIS_TIME_LONG);
        this.requirePrimaryInService = bundle.getBoolean(
                CarrierConfigManager.KEY_SWITCH_DATA_TO_PRIMARY_IF_PRIMARY_IS_OOS_BOOL,
                CarrierConfigManager.getDefaultConfig().getBoolean(
                        CarrierConfigManager.KEY_SWITCH_DATA_TO_PRIMARY_IF_PRIMARY_IS_OOS_BOOL));
    }

    /** A key the bundle lacks takes the platform default. */
    private static Duration millis(PersistableBundle bundle, String key) {
        return Duration.ofMillis(bundle.getLong(key, CarrierConfigManager.getDefaultConfig().getLong(key)));
    }

    /** The config of the carrier (-1 for none) from its bundle; a null bundle gives null. */
    public static SwitchConfig fromBundle(int carrierId, PersistableBundle bundle) {
        if (bundle == null) {
            return null;
        }
        return new SwitchConfig(carrierId, bundle);
    }

    @Override
    public String toString() {
        return "SwitchConfig{carrierId=" + carrierId
                + ", defaultBackOffHysteresis=" + defaultBackOffHysteresis
                + ", backOffIncrement=" + backOffIncrement
                + ", maxBackOffHysteresis=" + maxBackOffHysteresis
                + ", pingPongWindow=" + pingPongWindow
                + ", primarySwitchDelay=" + primarySwitchDelay
                + ", requirePrimaryInService=" + requirePrimaryInService + "}";
    }
}
