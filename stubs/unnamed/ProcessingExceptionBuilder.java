/*
 * Stand-in for the builder of the GDD download library's ProcessingException (MDD), a library of
 * the maker that no registry serves: callers set the code and the cause they have, then build.
 */
package unnamed;

public final class ProcessingExceptionBuilder {
    public ErrorCode errorCode;
    public Throwable cause;

    public ProcessingException build() {
        return new ProcessingException(this);
    }
}
