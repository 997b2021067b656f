package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/** Guava's AsyncFunction (the served library) under the name its implementors use. */
public interface AsyncFunction2<I, O> extends AsyncFunction<I, O> {
}
