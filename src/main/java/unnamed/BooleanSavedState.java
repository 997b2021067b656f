/*
 * Saved state for a preference that stores two flags as the ints 1 or 0 after the superclass
 * state. The Parcel constructor reads them back in the same order, and CREATOR is a
 * SavedStateCreator of variant 10.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BooleanSavedState extends androidx.preference.Preference.BaseSavedState {
    public static final Parcelable.Creator CREATOR;
    public boolean enabled;
    public boolean selected;

    static {
        CREATOR = new SavedStateCreator(10);
    }

    public BooleanSavedState(Parcel source) {
        super(source);
        boolean z = false;
        // Any value other than 1 reads as false. Reads must follow writeToParcel's order: enabled
        // first, then selected.
        if (source.readInt() == 1) {
            enabled = true;
        } else {
            enabled = false;
        }
        if (source.readInt() == 1) {
            z = true;
        }
        selected = z;
    }

    /**
     * Wraps only the superclass state, so both flags start false until the caller sets them.
     */
    public BooleanSavedState(Parcelable parcel) {
        super(parcel);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Throws NullPointerException on a null parcel before anything is written.
        out.getClass();
        super.writeToParcel(out, flags);
        out.writeInt(enabled ? 1 : 0);
        out.writeInt(selected ? 1 : 0);
    }
}
