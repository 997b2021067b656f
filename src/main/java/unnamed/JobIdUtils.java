package unnamed;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.Preference;

/** The next JobScheduler job id, kept in WorkManager's preference table. */
public final class JobIdUtils {
    private JobIdUtils() {
    }

    /** Stores id under "next_job_scheduler_id", the key the id is read back from. */
    public static void setNextJobId(WorkDatabase workDatabase, int id) {
        workDatabase.preferenceDao().insertPreference(new Preference("next_job_scheduler_id", Long.valueOf(id)));
    }
}
