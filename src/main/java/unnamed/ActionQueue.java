/*
 * A labelled, prioritised list of ActionInfo steps, walked by an index, with a deadline, a state
 * number, a scheduled flag and a ServiceEvent message builder kept alongside.
 */
package unnamed;

import java.util.Optional;
import com.google.common.collect.ImmutableList;

final class ActionQueue {
    public final int priority;
    public ImmutableList actions;
    public int nextIndex = 0;
    public long deadline;
    public int state = 2;
    public final String label;
    public boolean scheduled = false;
    public final MessageBuilder builder = ServiceEvent.DEFAULT_INSTANCE.newBuilder();

    public ActionQueue(int i, ImmutableList immutableList, long j, String str) {
        this.priority = i;
        this.actions = immutableList;
        this.deadline = j;
        this.label = str;
    }

    /**
     * Returns the step at nextIndex without advancing the index. Once the index reaches the list
     * size it returns empty, so an empty list yields empty at once.
     */
    final Optional peekNext() {
        if (this.nextIndex >= this.actions.size()) {
            return Optional.empty();
        }
        return Optional.ofNullable((ActionInfo) this.actions.get(this.nextIndex));
    }
}
