/*
 * Enumerates two transition reasons, each tied to an int number returned by a() and printed by
 * toString().
 */
package unnamed;

public enum FullscreenTransitionReason implements jcz
{
    FULLSCREEN_TRANSITION_REASON_UNKNOWN(0), 
    FULLSCREEN_TRANSITION_REASON_FULLSCREEN_BUTTON(1);
    
    public final int number;
    
    @Override
    public final int a() {
        return this.number;
    }
    
    @Override
    public final String toString() {
        // Yields "1" for FULLSCREEN_TRANSITION_REASON_FULLSCREEN_BUTTON, not its name.
        return Integer.toString(this.number);
    }
    
    private FullscreenTransitionReason(final int number) {
        this.number = number;
    }
}
