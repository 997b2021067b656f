package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * A source of asynchronous steps by index: TaskRunner2's default kind asks it for the step at its
 * index. Nothing in the tree implements it.
 */
public interface CallableSource {
    ListenableFuture callAt(int index);
}
