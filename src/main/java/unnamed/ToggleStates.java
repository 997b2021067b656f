/*
 * Holds one byte per toggle, compares instances by list content, and prints the indices whose byte
 * is 1 or 2.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

public final class ToggleStates {
  public ArrayList<Byte> states;

  public ToggleStates() {}

  /**
   * Starts every toggle at 0, which toString prints nothing for; a negative count makes nCopies
   * throw.
   */
  public ToggleStates(int toggleCount) {
    states = new ArrayList<>(Collections.nCopies(toggleCount, Byte.valueOf((byte) 0)));
  }

  public byte[] toByteArray() {
    return ikr.K(states);
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof ToggleStates) {
      ToggleStates other = (ToggleStates) object;
      ArrayList<Byte> states = this.states;
      // Two instances with null lists are equal; one null list and one non-null list are not.
      if (states == null && other.states == null) {
        return true;
      }
      if (states != null && other.states != null) {
        return states.equals(other.states);
      }
    }
    return false;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = new StringBuilder();
    if (states == null || states.isEmpty()) {
      return stringBuilder.toString();
    }
    int index = 0;
    // The index advances for every byte, so printed numbers are list positions: [0, 2, 1] prints
    // "1(ENABLED) 2(DISABLED) ".
    for (Byte state : states) {
      // 1 marks a disabled toggle, 2 an enabled one.
      if (state.byteValue() == 1) {
        stringBuilder.append(index);
        stringBuilder.append("(DISABLED) ");
      } else if (state.byteValue() == 2) {
        stringBuilder.append(index);
        stringBuilder.append("(ENABLED) ");
      }
      ++index;
    }
    return stringBuilder.toString();
  }
}
