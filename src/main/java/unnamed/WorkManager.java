/*
 * Returns the work manager instance for a context; a null context throws NullPointerException
 * first.
 */
package unnamed;

import android.content.Context;

public class WorkManager {
    public static androidx.work.WorkManager getInstance(Context context) {
        context.getClass();
        return androidx.work.impl.WorkManagerImpl.getInstance(context);
    }
}
