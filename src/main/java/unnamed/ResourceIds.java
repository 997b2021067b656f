package unnamed;

/**
 * ScaledLayout reads index 0 of this array.
 */
public final class ResourceIds 
{
    public static final int[] styleableAttrs = new int[] {2130970386};
}
