package unnamed;

import android.os.Build;
import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;

/** The activity SwitchTask2 kinds 0 and 1 build its back-pressed dispatcher and view model factory for. */
public class mc extends ComponentActivity {

  /** Hands the platform's back-invoked dispatcher to the dispatcher once the activity is created. */
  public final void p(OnBackPressedDispatcher dispatcher) {
    getLifecycle()
        .addObserver(
            (LifecycleEventObserver)
                (source, event) -> {
                  if (event == Lifecycle.Event.ON_CREATE && Build.VERSION.SDK_INT >= 33) {
                    dispatcher.setOnBackInvokedDispatcher(getOnBackInvokedDispatcher());
                  }
                });
  }
}
