package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.Job;

/**
 * The jobs one wait-for-all covers, and how many of them have not completed yet. The last job to
 * complete without failure resumes the wait (see ChildJob).
 */
public final class ChildrenHolder {
    public final Job[] jobs;
    final AtomicInteger notCompletedCount;

    public ChildrenHolder(Job[] jobs) {
        this.jobs = jobs;
        this.notCompletedCount = new AtomicInteger(jobs.length);
    }
}
