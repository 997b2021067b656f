/*
 * Immutable value of five fields, two strings, a polling interval in seconds and two nullable
 * Integers, with value equality and a readable text dump. The three overrides walk the fields in
 * the same order, so adding or changing a field means updating equals, hashCode and toString
 * together to keep equal objects hashing alike.
 */
package unnamed;

import java.util.Objects;

public final class XfinityPollingResult extends ValueBase {
  public final String operationResult;
  public final String status;
  public final int pollingIntervalSeconds;
  public final Integer operationResultInt;
  public final Integer statusInt;

  public XfinityPollingResult(String operationResult, String status, int pollingIntervalSeconds,
                               Integer operationResultInt, Integer statusInt) {
    super(null);
    this.operationResult = operationResult;
    this.status = status;
    this.pollingIntervalSeconds = pollingIntervalSeconds;
    this.operationResultInt = operationResultInt;
    this.statusInt = statusInt;
  }

  @Override
  public final boolean equals(Object object) {
    if (!(object instanceof XfinityPollingResult)) {
      return false;
    }
    XfinityPollingResult other = (XfinityPollingResult) object;
    // Compares the primitive interval first, then each nullable field through Objects.equals, so
    // two nulls match; a null or foreign argument fails the instanceof check and yields false.
    return this.pollingIntervalSeconds == other.pollingIntervalSeconds &&
           Objects.equals(this.operationResult, other.operationResult) &&
           Objects.equals(this.status, other.status) &&
           Objects.equals(this.operationResultInt, other.operationResultInt) &&
           Objects.equals(this.statusInt, other.statusInt);
  }

  @Override
  public final int hashCode() {
    // Folds the fields with a 31 multiplier starting from zero; null fields add 0, so an instance
    // with interval 5 and everything else null hashes to 5 * 31^4.
    int result = 0;
    result = (result * 31) + this.pollingIntervalSeconds;
    result = (result * 31) + Objects.hashCode(this.operationResult);
    result = (result * 31) + Objects.hashCode(this.status);
    result = (result * 31) + Objects.hashCode(this.operationResultInt);
    result = (result * 31) + Objects.hashCode(this.statusInt);
    return result;
  }

  @Override
  public final String toString() {
    Object[] values = {
        this.operationResult,
        this.status,
        Integer.valueOf(this.pollingIntervalSeconds),
        this.operationResultInt,
        this.statusInt
    };
    String[] names = {
        "operationResult", "status", "pollingIntervalSeconds", "operationResultInt", "statusInt"
    };
    // Produces text like gzs[operationResult=null, status=null, pollingIntervalSeconds=5, ...],
    // with no separator after the last pair.
    StringBuilder sb = new StringBuilder("gzs[");
    for (int i = 0; i < names.length; i++) {
      sb.append(names[i]).append("=").append(values[i]);
      if (i != names.length - 1) {
        sb.append(", ");
      }
    }
    sb.append("]");
    return sb.toString();
  }
}
