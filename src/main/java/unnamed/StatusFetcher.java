package unnamed;

import java.util.List;

/** Fetches the update status for a list of items (TaskRunnable kind 9). */
public interface StatusFetcher {
    UpdateStatus fetch(List items);
}
