/*
 * Stand-in for Play core's service connection manager (the maker's Play library, kept out of the
 * build): binds the Play service and runs queued tasks against it. How it binds is not shown
 * anywhere, so execute throws.
 */
package unnamed;

public final class ServiceConnectionManager {
    public void execute(BoundServiceTask task) {
        throw new UnsupportedOperationException("Play service binding is not known here");
    }
}
