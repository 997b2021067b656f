/*
 * Describes an APN operation that adds the given setting, optionally with the row id it received,
 * as a value object. Two AddApn instances are equal when both fields pass nmc.d, and hashCode and
 * toString use the same two fields.
 */
package unnamed;

public final class AddApn implements ApnOperation {
    public final ApnSetting2 apnSetting;
    public final Integer newApnId;


    public AddApn(ApnSetting2 apnSetting, Integer num) {
        this.apnSetting = apnSetting;
        this.newApnId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddApn)) {
            return false;
        }
        AddApn addApn = (AddApn) obj;
        if (!nmc.d(this.apnSetting, addApn.apnSetting)) {
            return false;
        }
        return nmc.d(this.newApnId, addApn.newApnId);
    }

    /**
     * Combines the two hashes as setting*31 + id, with 0 for a null field. An immutable message
     * caches its hash in memoizedHashCode, where 0 counts as not yet computed and triggers a fresh
     * computation.
     */
    public final int hashCode() {
        int iK;
        int iK2;
        ProtoMessage messageLite = this.apnSetting;
        if (messageLite == null) {
            iK2 = 0;
        } else {
            if (messageLite.isMutable()) {
                iK = messageLite.computeHashCode();
            } else {
                iK = messageLite.memoizedHashCode;
                if (iK == 0) {
                    iK = messageLite.computeHashCode();
                    messageLite.memoizedHashCode = iK;
                }
            }
            iK2 = iK;
        }
        int i = iK2 * 31;
        Integer num = this.newApnId;
        return i + (num != null ? num.hashCode() : 0);
    }

    public final String toString() {
        return "Add(apnSetting=" + this.apnSetting + ", newApnId=" + this.newApnId + ")";
    }

    public AddApn(ApnSetting2 apnSetting) {
        this(apnSetting, null);
    }

}
