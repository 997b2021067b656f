package unnamed;

/** The coroutine builders, as CoroutineLauncher has them. */
public final class CoroutineLaunchers extends CoroutineLauncher {}
