package unnamed;

import com.google.common.util.concurrent.AsyncFunction;

/** Guava's AsyncFunction (the served library) under the name its implementors use. */
public interface AsyncTransform<I, O> extends AsyncFunction<I, O> {
}
