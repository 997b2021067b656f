/*
 * Stand-in for Play services' base auth exception under the name the bundled auth exceptions
 * extend (UserRecoverableAuthException); no registry serves it. A checked exception with a message.
 */
package unnamed;

public class BaseAuthException extends Exception {

    public BaseAuthException(String message) {
        super(message);
    }
}
