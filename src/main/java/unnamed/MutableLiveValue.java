package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * AndroidX's MutableLiveData under the names the view models use: k sets the value, subscribe
 * observes it. The int only picks the constructor: (0) starts without a value, (value) and
 * (value, int) start with it.
 */
public class MutableLiveValue extends MutableLiveData {

  public MutableLiveValue(int unused) {
    super();
  }

  public MutableLiveValue(Object value) {
    super(value);
  }

  public MutableLiveValue(Object value, int unused) {
    super(value);
  }

  public void k(Object value) {
    setValue(value);
  }

  public void subscribe(LifecycleOwner owner, Observer observer) {
    observe(owner, observer);
  }
}
