/*
 * Contract to add a listener with an executor, and remove it.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface Dispatcher {
  void addListener(Executor clientExecutor, RecyclerViewDelegate eventListener);

  void removeListener(RecyclerViewDelegate eventListener);
}
