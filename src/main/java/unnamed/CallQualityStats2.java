package unnamed;

import java.util.Map;
import java.util.TreeMap;

/**
 * Bad-quality causes of the calls of one type in one direction, as
 * CallDropRepository.getBadQualityCauses counts them: count is the number of bad-quality rows, and
 * each cause flag (2 no media data, 4 bad signal, 8 packet delay, 16 packet loss, 32 RTP inactive)
 * keeps how many rows had it.
 */
public final class CallQualityStats2 {
    public int count;
    public final Map<Integer, Integer> flagCounts = new TreeMap<>();

    public CallQualityStats2(byte[] unused) {
    }

    public final void addFlag(int flag) {
        Integer seen = flagCounts.get(flag);
        flagCounts.put(flag, seen == null ? 1 : seen + 1);
    }

    /** Each counted cause as "NAME : n ", in flag order; empty when no cause was counted. */
    public final String describe() {
        StringBuilder builder = new StringBuilder();
        flagCounts.forEach(new BiConsumerAdapter(builder, 4));
        return builder.toString();
    }
}
