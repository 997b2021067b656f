package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.os.Bundle;

public class PointingActivity extends UpdateDialogBase implements ComponentHolder2 {

  private volatile ActivityComponentHolder componentManagerHolder;
  private final Object componentLock = new Object();
  public boolean injected = false;

  public PointingActivity() {
    addContextListener(new DeferredInjector(this, 13));
  }

  @Override
  public final ViewModelProvider.Factory getViewModelFactory() {
    return CloseHelper.wrapViewModelFactory(this, super.getViewModelFactory());
  }

  @Override
  public final Object component() {
    return getComponentHolder().component();
  }

  private StateHandleHolder componentManager;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof ComponentApplication) {
      componentManager = getComponentHolder().getStateHandleHolder();
      if (componentManager.needsExtras()) {
        componentManager.extras = getCreationExtras();
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    StateHandleHolder holder = this.componentManager;
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public final ActivityComponentHolder getComponentHolder() {
    if (componentManagerHolder == null) {
      synchronized (componentLock) {
        if (componentManagerHolder == null) {
          componentManagerHolder = new ActivityComponentHolder(this);
        }
      }
    }
    return componentManagerHolder;
  }
}
