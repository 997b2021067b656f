package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/** Holds the back-pressed dispatcher SwitchTask2 kind 4 is given. */
public final class mq {
  public final OnBackPressedDispatcher a;

  public mq(OnBackPressedDispatcher a) {
    this.a = a;
  }
}
