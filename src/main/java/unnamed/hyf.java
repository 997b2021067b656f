package unnamed;

/** The logger under one more name that callers hold it by; see {@link kkf}. */
public interface hyf extends LoggerBase {
}
