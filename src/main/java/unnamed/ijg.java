package unnamed;

import com.google.common.util.concurrent.ListeningScheduledExecutorService;

/**
 * A listening executor the graph binds that also runs work later; see ijf.
 */
public interface ijg extends ijf, ListeningScheduledExecutorService {
}
