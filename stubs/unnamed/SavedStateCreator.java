/*
 * Stand-in for the bundled preference library's shared saved-state creator (one Parcelable.Creator
 * class for several SavedState classes, chosen by kind); no registry serves the merged class. Only
 * kind 10, BooleanSavedState, is created anywhere in the tree; other kinds are not shown.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.Creator<Object> {
    private final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel source) {
        if (kind == 10) {
            return new BooleanSavedState(source);
        }
        throw new UnsupportedOperationException("saved state kind " + kind + " is not known");
    }

    @Override
    public Object[] newArray(int size) {
        if (kind == 10) {
            return new BooleanSavedState[size];
        }
        throw new UnsupportedOperationException("saved state kind " + kind + " is not known");
    }
}
