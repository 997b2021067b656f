package unnamed;

/**
 * Holds what an activity's saved state needs from the activity's view model creation extras: the
 * component manager makes one per activity, the activity fills its extras once it is created (while
 * needsExtras), and clears them when it is destroyed.
 */
public final class SavedStateHolder {
    public Object extras;

    /** True until extras are given, and again once they are cleared. */
    public boolean needsExtras() {
        return extras == null;
    }

    /** Whether the holder still waits for its creation extras, as the activity bases ask it. */
    public boolean isInvalid() {
        return needsExtras();
    }

    public void clear() {
        extras = null;
    }
}
