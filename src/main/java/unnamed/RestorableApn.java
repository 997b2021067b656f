/*
 * Pairs the ContentValues of an APN row with a flag recording whether it was preferred; equals
 * compares both fields and toString prints them.
 */
package unnamed;

import android.content.ContentValues;

public final class RestorableApn {
    public final ContentValues values;
    public final boolean wasPreferred;


    public RestorableApn(ContentValues contentValues, boolean z) {
        this.values = contentValues;
        this.wasPreferred = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RestorableApn)) {
            return false;
        }
        RestorableApn restorableApn = (RestorableApn) obj;
        if (!nmc.d(this.values, restorableApn.values)) {
            return false;
        }
        return this.wasPreferred == restorableApn.wasPreferred;
    }

    /**
     * values must not be null here, because values.hashCode() is called directly, unlike the null
     * checks in the operation classes.
     */
    public final int hashCode() {
        return (this.values.hashCode() * 31) + ProtoEnums.booleanHashCode(this.wasPreferred);
    }

    public final String toString() {
        return "RestorableApn(apnValues=" + this.values + ", wasPreferred=" + this.wasPreferred + ")";
    }
}
