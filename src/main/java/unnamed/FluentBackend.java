package unnamed;

/** A log statement under the name some callers cast it to; kkm is the one behind it. */
public interface FluentBackend extends LoggingApi {
}
