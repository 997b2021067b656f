package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/** Guava's FutureCallback (the served library) under the name its implementors use. */
public interface AsyncCallback<V> extends FutureCallback<V> {
}
