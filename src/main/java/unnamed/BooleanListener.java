package unnamed;

/** Callback receiving a boolean value. */
public interface BooleanListener {

  void onBoolResult(boolean value);
}
