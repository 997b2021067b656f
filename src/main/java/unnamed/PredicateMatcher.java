/*
 * Filters items under one of three rules chosen by mode. Modes 0 and 1 keep config keys whose
 * stored config title differs from the key's identity, reading through a ParisUpdateHandler or a
 * ConfigUpdateUtil. Any other mode keeps Detail entries whose match criteria fit a carrier name, a
 * carrier id and a PARIS version. The constructor used decides what target and value hold, so it
 * has to agree with the mode.
 */
package unnamed;

import java.time.Duration;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class PredicateMatcher implements Predicate {
    private final int mode;
    public final Object target;
    public final Object value;
    /**
     * Used as the slot for the config reads in modes 0 and 1, and compared with the criteria's
     * priority in the matching mode.
     */
    public final int carrierId;

    public PredicateMatcher(ModemVersion target, String value, int carrierId, int mode) {
        this.mode = mode;
        this.target = target;
        this.value = value;
        this.carrierId = carrierId;
    }

    public PredicateMatcher(Object target, int carrierId, ParisDataHeader value, int mode) {
        this.mode = mode;
        this.target = target;
        this.carrierId = carrierId;
        this.value = value;
    }

    @Override
    public final boolean test(Object item) {
        switch(this.mode) {
            case 0  :
                // Reads the radio config for the item's entry, version and identity under the
                // header's decoded version; true means the stored title no longer equals the
                // identity.
                return !((ParisUpdateHandler)this.target).parisVersions.readRadioConfig(this.carrierId, ModemConfigDeltas.decodeParisVersion((ParisDataHeader)this.value), new ParisRecordKey(((ParisConfigKey)item).entry, ((ParisConfigKey)item).parisVersion, ((ParisConfigKey)item).identity)).title_.equals(((ParisConfigKey)item).identity);
            case 1  :
                return !((ConfigUpdateUtil)this.target).readModemConfig(this.carrierId, ModemConfigDeltas.decodeParisVersion((ParisDataHeader)this.value), (ParisConfigKey)item).title_.equals(((ParisConfigKey)item).identity);
        }
        Detail detail = (Detail)item;
        Duration duration = ExperimentOverlayUtil.timeout;
        Metadata metadata = detail.metadata_;
        // Missing metadata falls back to the default instance, so the criteria are read from
        // defaults instead of failing.
        if (metadata == null) {
            metadata = Metadata.DEFAULT_INSTANCE;
        }
        MatchCriteriaRange range = MatchCriteriaRange.fromProto(metadata);
        // An empty carrier name in the criteria matches any carrier; otherwise it must equal value
        // exactly.
        if (!range.carrierId.isEmpty() && !((String)this.value).equals(range.carrierId)) {
            ((hym)((hym)MatchCriteriaRange.logger.f()).j("com/google/android/apps/scone/modem/paris/data/MatchCriteria", "match", 29, "MatchCriteria.java")).C("Carrier %s name did not match target %s", this.value, range.carrierId);
            return false;
        }
        // A priority of zero or less places no limit on the carrier id.
        if (range.priority > 0 && this.carrierId != range.priority) {
            ((hym)((hym)MatchCriteriaRange.logger.f()).j("com/google/android/apps/scone/modem/paris/data/MatchCriteria", "match", 33, "MatchCriteria.java")).w("Carrier Id %d did not match target %d", this.carrierId, range.priority);
            return false;
        }
        ModemVersion parisVersion = (ModemVersion)this.target;
        // Both bounds are inclusive because a comparison of 0 passes: with min 2.0, max 3.0 and
        // target 2.5 neither check fires, while 1.9 fails here and 3.1 fails below.
        if (range.lowerBound.compareToVersion(parisVersion) > 0) {
            ((hym)((hym)MatchCriteriaRange.logger.f()).j("com/google/android/apps/scone/modem/paris/data/MatchCriteria", "match", 37, "MatchCriteria.java")).C("PARIS version %s older than target min %s", this.target, range.lowerBound);
            return false;
        }
        if (range.upperBound.compareToVersion(parisVersion) < 0) {
            ((hym)((hym)MatchCriteriaRange.logger.f()).j("com/google/android/apps/scone/modem/paris/data/MatchCriteria", "match", 42, "MatchCriteria.java")).C("PARIS version %s newer than target max %s", this.target, range.upperBound);
            return false;
        }
        return true;
    }

    /**
     * negate, or and and have only a default branch, so every mode uses the desugared default
     * Predicate combinators.
     */
    public final Predicate negate() {
        switch(this.mode) {
            default  : 
                return Predicate$_CC.$default$negate(this);
        }
    }

    public final Predicate or(Predicate other) {
        switch(this.mode) {
            default  : 
                return Predicate$_CC.$default$or(this, other);
        }
    }

    public final Predicate and(Predicate other) {
        switch(this.mode) {
            default  : 
                return Predicate$_CC.$default$and(this, other);
        }
    }

}
