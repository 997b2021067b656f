package unnamed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * A listening executor the graph binds: the executors its executor bindings hand out (see
 * ExecutorBinding), under the name their users cast them to.
 */
public interface ijf extends ListeningExecutorService {
}
