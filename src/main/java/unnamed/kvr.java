package unnamed;

import com.google.common.util.concurrent.FutureCallback;

/**
 * Guava's FutureCallback (the served library) under the shrunk name its implementors use, whose
 * onSuccess they write as b and onFailure as a.
 */
public interface kvr<V> extends FutureCallback<V> {

    void b(V result);

    void a(Throwable t);

    @Override
    default void onSuccess(V result) {
        b(result);
    }

    @Override
    default void onFailure(Throwable t) {
        a(t);
    }
}
