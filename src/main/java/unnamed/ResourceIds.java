/*
 * Holds the attribute array for ScaledLayout, so styled index 0 is pointingLayoutMode.
 */
package unnamed;

import com.google.android.apps.scone.R;

public final class ResourceIds 
{
    public static final int[] styleableAttrs = new int[] {R.attr.pointingLayoutMode};
}
