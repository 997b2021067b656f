package unnamed;

/**
 * Callback that receives a single int value.
 */
public interface IntListener2 {
    void onValue(int index);
}
