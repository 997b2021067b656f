package unnamed;

import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * The lazy the compiled code makes from an initializer: kotlin's synchronized lazy, which runs the
 * initializer once, under a lock, on the first read, and keeps its value.
 */
public final class LazyImpl<T> implements Lazy<T>, kotlin.Lazy<T> {

  private final kotlin.Lazy<T> lazy;

  public LazyImpl(Function0<? extends T> initializer) {
    this.lazy = LazyKt.lazy(initializer);
  }

  @Override
  public T get() {
    return lazy.getValue();
  }

  @Override
  public T getValue() {
    return lazy.getValue();
  }

  @Override
  public boolean isInitialized() {
    return lazy.isInitialized();
  }
}
