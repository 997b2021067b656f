package unnamed;

/**
 * A log statement under the name some callers cast it to; kkm is the one behind it. Some callers
 * keep the statement under this name after giving it its site.
 */
public interface LogRecord extends LoggingApi {
    @Override
    LogRecord withCause(Throwable cause);

    @Override
    LogRecord withInjectedLogSite(String className, String methodName, int line, String fileName);
}
