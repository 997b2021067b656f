/*
 * Enumerates ten constants numbered 0 through 9 in declaration order, each exposing its number
 * through a() and toString().
 */
package unnamed;

public enum HeadingRange implements jcz
{
    HEADING_ERROR_UNKNOWN(0), 
    ZERO_TO_FIFTEEN(1), 
    FIFTEEN_TO_THIRTY(2), 
    THIRTY_TO_FORTY_FIVE(3), 
    FORTY_FIVE_TO_SIXTY(4), 
    SIXTY_TO_NINETY(5), 
    NINETY_TO_ONE_TWENTY(6), 
    ONE_TWENTY_TO_ONE_FIFTY(7), 
    ONE_FIFTY_TO_ONE_EIGHTY(8), 
    GREATER_THAN_ONE_EIGHTY(9);
    
    public final int number;
    
    @Override
    public final int a() {
        return this.number;
    }
    
    @Override
    public final String toString() {
        // Prints the number, so FORTY_FIVE_TO_SIXTY shows as 4 and GREATER_THAN_ONE_EIGHTY as 9.
        return Integer.toString(this.number);
    }
    
    private HeadingRange(final int number) {
        this.number = number;
    }
}
