/*
 * Immutable record of one Wi-Fi recommendation: recommended and API-reported flags, a
 * halted-validation flag and a timing message. Unlike the mobile-data record it has no
 * delayed-validation flag or carrier ID. All four fields take part in equals, hashCode and
 * toString.
 */
package unnamed;

public final class DiagnosticWifiRecommendation extends ApnProtocolUtil {
    public final boolean isRecommended;
    public final boolean isReportedByApi;
    public final boolean haltedValidation;
    public final TimingRecord recommendationTimes;

    /**
     * Nothing is null-checked; hashCode needs recommendationTimes non-null.
     */
    public DiagnosticWifiRecommendation(boolean isRecommended, boolean isReportedByApi, boolean haltedValidation, TimingRecord recommendationTimes) {
        super(null);
        this.isRecommended = isRecommended;
        this.isReportedByApi = isReportedByApi;
        this.haltedValidation = haltedValidation;
        this.recommendationTimes = recommendationTimes;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DiagnosticWifiRecommendation)) {
            return false;
        }

        if(this.isRecommended != ((DiagnosticWifiRecommendation)other).isRecommended) {
            return false;
        }

        if(this.isReportedByApi != ((DiagnosticWifiRecommendation)other).isReportedByApi) {
            return false;
        }

        if(this.haltedValidation != ((DiagnosticWifiRecommendation)other).haltedValidation) {
            return false;
        }

        if(!nmc.d(this.recommendationTimes, ((DiagnosticWifiRecommendation)other).recommendationTimes)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        lol times = this.recommendationTimes;
        int timesHash;
        if(times.G()) {
            timesHash = times.k();
        } else {
            // Reuse the memoized message hash, computing it once
            timesHash = times.bu;
            // With G() false, a stored 0 means not yet computed, so a k() result of 0 is
            // recomputed every time.
            if(timesHash == 0) {
                timesHash = times.k();
                times.bu = timesHash;
            }
        }

        // The three booleans fold with multiplier 31. The timing hash is added last without a
        // further multiply, so it shifts the result one-for-one.
        return ((ProtoEnums.booleanHashCode(this.isRecommended) * 0x1F + ProtoEnums.booleanHashCode(this.isReportedByApi)) * 0x1F + ProtoEnums.booleanHashCode(this.haltedValidation)) * 0x1F + timesHash;
    }

    @Override
    public final String toString() {
        return "DiagnosticWifiRecommendation(isRecommended=" + this.isRecommended + ", isReportedByApi=" + this.isReportedByApi + ", haltedValidation=" + this.haltedValidation + ", recommendationTimes=" + this.recommendationTimes + ")";
    }
}
