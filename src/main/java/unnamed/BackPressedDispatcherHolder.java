package unnamed;

import androidx.activity.OnBackPressedDispatcher;

/** Holds the back-pressed dispatcher SwitchTask2 kind 4 is given. */
public final class BackPressedDispatcherHolder {
  public final OnBackPressedDispatcher a;

  public BackPressedDispatcherHolder(OnBackPressedDispatcher a) {
    this.a = a;
  }
}
