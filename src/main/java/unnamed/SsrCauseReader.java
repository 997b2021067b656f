/*
 * Keeps two process-wide counters, audio_codec and modem, both starting at 0. incrementCounter
 * raises a known counter and resetCounters sets both back to 0. getCounter returns 0 for unknown
 * keys. isAudioCodecDisabled stays true until audio_codec has been incremented since the last
 * reset.
 */
package unnamed;

import j$.util.Map$_EL;

import java.util.HashMap;
import java.util.Map;

public final class SsrCauseReader {
    private static final Map counters = new HashMap();

    static {
        Map map = counters;
        Integer val = 0;
        counters.put("audio_codec", val);
        map.put("modem", val);
    }

    public static int getAudioCodec() {
        return getCounter("audio_codec");
    }

    public static int getCounter(String key) {
        return (Integer) Map$_EL.getOrDefault(counters, key, 0);
    }

    public static synchronized void resetCounters() {
        Map map = counters;
        Integer val = 0;
        map.put("audio_codec", val);
        map.put("modem", val);
    }

    /**
     * Unknown keys are ignored and never added. Only this method and resetCounters are
     * synchronized; reads are not.
     */
    public static synchronized void incrementCounter(String key) {
        Integer num = (Integer) counters.get(key);
        if (num != null) {
            counters.put(key, num + 1);
        } else {
            return;
        }
    }

    public static boolean isAudioCodecDisabled() {
        return getAudioCodec() == 0;
    }
}
