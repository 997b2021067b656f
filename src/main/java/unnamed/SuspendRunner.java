package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The owner of a suspend run method that RunnerContinuation re-enters on each resumption (an older
 * build's class; CoroutineRunner names the static coroutine helpers). Nothing in the tree makes
 * one or shows what run does.
 */
public class SuspendRunner {

  public Object run(Object input, Continuation continuation) {
    throw new UnsupportedOperationException("the runner's suspend run step is not shown");
  }
}
