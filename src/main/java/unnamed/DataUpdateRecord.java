/*
 * Immutable record tying a subscription id to a ModemVersion, a Header delta and a config action,
 * all three required non-null. equals compares all four fields. hashCode folds them with the
 * 1000003 multiplier, taking the Header's hash through the bu cache unless C() holds.
 */
package unnamed;

public final class DataUpdateRecord {

    public final ConfigActionBase configAction;

    public final Header parisDelta;

    public final ModemVersion parisVersion;

    public final int subscriptionId;

    /**
     * The checks run version, then delta, then action, so the first null among them names the
     * exception.
     */
    public DataUpdateRecord(int i, ModemVersion modemVersion, Header header, ConfigActionBase configActionBase) {
        this.subscriptionId = i;
        if (modemVersion != null) {
            this.parisVersion = modemVersion;
            if (header != null) {
                this.parisDelta = header;
                if (configActionBase != null) {
                    this.configAction = configActionBase;
                    return;
                }
                throw new NullPointerException("Null configAction");
            }
            throw new NullPointerException("Null parisDelta");
        }
        throw new NullPointerException("Null parisVersion");
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof DataUpdateRecord) {
            DataUpdateRecord dataUpdateRecord = (DataUpdateRecord) obj;
            if (this.subscriptionId == dataUpdateRecord.subscriptionId && this.parisVersion.equals(dataUpdateRecord.parisVersion) && this.parisDelta.equals(dataUpdateRecord.parisDelta) && this.configAction.equals(dataUpdateRecord.configAction)) {
                return true;
            }
            return false;
        }
        return false;
    }

    public final int hashCode() {
        // i holds the id and version part; the Header's hash is folded in next, then the action's.
        int i = ((this.subscriptionId ^ 1000003) * 1000003) ^ this.parisVersion.hashCode();
        // memoized message hash
        lol message = this.parisDelta;
        int k;
        if (message.C()) {
            k = message.k();
        } else {
            k = message.bu;
            // A bu of 0 is taken as not yet computed, so a Header whose k() returns 0 is
            // recomputed on every call.
            if (k == 0) {
                k = message.k();
                message.bu = k;
            }
        }
        return (((i * 1000003) ^ k) * 1000003) ^ this.configAction.hashCode();
    }

    public final String toString() {
        ConfigActionBase configActionBase = this.configAction;
        Header header = this.parisDelta;
        // Each part's toString runs before concatenation. The output reads "{id, version, delta,
        // action}", with each part's own text in its place.
        String modemVersion = this.parisVersion.toString();
        String obj = header.toString();
        String obj2 = configActionBase.toString();
        return "{" + this.subscriptionId + ", " + modemVersion + ", " + obj + ", " + obj2 + "}";
    }
}
