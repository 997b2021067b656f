/*
 * Each instance serves one mode, and its three fields are read differently per mode. The version
 * constructor stores a ModemVersion target and a carrier name value for the range check. The
 * generic constructor stores a ParisDataUpdateKey value and a ParisUpdateHandler (mode 0) or
 * ModemConfigUpdater (mode 1) target. The and, negate and or methods give the same default
 * Predicate combination in every mode.
 */
package unnamed;

import java.time.Duration;
import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

/**
 * Predicate with several modes. Modes 0 and 1 report whether the stored radio config for a record
 * differs from the record's value; any other mode checks a carrier name, carrier id and PARIS
 * version against a {@link VersionRange}.
 */
public final class VersionMatcher implements Predicate {
    private final int mode;
    public final Object target;
    public final Object value;
    public final int carrierId;

    /**
     * Only this constructor puts a String in value, which the range check needs, so mode should be
     * neither 0 nor 1 here.
     */
    public VersionMatcher(ModemVersion version, String carrierName, int carrierId, int mode) {
        this.mode = mode;
        this.target = version;
        this.value = carrierName;
        this.carrierId = carrierId;
    }

    public final Predicate and(Predicate other) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                return Predicate$_CC.$default$and(this, other);
            }
            return Predicate$_CC.$default$and(this, other);
        }
        return Predicate$_CC.$default$and(this, other);
    }

    public final Predicate negate() {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                return Predicate$_CC.$default$negate(this);
            }
            return Predicate$_CC.$default$negate(this);
        }
        return Predicate$_CC.$default$negate(this);
    }

    public final Predicate or(Predicate other) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                return Predicate$_CC.$default$or(this, other);
            }
            return Predicate$_CC.$default$or(this, other);
        }
        return Predicate$_CC.$default$or(this, other);
    }

    @Override
    public final boolean test(Object input) {
        int mode = this.mode;
        if (mode != 0) {
            if (mode != 1) {
                // Missing metadata falls back to Metadata.DEFAULT_INSTANCE instead of failing on
                // null.
                Detail m = (Detail) input;
                Duration timeout = ExperimentOverlayUtil.timeout;
                Metadata carrierInfo = m.metadata_;
                if (carrierInfo == null) {
                    carrierInfo = Metadata.DEFAULT_INSTANCE;
                }
                VersionRange r = VersionRange.fromProto(carrierInfo);
                String carrierName = r.type;
                // An empty carrier name in the range matches any carrier; otherwise it must equal
                // the stored name exactly. Each failed check is logged before returning false.
                if (!carrierName.isEmpty() && !((String) this.value).equals(carrierName)) {
                    ((LogBuilder) ((LogBuilder) VersionRange.MATCH_CRITERIA_TYPE.newEntry())
                            .withLogSite("com/google/android/apps/scone/modem/paris/data/MatchCriteria", "match", 29, "MatchCriteria.java"))
                            .logArgs("Carrier %s name did not match target %s", this.value, carrierName);
                    return false;
                }
                int carrierId = r.priority;
                // A range carrier id of zero or below matches any carrier id.
                if (carrierId > 0 && this.carrierId != carrierId) {
                    ((LogBuilder) ((LogBuilder) VersionRange.MATCH_CRITERIA_TYPE.newEntry())
                            .withLogSite("com/google/android/apps/scone/modem/paris/data/MatchCriteria", "match", 33, "MatchCriteria.java"))
                            .logIntArgs("Carrier Id %d did not match target %d", this.carrierId, carrierId);
                    return false;
                }
                ModemVersion target = (ModemVersion) this.target;
                ModemVersion minVersion = r.minVersion;
                // Both bounds are inclusive: only a positive comparison against min or a negative
                // one against max rejects, so a target equal to either bound passes.
                if (minVersion.compareToVersion(target) > 0) {
                    ((LogBuilder) ((LogBuilder) VersionRange.MATCH_CRITERIA_TYPE.newEntry())
                            .withLogSite("com/google/android/apps/scone/modem/paris/data/MatchCriteria", "match", 37, "MatchCriteria.java"))
                            .logArgs("PARIS version %s older than target min %s", target, minVersion);
                    return false;
                }
                ModemVersion maxVersion = r.maxVersion;
                if (maxVersion.compareToVersion(target) < 0) {
                    ((LogBuilder) ((LogBuilder) VersionRange.MATCH_CRITERIA_TYPE.newEntry())
                            .withLogSite("com/google/android/apps/scone/modem/paris/data/MatchCriteria", "match", 42, "MatchCriteria.java"))
                            .logArgs("PARIS version %s newer than target max %s", target, maxVersion);
                    return false;
                }
                return true;
            }
            // Mode 1: the same comparison as mode 0, but target is already the ModemConfigUpdater.
            int id = this.carrierId;
            ParisRecordKey record = (ParisRecordKey) input;
            ParisDataUpdateKey key = (ParisDataUpdateKey) this.value;
            String att = ParisDeltaUtil.decodeFirstField(key);
            return !((ModemConfigUpdater) this.target).readRadioConfig(id, att, record).title_.equals(record.value);
        }
        // Mode 0: the updater is reached through the handler's parisVersions, and the carrier id,
        // the key's first decoded field and the record choose which stored config is read.
        int id = this.carrierId;
        ModemConfigUpdater updater = ((ParisUpdateHandler) this.target).parisVersions;
        ParisRecordKey record = (ParisRecordKey) input;
        ParisDataUpdateKey key = (ParisDataUpdateKey) this.value;
        String att = ParisDeltaUtil.decodeFirstField(key);
        return !updater.readRadioConfig(id, att, record).title_.equals(record.value);
    }

    /**
     * Generic constructor for modes 0 and 1; target must be the handler or the updater that the
     * chosen mode casts to.
     */
    public VersionMatcher(Object target, int carrierId, ParisDataUpdateKey key, int mode) {
        this.mode = mode;
        this.target = target;
        this.carrierId = carrierId;
        this.value = key;
    }
}
