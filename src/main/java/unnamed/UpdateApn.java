/*
 * Describes an APN operation that replaces a stored row, saved as a RestorableApn, with a new
 * ApnSetting2 and an optional id. equals, hashCode and toString use all three fields.
 */
package unnamed;

public final class UpdateApn implements ApnOperation {
    public final RestorableApn oldApn;
    public final ApnSetting2 newApnSetting;
    public final Integer newApnId;


    public UpdateApn(RestorableApn restorableApn, ApnSetting2 apnSetting2, Integer num) {
        this.oldApn = restorableApn;
        this.newApnSetting = apnSetting2;
        this.newApnId = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateApn)) {
            return false;
        }
        UpdateApn updateApn = (UpdateApn) obj;
        if (!nmc.d(this.oldApn, updateApn.oldApn)) {
            return false;
        }
        if (!nmc.d(this.newApnSetting, updateApn.newApnSetting)) {
            return false;
        }
        return nmc.d(this.newApnId, updateApn.newApnId);
    }

    /**
     * Folds the three hashes as (old*31 + setting)*31 + id, with 0 for any null field. The
     * setting's hash is recomputed on each call while the message is mutable. Otherwise it is
     * cached in memoizedHashCode, where 0 counts as not yet computed and triggers a fresh
     * computation.
     */
    public final int hashCode() {
        int iK;
        RestorableApn restorableApn = this.oldApn;
        int iHashCode = 0;
        if (restorableApn == null) {
            iK = 0;
        } else {
            iK = restorableApn.hashCode();
        }
        int i = iK * 31;
        ProtoMessage messageLite = this.newApnSetting;
        if (messageLite == null) {
            iK = 0;
        } else if (messageLite.isMutable()) {
            iK = messageLite.computeHashCode();
        } else {
            int i2 = messageLite.memoizedHashCode;
            iK = i2;
            if (i2 == 0) {
                int iK3 = messageLite.computeHashCode();
                messageLite.memoizedHashCode = iK3;
                iK = iK3;
            }
        }
        int i3 = (i + iK) * 31;
        Integer num = this.newApnId;
        if (num != null) {
            iHashCode = num.hashCode();
        }
        return i3 + iHashCode;
    }

    public final String toString() {
        return "Update(oldApn=" + this.oldApn + ", newApnSetting=" + this.newApnSetting + ", newApnId=" + this.newApnId + ")";
    }

    /**
     * Builds the operation without an id, leaving newApnId null.
     */
    public UpdateApn(RestorableApn restorableApn, ApnSetting2 apnSetting2) {
        this(restorableApn, apnSetting2, null);
    }

}
