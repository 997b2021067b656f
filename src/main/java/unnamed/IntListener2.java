package unnamed;

/**
 * Callback that receives a single int value. It is the radio event listener under the name the
 * GRIL helpers give it, so GrilListeners can hold one as its listener.
 */
public interface IntListener2 extends RadioEventListener {
    void onValue(int index);

    @Override
    default void onRadioEvent(int state) {
        onValue(state);
    }
}
