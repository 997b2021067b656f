/*
 * Immutable value holding a WiFi usability score, a count of recently received high-delay sockets
 * and an average RTT. It is compared, hashed and printed by all three fields.
 */
package unnamed;

public final class WifiUsabilityScore extends ValueBase {
    public final int score;
    public final int numHighDelayedSocketsRecentlyReceived;
    private final int avgRtt;

    public WifiUsabilityScore(int score, int numHighDelayedSocketsRecentlyReceived, int avgRtt) {
        super(null);
        this.score = score;
        this.numHighDelayedSocketsRecentlyReceived = numHighDelayedSocketsRecentlyReceived;
        this.avgRtt = avgRtt;
    }

    @Override
    public final boolean equals(Object obj) {
        // Any object that is not a WifiUsabilityScore, null included, is unequal; otherwise all
        // three ints must match.
        if (!(obj instanceof WifiUsabilityScore)) {
            return false;
        }
        WifiUsabilityScore wifiUsabilityScore = (WifiUsabilityScore) obj;
        return this.score == wifiUsabilityScore.score && this.numHighDelayedSocketsRecentlyReceived == wifiUsabilityScore.numHighDelayedSocketsRecentlyReceived && this.avgRtt == wifiUsabilityScore.avgRtt;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31: score 2, count 1 and avgRtt 3 give
        // ((2*31)+1)*31+3 = 1956.
        return (((this.score * 31) + this.numHighDelayedSocketsRecentlyReceived) * 31) + this.avgRtt;
    }

    @Override
    public final String toString() {
        Object[] objArr = {Integer.valueOf(this.score), Integer.valueOf(this.numHighDelayedSocketsRecentlyReceived), Integer.valueOf(this.avgRtt)};
        // The field names are split from one string and paired with objArr by index, so both must
        // stay in the same order. The output looks like fab[score=2,
        // numHighDelayedSocketsRecentlyReceived=1, avgRtt=3], with no comma after the last pair.
        String[] strArrSplit = "score;numHighDelayedSocketsRecentlyReceived;avgRtt".split(";");
        StringBuilder sb = new StringBuilder("fab[");
        int i = 0;
        while (true) {
            int length = strArrSplit.length;
            if (i >= length) {
                sb.append("]");
                return sb.toString();
            }
            sb.append(strArrSplit[i]);
            sb.append("=");
            sb.append(objArr[i]);
            if (i != length - 1) {
                sb.append(", ");
            }
            i++;
        }
    }
}
