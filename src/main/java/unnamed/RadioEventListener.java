/*
 * Single-method callback taking an int state; GrilListeners holds one in its listener field.
 */
package unnamed;

public interface RadioEventListener {
  void onRadioEvent(int state);
}
