package unnamed;

/**
 * Something that may hold a value; WrapperFactory kind 19 (built by no caller) streams it, empty
 * when the value is null. (ValueHolder, the name that line used, is a message of another meaning.)
 */
public interface OptionalValueHolder {
    Object value();
}
