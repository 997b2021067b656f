package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

/**
 * AndroidX's MediatorLiveData under the names the view models use: k sets the value, subscribe
 * observes it. A value given to the constructor is the first value (set on the main thread).
 */
public class MediatorLiveValue extends MediatorLiveData {

  public MediatorLiveValue() {
    super();
  }

  public MediatorLiveValue(Object value) {
    super();
    setValue(value);
  }

  public void k(Object value) {
    setValue(value);
  }

  public void subscribe(LifecycleOwner owner, Observer observer) {
    observe(owner, observer);
  }
}
