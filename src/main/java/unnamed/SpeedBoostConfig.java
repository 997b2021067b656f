package unnamed;

import com.google.common.primitives.Ints;

import java.util.ArrayList;
import java.util.List;

/**
 * The TS.43 entitlement settings of the speed boost: the entitlement server and EAP-AKA realm,
 * how long a boost lasts when the server names no polling interval, and the delays of the
 * retries after a temporary failure. Read from the SpeedBoost__ flags on every flags() call.
 */
public final class SpeedBoostConfig {
    private static final ConfigKey serverUrlFlag;
    private static final ConfigKey eapAkaRealmFlag;
    private static final ConfigKey defaultMinutesFlag;
    private static final ConfigKey retryDelaysFlag;

    static {
        ConfigBuilder builder = new ConfigBuilder();
        // No server is configured by default; the entitlement requests then fail and are retried.
        serverUrlFlag = builder.stringFlag("SpeedBoost__ts43_server_url", "");
        // The realm the request builder itself starts from.
        eapAkaRealmFlag = builder.stringFlag("SpeedBoost__ts43_eap_aka_realm", "nai.epc");
        defaultMinutesFlag = builder.longFlag("SpeedBoost__default_boost_minutes", 60L);
        // Seconds before each retry, comma separated: one retry per entry.
        retryDelaysFlag = builder.stringFlag("SpeedBoost__retry_delays_seconds", "60,300,900");
    }

    public final String serverUrl;
    public final String eapAkaRealm;
    public final long defaultMinutes;
    public final Delays retryDelays;

    private SpeedBoostConfig() {
        this.serverUrl = (String) serverUrlFlag.get();
        this.eapAkaRealm = (String) eapAkaRealmFlag.get();
        this.defaultMinutes = (Long) defaultMinutesFlag.get();
        this.retryDelays = Delays.parse((String) retryDelaysFlag.get());
    }

    public static SpeedBoostConfig flags() {
        return new SpeedBoostConfig();
    }

    /** Retry delays in seconds, in retry order; entries that are not numbers are skipped. */
    public static final class Delays {
        private final int[] seconds;

        private Delays(int[] seconds) {
            this.seconds = seconds;
        }

        static Delays parse(String value) {
            List<Integer> parsed = new ArrayList<>();
            for (String part : value.split(",")) {
                try {
                    parsed.add(Integer.parseInt(part.trim()));
                } catch (NumberFormatException e) {
                    // skipped
                }
            }
            return new Delays(Ints.toArray(parsed));
        }

        public int size() {
            return seconds.length;
        }

        /** The delay before the retry at the index, counted from 0. */
        public int e(int index) {
            return seconds[index];
        }
    }
}
