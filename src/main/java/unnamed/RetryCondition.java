package unnamed;

import java.util.function.Predicate;

/**
 * Decides whether a failed try of a retried call runs again. The config service builds one per
 * registration it retries; each id names one of them, and any failure of those is retried.
 */
public final class RetryCondition implements Predicate<Throwable> {
    /** 2: region config callbacks, 3: supported state listeners, 4: the settings observer. */
    public final int id;

    public RetryCondition(int id) {
        this.id = id;
    }

    @Override
    public final boolean test(Throwable failure) {
        return true;
    }
}
