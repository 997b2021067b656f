package unnamed;

/** The result checks of compiled suspend functions, as ResultHelper has them. */
public class Coroutines extends ResultHelper {}
