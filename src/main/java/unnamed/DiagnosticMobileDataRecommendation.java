/*
 * Immutable record of one mobile-data recommendation: whether it was recommended and reported
 * through the API, two validation flags, a timing message and a carrier ID. equals, hashCode and
 * toString cover all six fields. Two records match only when every flag, the timing message and
 * the carrier ID agree.
 */
package unnamed;

public final class DiagnosticMobileDataRecommendation extends ApnProtocolUtil {
    public final boolean isRecommended;
    public final boolean isReportedByApi;
    public final boolean hasDelayedValidation;
    public final boolean haltedValidation;
    public final TimingRecord recommendationTimes;
    public final int carrierId;

    /**
     * No argument is null-checked, but hashCode calls methods on recommendationTimes directly, so
     * hashing needs it non-null.
     */
    public DiagnosticMobileDataRecommendation(boolean isRecommended, boolean isReportedByApi, boolean hasDelayedValidation, boolean haltedValidation, TimingRecord recommendationTimes, int carrierId) {
        super(null);
        this.isRecommended = isRecommended;
        this.isReportedByApi = isReportedByApi;
        this.hasDelayedValidation = hasDelayedValidation;
        this.haltedValidation = haltedValidation;
        this.recommendationTimes = recommendationTimes;
        this.carrierId = carrierId;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if(!(other instanceof DiagnosticMobileDataRecommendation)) {
            return false;
        }

        if(this.isRecommended != ((DiagnosticMobileDataRecommendation)other).isRecommended) {
            return false;
        }

        if(this.isReportedByApi != ((DiagnosticMobileDataRecommendation)other).isReportedByApi) {
            return false;
        }

        if(this.hasDelayedValidation != ((DiagnosticMobileDataRecommendation)other).hasDelayedValidation) {
            return false;
        }

        if(this.haltedValidation != ((DiagnosticMobileDataRecommendation)other).haltedValidation) {
            return false;
        }

        // The timing message is the only field not compared with ==; it is checked through nmc.d,
        // and carrierId comes last.
        if(!nmc.d(this.recommendationTimes, ((DiagnosticMobileDataRecommendation)other).recommendationTimes)) {
            return false;
        }

        if(this.carrierId != ((DiagnosticMobileDataRecommendation)other).carrierId) {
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
            // When G() is false, a stored 0 is treated as unset, so a timing message whose k()
            // result is 0 is recomputed on each call.
            if(timesHash == 0) {
                timesHash = times.k();
                times.bu = timesHash;
            }
        }

        // The timing hash is computed first but folded in fifth, keeping declaration order.
        // carrierId is added last with no further multiply, so two records differing only by 1 in
        // carrierId differ in hash by exactly 1.
        return ((((ProtoEnums.booleanHashCode(this.isRecommended) * 0x1F + ProtoEnums.booleanHashCode(this.isReportedByApi)) * 0x1F + ProtoEnums.booleanHashCode(this.hasDelayedValidation)) * 0x1F + ProtoEnums.booleanHashCode(this.haltedValidation)) * 0x1F + timesHash) * 0x1F + this.carrierId;
    }

    @Override
    public final String toString() {
        return "DiagnosticMobileDataRecommendation(isRecommended=" + this.isRecommended + ", isReportedByApi=" + this.isReportedByApi + ", hasDelayedValidation=" + this.hasDelayedValidation + ", haltedValidation=" + this.haltedValidation + ", recommendationTimes=" + this.recommendationTimes + ", carrierId=" + this.carrierId + ")";
    }
}
