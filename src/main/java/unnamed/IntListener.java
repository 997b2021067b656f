package unnamed;

/** Callback receiving an int value. */
public interface IntListener {

  void onIntResult(int value);
}
