package unnamed;

/**
 * A simple callback that receives a value: AndroidX lifecycle's Observer under the app's name.
 */
public interface ValueObserver extends androidx.lifecycle.Observer {
    /**
     * Called with the new value.
     * @param value  The new value
     */
    void onChanged(Object value);
}
