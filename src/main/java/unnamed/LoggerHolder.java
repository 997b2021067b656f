package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * What ActionLambda kind 0 is made over: it holds the optional logger that the lambda tells a
 * position and its value; without a logger the lambda does nothing.
 */
public class LoggerHolder {
    public Function2 logger;
}
