/*
 * Checked exception for a failed content provider query, built either from a cause or from a
 * message.
 */
package unnamed;

public final class ContentQueryException extends Exception {

   public ContentQueryException(Throwable cause) {
      super("ContentProvider query failed", cause);
   }

   public ContentQueryException(String message) {
      super(message);
   }
}
