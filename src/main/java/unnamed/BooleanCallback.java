package unnamed;

/** Callback receiving an updated boolean value. */
public interface BooleanCallback {
  /** Passes in the new value as a boolean. */
  void onBoolUpdate(boolean value);
}
