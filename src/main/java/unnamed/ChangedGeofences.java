/*
 * Value type pairing a list of CBSD ID strings with an int availability change. Equality, hashing
 * and text are all built from both fields.
 */
package unnamed;

import java.util.List;

final class ChangedGeofences {
  public final List<String> cbsdIds;
  public final int availabilityChange;
  
  public ChangedGeofences(List<String> cbsdIds, int availabilityChange) {
      super();
      this.cbsdIds = cbsdIds;
      this.availabilityChange = availabilityChange;
  }
  
  @Override
  public final boolean equals(Object o) {
      if(this==o)
          return true;
      if(!(o instanceof ChangedGeofences))
          return false;
      ChangedGeofences cbsdIds = (ChangedGeofences)o;
      if(!nmc.d(this.cbsdIds, cbsdIds.cbsdIds))
          return false;
      return this.availabilityChange == cbsdIds.availabilityChange;
  }
  
  @Override
  public final int hashCode() {
      // The hash is 31 times the list's hash plus the change, e.g. a list hash of 10 and a change
      // of 2 give 312. A null list throws here.
      return this.cbsdIds.hashCode()*0x1F+this.availabilityChange;
  }
  
  @Override
  public final String toString() {
      return "ChangedGeofences(cbsdIds="+this.cbsdIds+", availabilityChange="+this.availabilityChange+")";
  }
}
