package unnamed;

import com.google.common.util.concurrent.AsyncCallable;
import com.google.common.util.concurrent.ListenableFuture;

/** Guava's AsyncCallable (the served library) under this name: its step is called a. */
public interface ihj extends AsyncCallable {
    ListenableFuture a() throws Exception;

    @Override
    default ListenableFuture call() throws Exception {
        return a();
    }
}
