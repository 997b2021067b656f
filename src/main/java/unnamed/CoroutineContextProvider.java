package unnamed;

/** The coroutine context the older speed test runner runs in (ComponentFactory kind 9). */
public interface CoroutineContextProvider {
}
