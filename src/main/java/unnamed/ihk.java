package unnamed;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/** Guava's AsyncFunction (the served library) under this name: its step is called a. */
public interface ihk extends AsyncFunction {
    ListenableFuture a(Object input) throws Exception;

    @Override
    default ListenableFuture apply(Object input) throws Exception {
        return a(input);
    }
}
