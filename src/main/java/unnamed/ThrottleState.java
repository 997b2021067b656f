package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * What a throttled consumer keeps between values (ProcessMetaCoroutine, DelayCoroutine and
 * ConsumeCoroutine read and write it): the values seen inside the window, oldest first, each with
 * the job that would deliver it later, and the last value delivered, null before the first.
 */
public final class ThrottleState {
    public final List items = new ArrayList();
    public Comparable key;
}
