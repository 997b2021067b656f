package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/**
 * The post SwitchTask2 kind 0 makes when the dispatcher is built off the main thread: kind 7 lets
 * the activity register the dispatcher on the main thread. The char[] only picks the overload.
 */
public final class cv implements Runnable {
  private final Object first;
  private final Object second;
  private final int kind;

  public cv(Object first, Object second, int kind, char[] marker) {
    this.first = first;
    this.second = second;
    this.kind = kind;
  }

  @Override
  public void run() {
    if (kind == 7) {
      ((mc) first).p((OnBackPressedDispatcher) second);
    }
  }
}
