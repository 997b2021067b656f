/*
 * Stand-in for the options of a record-processing library of the maker that no registry serves:
 * CallbackAdapter kind 8 has a RequestHandler handle a record with the default ones. What they
 * hold is not shown by the first commit.
 */
package unnamed;

public final class RequestOptions {
    public static final RequestOptions defaultOptions = new RequestOptions();

    private RequestOptions() {
    }
}
