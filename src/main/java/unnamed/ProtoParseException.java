/*
 * Adds message and cause constructors over InvalidProtoDataException; the no-argument form passes
 * an empty message, and IOException or Exception causes are handed straight to the superclass.
 */
package unnamed;

import java.io.IOException;

public class ProtoParseException extends InvalidProtoDataException {
  public ProtoParseException() {
    super("");
  }

  public ProtoParseException(String message) {
    super(message);
  }

  public ProtoParseException(String message, Throwable cause) {
    super(message, cause);
  }

  public ProtoParseException(IOException cause) {
    super(cause);
  }

  public ProtoParseException(Exception cause) {
    super(cause);
  }
}
