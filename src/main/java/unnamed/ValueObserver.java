package unnamed;

/**
 * A simple callback that receives a value.
 */
public interface ValueObserver {
    /**
     * Called with the new value.
     * @param value  The new value
     */
    void onChanged(Object value);
}
