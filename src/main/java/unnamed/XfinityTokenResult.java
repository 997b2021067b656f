/*
 * Immutable value holding a private token and four public fields, two strings and two nullable
 * Integers, with value equality over all five fields and a bracketed text dump.
 */
package unnamed;

import java.util.Objects;

public final class XfinityTokenResult extends ValueBase {
  /**
   * Because this field is private, outside code sees the token only through equals, hashCode and
   * toString.
   */
  private final String token;
  public final String operationResult;
  public final String status;
  public final Integer operationResultInt;
  public final Integer statusInt;

  public XfinityTokenResult(String token, String operationResult, String status, Integer operationResultInt, Integer statusInt) {
    super(null);
    this.token = token;
    this.operationResult = operationResult;
    this.status = status;
    this.operationResultInt = operationResultInt;
    this.statusInt = statusInt;
  }

  @Override
  public final boolean equals(Object object) {
    if (object instanceof XfinityTokenResult) {
      XfinityTokenResult other = (XfinityTokenResult) object;
      if (Objects.equals(token, other.token) &&
          Objects.equals(operationResult, other.operationResult) &&
          Objects.equals(status, other.status) &&
          Objects.equals(operationResultInt, other.operationResultInt) &&
          Objects.equals(statusInt, other.statusInt)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // A nested 31-multiplier fold in field order; Objects.hashCode maps nulls to 0, so an all-null
    // instance hashes to 0.
    return ((((Objects.hashCode(token) * 31 + Objects.hashCode(operationResult)) * 31 + Objects.hashCode(status)) * 31 + Objects.hashCode(operationResultInt)) * 31) + Objects.hashCode(statusInt);
  }

  @Override
  public final String toString() {
    Object[] values = {token, operationResult, status, operationResultInt, statusInt};
    // The names come from a semicolon-split string and must stay in the same order as the values
    // array.
    String[] names = "token;operationResult;status;operationResultInt;statusInt".split(";");
    StringBuilder builder = new StringBuilder("gzp[");
    for (int i = 0; i < names.length; i++) {
      builder.append(names[i]).append("=").append(values[i]);
      if (i != names.length - 1) {
        builder.append(", ");
      }
    }
    return builder.append("]").toString();
  }
}
