/*
 * Describes an APN operation that removes a stored row, keeping its values in a RestorableApn and
 * optionally another APN's id in fallbackApnIdToPreferred. Equality and hashing use both fields.
 */
package unnamed;

public final class DeleteApn implements ApnOperation {
    public final RestorableApn oldApn;
    public final Integer fallbackApnIdToPreferred;


    public DeleteApn(RestorableApn restorableApn, Integer num) {
        this.oldApn = restorableApn;
        this.fallbackApnIdToPreferred = num;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeleteApn)) {
            return false;
        }
        DeleteApn deleteApn = (DeleteApn) obj;
        if (!nmc.d(this.oldApn, deleteApn.oldApn)) {
            return false;
        }
        return nmc.d(this.fallbackApnIdToPreferred, deleteApn.fallbackApnIdToPreferred);
    }

    /**
     * The hash is oldApn*31 + fallback id, with 0 for a null field. For example, a null id leaves
     * just oldApn's hash times 31.
     */
    public final int hashCode() {
        int iHashCode;
        RestorableApn restorableApn = this.oldApn;
        int iHashCode2 = 0;
        if (restorableApn == null) {
            iHashCode = 0;
        } else {
            iHashCode = restorableApn.hashCode();
        }
        int i = iHashCode * 31;
        Integer num = this.fallbackApnIdToPreferred;
        if (num != null) {
            iHashCode2 = num.hashCode();
        }
        return i + iHashCode2;
    }

    public final String toString() {
        return "Delete(oldApn=" + this.oldApn + ", fallbackApnIdToPreferred=" + this.fallbackApnIdToPreferred + ")";
    }

    /**
     * Builds the operation with no fallback id.
     */
    public DeleteApn(RestorableApn restorableApn) {
        this(restorableApn, null);
    }

}
