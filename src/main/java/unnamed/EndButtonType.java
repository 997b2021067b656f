/*
 * Enumerates four button types, each carrying a fixed int number from 0 to 3.
 */
package unnamed;

public enum EndButtonType implements jcz
{
    END_BUTTON_TYPE_UNKNOWN(0), 
    END_BUTTON_TYPE_FULLSCREEN(1), 
    END_BUTTON_TYPE_OVERLAY(2), 
    END_BUTTON_TYPE_NOTIFICATION(3);
    
    public final int number;
    
    @Override
    public final int a() {
        return this.number;
    }
    
    @Override
    public final String toString() {
        // Returns the number, not the constant name, so END_BUTTON_TYPE_OVERLAY prints as 2.
        return Integer.toString(this.number);
    }
    
    private EndButtonType(final int number) {
        this.number = number;
    }
}
