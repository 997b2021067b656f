/*
 * Collects the parts of a MintField through setters, and build checks that an index and a value
 * were supplied. The flags byte becomes 1 once either index setter runs, and build reads that byte
 * to decide whether the index was set.
 */
package unnamed;

import java.util.Optional;

public final class MintFieldBuilder {

  public Object alias;
  public Object value;

  public int argumentIndex;
  public byte flags;

  public final MintField build() {
    if (flags == 1) {
      if (value != null) {
        return new MintField(argumentIndex, (Optional) alias, value);
      }
    }
    // With nothing set the message is "Missing required properties: argumentIndex value", and with
    // only the index set it ends in " value".
    StringBuilder s2 = new StringBuilder();
    if (flags == 0) {
      s2.append(" argumentIndex");
    }
    if (value == null) {
      s2.append(" value");
    }
    throw new IllegalStateException("Missing required properties:".concat(s2.toString()));
  }

  public MintFieldBuilder() {
    this.alias = Optional.empty();
  }

  public MintFieldBuilder(byte[] bytes) {}

  public final void setArgumentIndex(int argId) {
    this.argumentIndex = argId;
    this.flags = (byte) 1;
  }

  public final void setEventType(ServiceStateChangeType type) {
    if (type != null) {
      alias = type;
    } else {
      throw new NullPointerException("Null eventType");
    }
  }

  public final void setIndex(int argId) {
    this.argumentIndex = argId;
    this.flags = (byte) 1;
  }
}
