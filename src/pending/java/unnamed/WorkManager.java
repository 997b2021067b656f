package unnamed;

import android.content.Context;

public class WorkManager {
    public static WorkManager getInstance(Context context) {
        // getClass() throws NullPointerException on a null context before the lookup.
        context.getClass();
        return WorkManagerImpl.fromContext(context);
    }
}
