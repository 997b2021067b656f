package unnamed;

/**
 * The ndt7 locate service answered HTTP 429, too many requests: thrown apart from the other HTTP
 * failures so that rate limiting can be told apart from them.
 */
public final class TooManyRequestsException extends Exception {

    public TooManyRequestsException(String message) {
        super(message);
    }
}
