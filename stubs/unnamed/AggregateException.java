/*
 * Stand-in for the download library's (MDD) exception that gathers the failures of several
 * downloads into one, a library of the maker that no registry serves. The file group manager's
 * failure step logs each DownloadException among its failures as a result.
 */
package unnamed;

import com.google.common.collect.ImmutableList;

public final class AggregateException extends Exception {
    /** The gathered failures, in order. */
    public final ImmutableList exceptions;

    public AggregateException(String message, ImmutableList exceptions) {
        super(message, exceptions.isEmpty() ? null : (Throwable) exceptions.get(0));
        this.exceptions = exceptions;
    }
}
